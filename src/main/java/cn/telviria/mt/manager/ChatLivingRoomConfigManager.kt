/*
 * Declares a singleton whose four properties delegate to KVD instances sharing "living" but with
 * distinct keys, plus the constants 100 and 400.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.util.KVD

object ChatLivingRoomConfigManager {

    var livingForceBt: Int by KVD("living", 0, "living_force_bt")

    var livingVoiceModeJson: String by KVD("living", "", "live_voice_mode")

    /**
     * The default of 200 is half of MAIN_VOLUME_MAX (400).
     */
    var livingMainVolume: Int by KVD("living", 200, "record_volume")

    var livingEarMonitorVolume: Int by KVD("living", 50, "ear_monitor_volume")

    const val VOLUME_MAX = 100 // 基础音量最大值 100
    const val MAIN_VOLUME_MAX = 400 // 主要音量最大值 400

}
