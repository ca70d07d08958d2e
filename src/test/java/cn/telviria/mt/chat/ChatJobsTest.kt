/*
 * Exercises the one-to-one chat end to end under Robolectric. One backend is started for the whole
 * class, and before each test a fresh user signs in on the device while a profiled peer is made on
 * the backend. Chats are opened by letting ChatUtil.goChatPage start an intent and then building
 * TUIC2CChatActivity from it. Messages arrive through V2TIMManager.receiveMessage, and checks read
 * either the attached rows of MessageRecyclerView or holders bound for every adapter position.
 * Calls made as the peer swap the device's session and then restore the user's.
 */
package cn.telviria.mt.chat

import cn.telviria.mt.profiledUser
import cn.telviria.mt.signInOnDevice
import cn.telviria.mt.until
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.DoubleManager
import cn.telviria.mt.base.net.ConversationRepo
import cn.telviria.mt.base.net.SignalRepo
import cn.telviria.mt.base.net.remote.RetrofitUtil
import cn.telviria.mt.base.ui.dialog.CheersDialog
import cn.telviria.mt.base.ui.dialog.DoubleBottomSheet
import cn.telviria.mt.base.ui.dialog.SuperBottomDialog
import cn.telviria.mt.manager.Nim
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.ChatHandlers
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.fragment.ChatFragment
import cn.telviria.mt.util.ChatUtil
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.activity.WatchSnapshotActivity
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
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Issues 5, 14 and 21: the IM login, the one-to-one chat the app opens with ChatUtil.goChatPage, an
 * incoming message in the conversation list, the chess card's board, and the chat's own parts: the
 * stranger check, the double, the temporary chat turning normal, snapshots and photo exchanges. A
 * signed-in user is on the backend stand-in, as after a login; another user of the backend is the
 * chat's other side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatJobsTest {
    companion object {
        /**
         * Started once in backend and shared by every test in the class; the tests keep apart by
         * making new users each time.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    /**
     * Read on each use, since Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User
    private lateinit var peer: Store.User

    @Before
    fun signIn() {
        // The signed-in user has only a phone, "138" plus eight digits; the peer gets a nickname
        // and a gender through profiledUser.
        user = server.store.newUser("138" + Store.digits(8))
        peer = profiledUser(server, "小明", 2)
        // The device ends up signed in as user, so screens and API calls act for user unless
        // asPeer swaps the session.
        signInOnDevice(server, user)
    }

    /** Nim.nimLogin signs the account in to the IM with its IM token. */
    @Test
    fun nimLoginLogsIn() {
        Nim.nimLogin()
        assertTrue(Nim.hasLogin())
        // The IM's login user must equal the account id stored on the device.
        assertEquals(AccountManager.id, TUILogin.getLoginUser())
    }

    /** The chat that goChatPage opens shows a text and a dice sent from its input. */
    @Test
    fun c2cChatShowsSentTextAndDice() {
        val chat = openChat()
        // The input is filled directly and the send tap posts it; the + tap opens the panel that
        // holds the dice entry.
        chat.find(EditText::class.java)!!.setText("你好")
        assertTrue(StartApp.tap(chat, "发送"))
        assertTrue(StartApp.tap(chat, "+"))
        assertTrue(StartApp.tap(chat, "骰子"))
        // Lets the sent messages reach the list before the rows are read.
        StartApp.settle()
        val rows = rows(chat)
        // single fails unless exactly one text row and one dice row are attached.
        val text = rows.filterIsInstance<TextMessageHolder>().single()
        assertEquals("你好", text.itemView.find(TextView::class.java) { it.text.toString() == "你好" }?.text.toString())
        val dice = rows.filterIsInstance<DiceMessageHolder>().single()
        // A non-null composition on the dice's PAGView shows that its animation file was loaded.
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
        // V2TIMManager.receiveMessage hands in a text message from the peer's id, under the peer's
        // nickname.
        V2TIMManager.getInstance().receiveMessage(peer.id.toString(), "小明", null, null, "在吗", null)
        StartApp.settle()
        // The conversation fragment's root view is the RecyclerView itself, hence the cast.
        val list = page.childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().view as RecyclerView
        // Among the attached rows, the one holding a TextView with the peer's nickname is picked;
        // single fails on none or several.
        val row = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .single { it.find(TextView::class.java) { t -> t.text.toString() == "小明" } != null }
        // The row's second child carries the unread count, which must read 1 after one message.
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
        // performClick returns true only when a click listener ran, so this also checks that the
        // card reacts to taps.
        assertTrue(card.msgContentFrame.performClick())
        StartApp.settle()
        // The board is searched for in the chat window's decor view and must also be shown.
        assertTrue("the board shows", chat.window.decorView.find(ChessBoardDialog::class.java)?.isShown == true)
    }

    /** Each custom message the other user sends (by its businessID) shows through its own holder. */
    @Test
    fun customMessagesShowThroughTheirHolders() {
        val chat = openChat()
        // linkedMapOf keeps insertion order, so the expected holder classes line up with the order
        // in which the messages are received.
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
            // Each default-built message is serialised with Gson and sent as the custom data
            // bytes, with no nickname or text.
            V2TIMManager.getInstance().receiveMessage(peer.id.toString(), null, null, null, null, Gson().toJson(message).toByteArray())
        }
        StartApp.settle()
        // bound covers rows off screen as well; the whole list must be exactly these eight holders
        // in this order, so any extra MessageBaseHolder row fails the check.
        assertEquals(holders.values.toList(), bound(chat).filterIsInstance<MessageBaseHolder>().map { it.javaClass })
    }

    /** 17: an answer to a signal is checked before it goes out, and the check gives the signal's sender the reply. */
    @Test
    fun signalAnswerIsCheckedThenSentAndRepliesToTheSender() {
        val chat = openSignalChat(SignalAddRequest("周末想去爬山"))
        say(chat, "我也想去")
        // The answer counts as sent once two text rows are attached.
        until("the answer is sent") { rows(chat).filterIsInstance<TextMessageHolder>().size == 2 }
        // fetchReply runs as the peer, and its only item must be the user who answered.
        assertEquals(user.id, asPeer { api<SignalRepo>().fetchReply() }.items.single().id)
    }

    /**
     * The check refuses with its message and keeps the text (a user who blocked the sender), and
     * opens the VIP sheet when it needs super (the day's free strangers used up).
     */
    @Test
    fun strangerCheckRefusesWithItsMessageAndOpensVipWhenItNeedsSuper() {
        // blacklist maps a blocker's id to the ids it blocks; here the peer blocks the user.
        synchronized(server.store) { server.store.blacklist.getOrPut(peer.id) { HashSet() }.add(user.id) }
        val chat = openChat() as AppCompatActivity
        say(chat, "你好")
        // The refusal's message must arrive as the latest toast, which toast() reads from the
        // toast's TextView.
        until("the refusal") { toast() == "对方已将你拉黑" }
        assertEquals("你好", chat.find(EditText::class.java)!!.text.toString())
        // No VIP sheet opens while the refusal is about blocking.
        assertFalse(chat.supportFragmentManager.fragments.any { it is SuperBottomDialog })
        synchronized(server.store) {
            server.store.blacklist.remove(peer.id)
            // The day's five free strangers, as other chats took them.
            server.store.strangerChats.getOrPut(user.id) { HashMap() }[LocalDate.now().toString()] = (1..5).map { -it }.toMutableSet()
        }
        // The input still holds the kept text, so this tap sends it again.
        assertTrue(StartApp.tap(chat, "发送"))
        until("the VIP sheet") { chat.supportFragmentManager.fragments.any { it is SuperBottomDialog } }
        // Neither attempt may leave a text row in the list.
        assertTrue(rows(chat).none { it is TextMessageHolder })
    }

    /** 26: a double confirmed in its sheet is paid with coins, goes out with the next message and marks the conversation. */
    @Test
    fun doubleIsPaidSentAndMarksTheConversation() {
        // Coins are set to exactly the price, so paying leaves 0, which is checked after the send.
        synchronized(server.store) { server.store.coins[user.id] = ChatHandlers.DOUBLE_PRICE }
        val chat = openChat() as AppCompatActivity
        assertTrue(StartApp.tap(chat, "+"))
        assertTrue(StartApp.tap(chat, "双份"))
        StartApp.settle()
        val sheet = chat.supportFragmentManager.fragments.filterIsInstance<DoubleBottomSheet>().single()
        // btnConfirm is reached through the sheet's binding, and the click must reach a listener.
        assertTrue(sheet.bd.btnConfirm.performClick())
        until("the sheet closes") { !sheet.isAdded }
        // Once the double is armed, the input's hint shows its price.
        assertEquals("本次将消耗${ChatHandlers.DOUBLE_PRICE}钻", chat.find(EditText::class.java)!!.hint.toString())
        say(chat, "送你双份")
        until("the double is sent") { rows(chat).any { it is TextMessageHolder } }
        assertEquals(0, server.store.coins[user.id])
        var custom: String? = null
        // Conversation ids are "c2c_" plus the peer's id; the callback stores customData for the
        // check below.
        V2TIMManager.getConversationManager().getConversation("c2c_${peer.id}", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation) {
                custom = conversation.customData
            }

            override fun onError(code: Int, desc: String?) {}
        })
        // custom also serves as the assertion's message, so a failure shows what was stored.
        assertTrue(custom, DoubleManager.isDouble(custom))
    }

    /** 20: a temporary chat where both have written turns normal, and the next message shows the cheers. */
    @Test
    fun temporaryChatTurnsNormalAndShowsTheCheers() {
        // The messages page, where the cheers are shown from.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, ChatFragment()).commitNow()
        val chat = openSignalChat(SignalAddRequest("周末想去爬山"))
        say(chat, "我也想去")
        until("the chat turns normal") {
            // Polls the backend's status list as the user until the peer's entry reaches type 1.
            call { api<ConversationRepo>().getConversationStatusList() }.items.single { it.uid == peer.id.toString() }.type == 1
        }
        V2TIMManager.getInstance().receiveMessage(peer.id.toString(), "小明", null, null, "太好了", null)
        // The cheers dialog is looked up as a view in the chat's window.
        until("the cheers") { chat.find(CheersDialog::class.java) != null }
    }

    /** 24: a signal's photo comes as a snapshot, which burns once viewed. */
    @Test
    fun signalPhotoIsASnapshotThatBurnsAfterViewing() {
        // The signal carries one Media item whose URL is on the test server.
        val chat = openSignalChat(SignalAddRequest("看看这张", "1", listOf(Media(1, server.url() + "static/snap.png"))))
        // A lambda, so that the image view is looked up again after the list rebinds.
        val snap = { rows(chat).filterIsInstance<SnapShotLinkMessageHolder>().single().itemView.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.snap_item_iv) }
        assertTrue(snap().performClick())
        // The tap starts the viewer; it is built from that intent so that Robolectric runs its
        // lifecycle.
        val viewer = Robolectric.buildActivity(WatchSnapshotActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // settle runs inside the wait so the viewer's countdown keeps advancing until the viewer
        // finishes itself.
        until("the viewer closes when the count ends") { StartApp.settle(); viewer.get().isFinishing }
        assertTrue(snap().performClick())
        // A second tap after viewing gives the burnt toast instead of a viewer.
        assertEquals("闪照已毁", toast())
    }

    /** 25: a photo-exchange signal's locked photo, answered with a photo taken, unlocks both. */
    @Test
    fun photoExchangeIsAnsweredAndUnlocksBoth() {
        // A three-byte file in the app's external pictures directory, written before the answer is
        // picked.
        File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "me.png").writeBytes(byteArrayOf(1, 2, 3))
        val signal = SignalAddRequest("拍一张此刻的天空，换一张Ta的", "1", listOf(Media(1, server.url() + "static/sky.png"))).apply { mode = 2 }
        val chat = openSignalChat(signal)
        val exchanges = { bound(chat).filterIsInstance<PhotoExchangeMessageHolder>() }
        val locked = exchanges().single().itemView
        // The locked card's body must show the signal's content.
        assertEquals(signal.content, locked.findViewById<TextView>(com.tencent.qcloud.tuikit.tuichat.R.id.msg_body_tv).text.toString())
        assertTrue(locked.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.fl_photo_container).performClick())
        // Picks the first entry of the latest alert dialog, the one that the photo container's tap
        // opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // Both the received and the sent exchange must be bound, with their lock icons gone.
        until("both are unlocked") {
            StartApp.settle()
            exchanges().size == 2 && exchanges().all { it.itemView.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.iv_lock_icon).visibility == View.GONE }
        }
    }

    /**
     * Reified T lets api<SignalRepo>() pass the class on to RetrofitUtil.getAPI.
     */
    private inline fun <reified T> api(): T = RetrofitUtil.getAPI(T::class.java)

    /**
     * Blocks the test thread until the suspend block returns.
     */
    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /** block's calls as the peer; the device is the user's again after. */
    private fun <T> asPeer(block: suspend () -> T): T {
        // The user's session is restored in finally, so the device is the user's again even when
        // the call fails.
        signInOnDevice(server, peer)
        try {
            return call(block)
        } finally {
            signInOnDevice(server, user)
        }
    }

    /** The chat with the peer after the user caught the peer's signal, which the IM delivered. */
    private fun openSignalChat(signal: SignalAddRequest): Activity {
        // The peer sends first; receive, run as the user, must then hand back the peer's chat.
        asPeer { api<SignalRepo>().send(signal) }
        Nim.nimLogin()
        assertEquals(peer.id.toString(), call { api<SignalRepo>().receive() }.chat_info.uid)
        return openChat()
    }

    /**
     * Null when no toast was shown or when its view is not a TextView.
     */
    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun say(chat: Activity, text: String) {
        chat.find(EditText::class.java)!!.setText(text)
        assertTrue(StartApp.tap(chat, "发送"))
    }

    private fun openChat(): Activity {
        // goChatPage only starts an intent; the activity is then built from that intent and must
        // be TUIC2CChatActivity.
        Nim.nimLogin()
        ChatUtil.goChatPage(app, peer.id)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        // Lets the chat load before the caller reads its rows.
        StartApp.settle()
        return chat
    }

    /**
     * Only the rows attached to the RecyclerView, in screen order.
     */
    private fun rows(chat: Activity): List<RecyclerView.ViewHolder> {
        val list = chat.find(MessageRecyclerView::class.java)!!
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    /** A holder bound to each row of the chat's list, those scrolled out of sight too. */
    private fun bound(chat: Activity): List<RecyclerView.ViewHolder> {
        val list = chat.find(MessageRecyclerView::class.java)!!
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) } }
    }

    /**
     * Searches the whole window, starting from the decor view.
     */
    private fun <T : View> Activity.find(type: Class<T>): T? = window.decorView.find(type)

    /**
     * Depth-first with the parent before its children; the first view of type that passes test
     * wins, or null if none does.
     */
    private fun <T : View> View.find(type: Class<T>, test: (T) -> Boolean = { true }): T? {
        @Suppress("UNCHECKED_CAST")
        if (type.isInstance(this) && test(this as T)) return this
        return (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type, test) } }
    }
}
