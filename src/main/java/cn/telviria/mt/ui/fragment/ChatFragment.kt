package cn.telviria.mt.ui.fragment

import android.view.View
import androidx.core.app.NotificationManagerCompat
import cn.telviria.mt.R
import cn.telviria.mt.base.event.PlayBangBangEvent
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.ChatCheersManager
import cn.telviria.mt.base.manager.ConversationManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.databinding.FragmentChatBinding
import cn.telviria.mt.ui.activity.NotifierActivity
import cn.telviria.mt.ui.activity.NotifierOfficialActivity
import cn.telviria.mt.util.NotifyManagerUtils
import cn.telviria.mt.vm.ChatVm
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息: the conversation list of the IM, with the interaction and official notice entries on top
 * and a hint while the app's notifications are off.
 */
class ChatFragment : BaseVmFragment<FragmentChatBinding, ChatVm>() {

    companion object {
        /** Likes, comments and friend requests (account 2002). */
        @JvmStatic
        fun onInteractionClick(fragment: ChatFragment, view: View) {
            NotifierActivity.startMe(fragment.requireActivity())
        }

        /** Opens the system page where the app's notifications are turned on. */
        @JvmStatic
        fun onOpenNotifyClick(fragment: ChatFragment, view: View) {
            NotifyManagerUtils.openNotificationSettingsForApp(fragment.requireActivity())
        }

        /** Official notices and rewards (account 2001). */
        @JvmStatic
        fun onOfficialClick(fragment: ChatFragment, view: View) {
            NotifierOfficialActivity.startMe(fragment.requireActivity())
        }
    }

    override val registerEventbus: Boolean = true

    override val statusPadding: Boolean = true

    override fun initBinding(): FragmentChatBinding = FragmentChatBinding.inflate(layoutInflater)

    override fun initViewModel() = ChatVm::class

    override fun initViews() {
        super.initViews()
        if (childFragmentManager.findFragmentByTag("conversation") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, TUIConversationFragment(), "conversation")
                .commit()
        }
        bd.messageTopFeedClick.setOnClickListener(ChatClickListener(this, 0))
        bd.chatHintInclude.openNotifyTv.setOnClickListener(ChatClickListener(this, 1))
        bd.messageRightFeedTv.setOnClickListener(ChatClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        bd.chatHintInclude.root.visibilityOf(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
        // Which chats are still temporary, and which just became normal
        ConversationManager.fetchStatusList()
    }

    /** A temporary chat just became a normal one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayBangBang(event: PlayBangBangEvent) {
        ChatCheersManager.showDialog()
    }
}
