/*
 * Shows an incoming live-room call as a popup. It rings, shows the caller's avatar and nickname,
 * offers join and deny buttons and runs a countdown of bean.duration. dismissBlock runs on any
 * dismissal unless explicitDismiss has cleared it first, so only an unplanned dismissal takes the
 * cancel-and-reject path. Join, deny and the end of the countdown all go through explicitDismiss.
 * The companion holds static handlers that receive the dialog as a parameter.
 */
package cn.telviria.mt.base.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import cn.telviria.mt.base.R
import cn.telviria.mt.base.coroutine.CountDown
import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.databinding.DialogChatLivingCallBinding
import cn.telviria.mt.base.event.EventChatCallNotice
import cn.telviria.mt.base.manager.NavigationRegistry
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.SoundUtils
import cn.telviria.mt.base_view.ex.application
import cn.telviria.mt.base_view.ex.dp
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.PositionPopupView
import kotlinx.coroutines.Job
import org.json.JSONObject

class ChatLivingCallTopDialog(
    context: Context,
    val bean: EventChatCallNotice,
) : PositionPopupView(context) {

    /**
     * The countdown job, cancelled by explicitDismiss and by onDismissBlock.
     */
    var job: Job? = null

    // 非主动关闭时取消倒计时并拒绝通话
    var dismissBlock: (() -> Unit)? = ChatLivingCallTopDialogSupplier(this, 0)::invoke

    override fun getPopupWidth() = 360.dp.toInt()

    override fun getImplLayoutId() = R.layout.dialog_chat_living_call

    override fun onCreate() {
        super.onCreate()
        // The ringtone plays against the top activity; onDismiss stops and releases it whichever
        // way the dialog closes.
        SoundUtils.getInstance().play(ActivityUtils.getTopActivity(), R.raw.im_call, 0)
        // The layout sits inside ktx_res_container, so the binding is made on that container's
        // first child.
        val bd = DialogChatLivingCallBinding.bind(findViewById<ViewGroup>(R.id.ktx_res_container).get(0))
        GlideUtils.loadCircleImg(bd.ivAvatar, bean.user.avatar)
        bd.tvNickName.text = bean.user.nickname
        bd.ivJoin.setOnClickListener(ChatLivingCallClickListener(this, 0))
        bd.ivDeny.setOnClickListener(ChatLivingCallClickListener(this, 1))
        // The returned job is kept so that any dismissal path can cancel the countdown.
        job = CountDown.countDownCoroutines(
            bean.duration, application.applicationScope, DialogResultDispatcher(1)::invoke,
            Function0Dispatcher(23)::invoke, ChatLivingCallTopDialogSupplier(this, 1)::invoke
        )
    }

    /**
     * Sends rejectCall with the caller's user id through application.fetch.
     */
    private fun reject() {
        application.fetch({
            BaseRemoteData.chatLivingRoomApi().rejectCall(bean.user.id)
        }, Function1Dispatcher(29)::invoke, DialogResultDispatcher(0)::invoke)
    }

    /**
     * dismissBlock is set to null before dismiss() so that onDismiss does not run the reject path
     * again after join, deny or timeout.
     */
    fun explicitDismiss() {
        job?.cancel()
        dismissBlock = null
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        SoundUtils.getInstance().stop()
        SoundUtils.getInstance().release()
        dismissBlock?.invoke()
    }

    companion object {
        @JvmStatic
        fun onDismissBlock(dialog: ChatLivingCallTopDialog): Any {
            dialog.job?.cancel()
            dialog.reject()
            return Unit
        }

        @JvmStatic
        fun dismissOnCountDownEnd(dialog: ChatLivingCallTopDialog): Any {
            dialog.explicitDismiss()
            return Unit
        }

        @JvmStatic
        fun onJoinClick(dialog: ChatLivingCallTopDialog, view: View) {
            val jsonObject = JSONObject()
            jsonObject.put("entry", "私聊Hint")
            EventTracker.trackEvent("user_livingroom_entry_click", jsonObject)
            NavigationRegistry.provider.chatLivingRoom(dialog.bean.room_id, 1)
            dialog.explicitDismiss()
        }

        @JvmStatic
        fun onDenyClick(dialog: ChatLivingCallTopDialog, view: View) {
            dialog.reject()
            dialog.explicitDismiss()
        }

        /**
         * These handlers do nothing and return Unit.
         */
        @JvmStatic
        fun onCountDownTick(left: Int?): Any = Unit

        @JvmStatic
        fun onComplete(): Any = Unit

        @JvmStatic
        fun onResult(unit: Unit): Any = Unit

        @JvmStatic
        fun onRejectError(e: Throwable): Any = Unit
    }
}
