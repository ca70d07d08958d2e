/*
 * Keeps at most one top-of-screen incoming-call popup and requests call invitations from the chat
 * living room API. The shared dialog field is cleared by cancelDialog and by the popup's own
 * onDismiss callback. showDialog dismisses any current popup before showing a new one on the top
 * activity. cancelDialog acts only when the cancel event names the shown popup's room.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.bean.ChatInvitationResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.event.EventChatCallNotice
import cn.telviria.mt.base.event.EventChatCallNoticeCancel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.ui.dialog.ChatLivingCallTopDialog
import cn.telviria.mt.base_view.ex.AppHolderEx
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

object BaseChatLivingRoomManager {

    /**
     * The popup currently shown, or null when none is shown.
     */
    var dialog: ChatLivingCallTopDialog? = null

    fun cancelDialog(bean: EventChatCallNoticeCancel) {
        dialog?.let {
            // A cancel event for another room leaves the current popup untouched.
            if (bean.room_id == it.bean.room_id) {
                it.explicitDismiss()
                dialog = null
            }
        }
    }

    /**
     * 获取聊天室ID
     * @param uid 用户ID
     * @param sucBlock 获取成功的回调
     */
    fun fetchCall(uid: String, sucBlock: (roomId: Int) -> Unit = Function1Dispatcher(3)::invoke) {
        AppHolderEx.app.fetch(
            { BaseRemoteData.chatLivingRoomApi().getCallInvitation(uid.toInt()) },
            ManagerResponseDispatcher(sucBlock, 0)::invoke,
            Function1Dispatcher(4)::invoke,
        )
    }

    @JvmStatic
    fun forwardRoomId(sucBlock: (roomId: Int) -> Unit, response: ChatInvitationResponse): Any {
        // Hands only room_id from the response to the caller and returns Unit typed as Any.
        sucBlock(response.room_id)
        return Unit
    }

    @JvmStatic
    fun onResult(roomId: Int?): Any = Unit

    @JvmStatic
    fun onError(e: Throwable): Any = Unit

    fun showDialog(bean: EventChatCallNotice) {
        // Dismissing first keeps only one call popup on screen.
        dialog?.explicitDismiss()
        // The non-null assertion throws NullPointerException when there is no top activity.
        val top = ChatLivingCallTopDialog(ActivityUtils.getTopActivity()!!, bean)
        dialog = XPopup.Builder()
            .isDestroyOnDismiss(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // The identity check stops a late dismissal of a replaced popup from clearing
                    // the newer one.
                    if (dialog === popupView) dialog = null
                }
            })
            .isDarkTheme(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isViewMode(true)
            .autoOpenSoftInput(false)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .popupPosition(PopupPosition.Top)
            .asCustom(top)
            .show() as ChatLivingCallTopDialog
    }

}
