/*
 * Tracks whether each of three signal guides has been dismissed. Each flag is delegated to KVDSafe
 * in the guide store, defaults to false, and uses a key that ends with the account id. The next
 * methods mark a guide as seen, and the show methods return the opposite of its flag.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.util.KVDSafe

object GuideManager {

    /**
     * Each key string is built once, when this object is first initialized, so it uses the account
     * id that is current at that moment.
     */
    var disSignalGuide by KVDSafe("guide", false, "signal_guide_main-" + AccountManager.id)
    var disSignalIntroductionGuide by KVDSafe(
        "guide",
        false,
        "signal_introduction_guide-" + AccountManager.id
    )
    var disReceiveSignalGuide by KVDSafe(
        "guide",
        false,
        "receive_signal_guide-" + AccountManager.id
    )

    fun nextReceiveSignalGuide() {
        disReceiveSignalGuide = true
    }

    fun nextSignalGuide() {
        disSignalGuide = true
    }

    fun nextSignalIntroductionGuide() {
        disSignalIntroductionGuide = true
    }

    /**
     * 是否显示信笺接受指南
     */
    fun showReceiveSignalGuide(): Boolean {
        return !disReceiveSignalGuide
    }

    /**
     * 是否显示信笺介绍指南
     */
    fun showSignalIntroductionGuide(): Boolean {
        return !disSignalIntroductionGuide
    }

    /**
     * 是否显示信笺主页指南
     */
    fun showSignalMainGuide(): Boolean {
        return !disSignalGuide
    }

    /**
     * 信笺指南是否完成
     */
    fun signalGuideComplete(): Boolean {
        // The main guide flag is not checked, so the guide counts as complete without it.
        return disSignalIntroductionGuide && disReceiveSignalGuide
    }
}
