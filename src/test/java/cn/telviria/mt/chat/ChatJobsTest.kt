package cn.telviria.mt.chat

import cn.telviria.mt.signInOnDevice
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.manager.Nim
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.fragment.ChatFragment
import cn.telviria.mt.util.ChatUtil
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.timcommon.bean.AttitudeMessage
import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage
import com.tencent.qcloud.tuikit.timcommon.bean.CustomApplyPeelMessage
import com.tencent.qcloud.tuikit.timcommon.bean.CustomPhotoExchangeMessage
import com.tencent.qcloud.tuikit.timcommon.bean.DiceMessage
import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage
import com.tencent.qcloud.tuikit.timcommon.bean.MTTipMessage
import com.tencent.qcloud.tuikit.timcommon.bean.SnapShotLinkMessage
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AttitudeMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChessMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomApplyPeelMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GomokuMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MTTipsMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PhotoExchangeMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SnapShotLinkMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.DiceMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardDialog
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.libpag.PAGView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issues 5 and 14: the IM login, the one-to-one chat the app opens with ChatUtil.goChatPage, an
 * incoming message in the conversation list, and the chess card's board. A signed-in user is on the
 * backend stand-in, as after a login; another user of the backend is the chat's other side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatJobsTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var peer: Store.User

    @Before
    fun signIn() {
        val user = server.store.newUser("138" + Store.digits(8))
        peer = server.store.newUser("139" + Store.digits(8))
        signInOnDevice(server, user)
    }

    /** Nim.nimLogin signs the account in to the IM with its IM token. */
    @Test
    fun nimLoginLogsIn() {
        Nim.nimLogin()
        assertTrue(Nim.hasLogin())
        assertEquals(AccountManager.id, TUILogin.getLoginUser())
    }

    /** The chat that goChatPage opens shows a text and a dice sent from its input. */
    @Test
    fun c2cChatShowsSentTextAndDice() {
        val chat = openChat()
        chat.find(EditText::class.java)!!.setText("你好")
        assertTrue(StartApp.tap(chat, "发送"))
        assertTrue(StartApp.tap(chat, "+"))
        assertTrue(StartApp.tap(chat, "骰子"))
        StartApp.settle()
        val rows = rows(chat)
        val text = rows.filterIsInstance<TextMessageHolder>().single()
        assertEquals("你好", text.itemView.find(TextView::class.java) { it.text.toString() == "你好" }?.text.toString())
        val dice = rows.filterIsInstance<DiceMessageHolder>().single()
        assertNotNull("the dice plays its animation", dice.itemView.find(PAGView::class.java)!!.composition)
    }

    /**
     * A message from the other user shows in the messages page's conversation list as one unread.
     * The page (the main screen's messages tab) is hosted on its own: with no navigation bar inset
     * the main screen's pager has no height here.
     */
    @Test
    fun incomingMessageCountsUnreadInConversationList() {
        Nim.nimLogin()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ChatFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        StartApp.settle()
        V2TIMManager.getInstance().receiveMessage(peer.id.toString(), "小明", null, null, "在吗", null)
        StartApp.settle()
        val list = page.childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().view as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .single { it.find(TextView::class.java) { t -> t.text.toString() == "小明" } != null }
        assertEquals("1", (row.getChildAt(1) as TextView).text.toString())
    }

    /** A chess game sent in the chat opens its board when its card is tapped. */
    @Test
    fun chessCardOpensBoardDialog() {
        val chat = openChat()
        assertTrue(StartApp.tap(chat, "+"))
        assertTrue(StartApp.tap(chat, "飞行棋"))
        StartApp.settle()
        val card = rows(chat).filterIsInstance<ChessMessageHolder>().single()
        assertTrue(card.msgContentFrame.performClick())
        StartApp.settle()
        assertTrue("the board shows", chat.window.decorView.find(ChessBoardDialog::class.java)?.isShown == true)
    }

    /** Each custom message the other user sends (by its businessID) shows through its own holder. */
    @Test
    fun customMessagesShowThroughTheirHolders() {
        val chat = openChat()
        val holders = linkedMapOf(
            AttitudeMessage() to AttitudeMessageHolder::class.java,
            ChessMessage() to ChessMessageHolder::class.java,
            GomokuMessage() to GomokuMessageHolder::class.java,
            DiceMessage() to DiceMessageHolder::class.java,
            MTTipMessage() to MTTipsMessageHolder::class.java,
            SnapShotLinkMessage() to SnapShotLinkMessageHolder::class.java,
            CustomApplyPeelMessage() to CustomApplyPeelMessageHolder::class.java,
            CustomPhotoExchangeMessage() to PhotoExchangeMessageHolder::class.java,
        )
        for (message in holders.keys) {
            V2TIMManager.getInstance().receiveMessage(peer.id.toString(), null, null, null, null, Gson().toJson(message).toByteArray())
        }
        StartApp.settle()
        val list = chat.find(MessageRecyclerView::class.java)!!
        val adapter = list.adapter!!
        val shown = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) } }
        assertEquals(holders.values.toList(), shown.filterIsInstance<MessageBaseHolder>().map { it.javaClass })
    }

    private fun openChat(): Activity {
        Nim.nimLogin()
        ChatUtil.goChatPage(app, peer.id)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        StartApp.settle()
        return chat
    }

    private fun rows(chat: Activity): List<RecyclerView.ViewHolder> {
        val list = chat.find(MessageRecyclerView::class.java)!!
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    private fun <T : View> Activity.find(type: Class<T>): T? = window.decorView.find(type)

    private fun <T : View> View.find(type: Class<T>, test: (T) -> Boolean = { true }): T? {
        @Suppress("UNCHECKED_CAST")
        if (type.isInstance(this) && test(this as T)) return this
        return (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type, test) } }
    }
}
