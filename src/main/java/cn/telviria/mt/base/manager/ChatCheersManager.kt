/*
 * Detects when a conversation has turned from temporary to normal and shows a centered cheers
 * popup. checkCheers asks NewConversationListUtil for the status of one uid. On a success that
 * reports the change, it writes the status into ConversationManager's cache and posts
 * PlayBangBangEvent. Errors are ignored. showDialog builds the popup on the top activity and keeps
 * it in dialog until it closes.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.event.PlayBangBangEvent
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.nim.NewConversationListUtil
import cn.telviria.mt.base.ui.dialog.CheersDialog
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus

object ChatCheersManager {

    var dialog: CheersDialog? = null

    /**
     * 检查会话是否由临时转为正常，是则更新会话状态并发送 PlayBangBangEvent
     * @param uid 用户ID
     */
    fun checkCheers(uid: Int) {
        NewConversationListUtil.checkConversationByTecent(uid.toString(),
            object : MTFetchCallback<ConversationStatus> {
                override fun onError(e: Throwable) {}
                override fun onSuccess(conversationStatus: ConversationStatus) {
                    // Only the value 1 triggers. Writing 2 into the status before caching it means
                    // this object no longer passes the test.
                    if (conversationStatus.temp_to_normal == 1) {
                        conversationStatus.temp_to_normal = 2
                        ConversationManager.updateStatusList(conversationStatus)
                        EventBus.getDefault().post(PlayBangBangEvent())
                    }
                }
            })
    }

    fun showDialog() {
        // The non-null assertion throws NullPointerException when no activity is on top.
        val top = CheersDialog(ActivityUtils.getTopActivity()!!)
        dialog = XPopup.Builder()
            .isDestroyOnDismiss(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // Clears the stored reference however the popup closes: outside touch, back
                    // press or explicit dismissal.
                    dialog = null
                }
            })
            .isDarkTheme(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isViewMode(true)
            .autoOpenSoftInput(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(top)
            .show() as CheersDialog
    }

}
