package cn.telviria.mt.jobs

import cn.telviria.mt.signInOnDevice
import cn.telviria.mt.profiledUser
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.ApplyPeelFaceRequest
import cn.telviria.mt.base.bean.ChatStoryRequest
import cn.telviria.mt.base.bean.CheckStoryMsgRequest
import cn.telviria.mt.base.bean.NewCreatePlotRequest
import cn.telviria.mt.base.event.ChatStoryChangeEvent
import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.ui.activity.PlotDetailsListActivity
import com.tencent.qcloud.tuicore.TUICore
import org.greenrobot.eventbus.EventBus
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.User
import cn.telviria.mt.base.ui.dialog.DiamondBottomDialog
import cn.telviria.mt.base.event.EventChatCallNotice
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.BaseChatLivingRoomManager
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.bean.ChatCallRequest
import cn.telviria.mt.manager.ChatLivingRoomManager
import cn.telviria.mt.manager.ChatLivingRoomRTMManager
import cn.telviria.mt.manager.Nim
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.ChatLivingRoomActivity
import cn.telviria.mt.ui.activity.MainActivity
import cn.telviria.mt.ui.activity.SplashActivity
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.ui.activity.CheckInActivity
import cn.telviria.mt.ui.activity.DeploymentRecordActivity
import cn.telviria.mt.ui.activity.PlotInputActivity
import cn.telviria.mt.ui.activity.SearchPlotListActivity
import cn.telviria.mt.ui.fragment.MusicFragment
import cn.telviria.mt.ui.fragment.MusicPlayListFragment
import cn.telviria.mt.ui.fragment.MusicRepoFragment
import cn.telviria.mt.ui.fragment.PlotRecordFragment
import cn.telviria.mt.ui.fragment.RoomOpeningRecordFragment
import cn.telviria.mt.ui.fragment.StoryPlayMainFragment
import cn.telviria.mt.ui.pop.GetTicketsBottomSheet
import cn.telviria.mt.ui.pop.PurchaseTicketsBottomDialog
import cn.telviria.mt.ui.pop.RoomCardDialog
import cn.telviria.mt.ui.pop.RoomCardShareBottomSheet
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import cn.telviria.mt.manager.LiveManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import java.io.File
import cn.telviria.mt.ui.view.BroadcasterView
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIStoryGroupChatActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Jobs 33 to 44 (story play and the voice room) as a user does them, through the screens the app
 * opens and the view models they call, against the shared backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoryVoiceJobsTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** A user with a profile, signed in on the app as a login leaves it; returns the user's id. */
    private fun signIn(nickname: String, gender: Int): Int {
        val user = profiledUser(server, nickname, gender)
        signInOnDevice(server, user)
        AccountManager.gender = gender
        // Signed in to the IM too, as the app is after a login (the story chats are IM groups).
        Nim.nimLogin()
        return user.id
    }

    @After
    fun signOut() {
        ChatLivingRoomRTMManager.unregisterUIEventListener()
        ChatLivingRoomRTMManager.close()
        AccountManager.logout()
    }

    /** A room another user (a woman) opens, as the check-in screen sends it; returns its id. */
    private fun roomOfAnother(story: String = "雨夜，一封信"): String {
        signIn("房主", 2)
        return runBlocking {
            BaseRemoteData.storyPlayApi().plotCreate(NewCreatePlotRequest(0, "委托人", listOf(), "侦探", story, 2, 1))
        }.id!!
    }

    /** A screen on top, for the app's starts and popups. */
    private fun top(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The fragment shown in an activity of its own, as a tab shows it. */
    private fun <T : Fragment> host(fragment: T): T {
        top().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        StartApp.settle()
        return fragment
    }

    /** The activity that the app's last start asked for, set up. */
    private fun <T : Activity> opened(type: Class<T>): T {
        val intent = started()
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        StartApp.settle()
        return activity
    }

    private fun started(): Intent {
        var last: Intent? = null
        while (true) last = shadowOf(app).nextStartedActivity ?: break
        return last ?: error("nothing was started")
    }

    /** The row's child view with the id, in a laid-out list. */
    private fun RecyclerView.child(position: Int, id: Int): View =
        findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == 0) it else it.findViewById(id) }

    private fun <T> wait(what: String, value: () -> T?): T {
        repeat(40) {
            value()?.let { return it }
            StartApp.settle()
        }
        error("not reached: $what")
    }

    // ---- D. story play

    /** The story tab, once its tickets and its first tab's rooms (with the room, when given) have come. */
    private fun storyTab(room: String? = null): StoryPlayMainFragment {
        val page = host(StoryPlayMainFragment())
        wait("the tickets and rooms") {
            page.takeIf { it.bd.tvTicketCount.text.startsWith("门票x") && (room == null || it.roomListAdapter.items.any { r -> r.id == room }) }
        }
        return page
    }

    /** 33: the story tab lists its tabs and the open rooms of the first tab. */
    @Test
    fun theStoryTabListsOpenRoomsOfItsFirstTab() {
        val room = roomOfAnother()
        signIn("看客", 1)
        val page = storyTab(room)
        assertEquals(listOf("吧台", "卡座", "洗手间"), page.tabListAdapter.items.map { it.name })
        assertTrue(page.roomListAdapter.items.any { it.id == room && it.name == "侦探与委托人" })
    }

    /** 34: check in with an AI plot: the room is made, its card shows and it heads the list. */
    @Test
    fun checkInMakesARoomFromAnAiPlotAndShowsItsCard() {
        signIn("阿哲", 1)
        val page = host(StoryPlayMainFragment())
        page.bd.tvCheck.performClick()
        val checkIn = opened(CheckInActivity::class.java)
        checkIn.bd.flStory.performClick()
        val input = opened(PlotInputActivity::class.java)
        input.bd.tvAi.performClick()
        wait("the AI plot") { input.bd.edStory.text.takeIf { it.isNotEmpty() } }
        input.bd.tvSure.performClick()
        checkIn.bd.tvCheckIn.performClick()
        val card = wait("the room card") { page.childFragmentManager.fragments.filterIsInstance<RoomCardDialog>().firstOrNull() }
        val made = page.roomListAdapter.items[0]
        assertEquals(listOf(true, input.bd.edStory.text.toString()), listOf(made.is_owner, made.story))
        assertTrue(checkIn.isFinishing)
        // 37: sharing the card saves its picture to the album for the system's scan (the host's scanner
        // never answers, so the post screen that the answer opens is not reached here).
        card.bd.tvShare.performClick()
        StartApp.settle()
        val sheet = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<RoomCardShareBottomSheet>().single()
        sheet.bd.ivShare.performClick()
        val saved = wait("the card's picture") { ShadowMediaScannerConnection.getSavedPaths().firstOrNull { "room_card_" in it } }
        assertTrue(File(saved).length() > 0)
    }

    /** 35: playing another's room from the list spends a ticket and opens the room's group chat. */
    @Test
    fun playingARoomSpendsATicketAndOpensItsGroupChat() {
        val room = roomOfAnother()
        signIn("玩家", 1)
        val page = storyTab(room)
        assertEquals("门票x2", page.bd.tvTicketCount.text.toString())
        val position = page.roomListAdapter.items.indexOfFirst { it.id == room }
        page.bd.roomList.child(position, R.id.go_play).performClick()
        val chat = wait("the group chat") { shadowOf(app).nextStartedActivity }
        assertEquals(TUIStoryGroupChatActivity::class.java.name, chat.component?.className)
        assertEquals("@TGS#${room}_${AccountManager.id}", chat.getStringExtra("chatId"))
        assertEquals(1, runBlocking { BaseRemoteData.storyPlayApi().getStoryPlayInfo() }.temp_cnt)
    }

    /** 36: a room found by its number is listed. */
    @Test
    fun aRoomIsFoundByItsNumber() {
        val room = roomOfAnother()
        signIn("找房", 1)
        SearchPlotListActivity.startMe(top())
        val search = opened(SearchPlotListActivity::class.java)
        search.bd.edInput.setText(room)
        search.bd.tvBarSearch.performClick()
        wait("the room") { search.listAdapter.items.singleOrNull()?.takeIf { it.id == room } }
    }

    /**
     * 38: the records, from the story tab's plot records (their title bar's right view), list the
     * rooms I opened; a tap ends an open room, another opens it again.
     */
    @Test
    fun theRecordsListMyRoomsAndATapEndsOrReopensOne() {
        val room = roomOfAnother("只属于我们的夜")
        host(StoryPlayMainFragment()).bd.ivPlayJilu.performClick()
        opened(PlotDetailsListActivity::class.java).backNavBar.findViewById<View>(cn.telviria.mt.base_view.R.id.right_box).performClick()
        val records = opened(DeploymentRecordActivity::class.java)
        val opened = records.supportFragmentManager.fragments.filterIsInstance<RoomOpeningRecordFragment>().single()
        val row = wait("my room") { opened.adapter.items.indexOfFirst { it.room_id.toString() == room }.takeIf { it >= 0 } }
        for (status in listOf("已过期", "正在入住")) {
            opened.bd.rv.child(row, 0).performClick()
            wait(status) { (opened.bd.rv.child(row, R.id.tv_status) as TextView).text.takeIf { it == status } }
        }
    }

    private fun ticketsSheet(page: StoryPlayMainFragment) = page.childFragmentManager.fragments.filterIsInstance<GetTicketsBottomSheet>().singleOrNull()

    /** The purchase sheet that the tickets sheet's way to get tickets opens. */
    private fun purchaseSheet(page: StoryPlayMainFragment): PurchaseTicketsBottomDialog {
        ticketsSheet(page)!!.bd.rv.child(0, 0).performClick()
        StartApp.settle()
        return page.requireActivity().supportFragmentManager.fragments.filterIsInstance<PurchaseTicketsBottomDialog>().single()
    }

    /** 39: tickets bought with coins, from the story tab's ticket button, add to the count it shows. */
    @Test
    fun ticketsBoughtWithCoinsAddToTheCountShown() {
        val uid = signIn("买票", 1)
        synchronized(server.store) { server.store.coins[uid] = 50 }
        val page = storyTab()
        page.bd.llTicket.performClick()
        StartApp.settle()
        val sheet = purchaseSheet(page)
        sheet.bd.rv.child(1, 0).performClick()
        sheet.bd.llTicketProduct.performClick()
        wait("the new count") { page.bd.tvTicketCount.text.toString().takeIf { it == "门票x7" } }
        assertEquals(listOf(false, 5), listOf(sheet.isAdded, runBlocking { BaseRemoteData.baseUserApi().getWalletInfo() }.coin))
    }

    /** Without tickets, play opens the tickets sheet and joins nothing; without coins, buying opens the diamond sheet. */
    @Test
    fun withoutTicketsPlayOpensTheTicketsSheetAndWithoutCoinsBuyingOpensTheDiamondSheet() {
        val rooms = listOf(roomOfAnother(), roomOfAnother(), roomOfAnother())
        signIn("没票", 1)
        rooms.take(2).forEach { runBlocking { BaseRemoteData.storyPlayApi().roomPlay(RoomPlayRequest(it.toInt())) } }
        val page = storyTab(rooms[2])
        assertEquals("门票x0", page.bd.tvTicketCount.text.toString())
        page.bd.roomList.child(page.roomListAdapter.items.indexOfFirst { it.id == rooms[2] }, R.id.go_play).performClick()
        StartApp.settle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(ticketsSheet(page)!!.isAdded)
        val sheet = purchaseSheet(page)
        sheet.bd.llTicketProduct.performClick()
        StartApp.settle()
        assertTrue(page.requireActivity().supportFragmentManager.fragments.any { it is DiamondBottomDialog })
        assertEquals(0, runBlocking { BaseRemoteData.storyPlayApi().getStoryPlayInfo() }.cnt)
    }

    /** The shown texts under view, in the window's order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * 40: in a room's chat, titled with the room's name, a checked text goes out; the other side's
     * ask to lift the masks shows as a request, and the page follows its socket notice (op 1007);
     * agreed, the masks are off; leaving closes the page, and the room's check then refuses.
     */
    @Test
    fun inARoomsChatAPeelRequestIsAnsweredAndLeavingEndsIt() {
        val room = roomOfAnother()
        val owner = Triple(AccountManager.id, AccountManager.token, AccountManager.im_token)
        val guest = signIn("玩家", 1)
        val guestToken = AccountManager.token
        val chatId = runBlocking { BaseRemoteData.storyPlayApi().roomPlay(RoomPlayRequest(room.toInt())) }.chat_id
        AccountManager.id = owner.first
        AccountManager.token = owner.second
        AccountManager.im_token = owner.third
        Nim.nimLogin()
        top()
        TUICore.startActivity("TUIStoryGroupChatActivity", Bundle().apply { putInt("chatType", 2); putString("chatId", chatId) })
        val page = opened(TUIStoryGroupChatActivity::class.java)
        val shown = { texts(page.window.decorView) }
        wait("the title and state") { shown().takeIf { "侦探与委托人" in it && "剧情进行中" in it } }
        val input = page.findViewById<EditText>(com.tencent.qcloud.tuikit.tuichat.R.id.chat_message_input)
        input.setText("晚上好")
        StartApp.tap(page, "发送")
        wait("the text sent") { shown().takeIf { "晚上好" in it && input.text.isEmpty() } }
        AccountManager.token = guestToken
        runBlocking { BaseRemoteData.conversationApi().applyPeelFace(ApplyPeelFaceRequest(chatId)) }
        AccountManager.token = owner.second
        EventBus.getDefault().post(ChatStoryChangeEvent(guest.toString()))
        wait("the request") { shown().takeIf { "对方想申请揭面.." in it && "揭面申请中" in it } }
        StartApp.tap(page, "同意")
        wait("the masks off") { shown().takeIf { "已揭面" in it && "对方想申请揭面.." !in it } }
        StartApp.tap(page, "退出")
        wait("the page closed") { true.takeIf { page.isFinishing } }
        assertEquals(false, runBlocking { BaseRemoteData.conversationApi().checkStoryMsg(CheckStoryMsgRequest(chatId)) }.can_chat)
    }

    /** 40: a chat's AI story, set by the other user, shows in the AI panel; set anew or cleared there, the server keeps it. */
    @Test
    fun aChatsAiStoryIsShownSetAndClearedFromItsInput() {
        val other = signIn("Ta", 2)
        val otherToken = AccountManager.token
        val me = signIn("我", 1)
        val myToken = AccountManager.token
        synchronized(server.store) { server.store.followsOf(me).add(other); server.store.followsOf(other).add(me) }
        AccountManager.token = otherToken
        runBlocking { BaseRemoteData.storyPlayApi().setChatStoryExtent(ChatStoryRequest(me.toString(), "雨夜的侦探")) }
        AccountManager.token = myToken
        top()
        TUICore.startActivity("TUIC2CChatActivity", Bundle().apply { putInt("chatType", 1); putString("chatId", other.toString()) })
        val page = opened(TUIC2CChatActivity::class.java)
        StartApp.tap(page, "AI")
        fun find(view: View): EditText? = (view as? EditText)?.takeIf { it.hint == "AI剧情" }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val input = find(page.window.decorView)!!
        wait("Ta's story") { input.text.toString().takeIf { it == "雨夜的侦探" } }
        val stored = { runBlocking { BaseRemoteData.storyPlayApi().getChatStoryExtent(other.toString()) }.story }
        input.setText("停电的酒吧")
        StartApp.tap(page, "设定")
        wait("the new story") { stored().takeIf { it == "停电的酒吧" } }
        StartApp.tap(page, "清除")
        wait("the story cleared") { input.text.toString().takeIf { it.isEmpty() && stored().isEmpty() } }
    }

    // ---- E. voice room

    /** Opens the voice room with the user from the app's link for it; the microphone is allowed. */
    private fun callRoom(callee: Int): ChatLivingRoomActivity {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        top()
        UrlInterceptor.handlePageRouteUrl("mantang://chat_living_room?target_id=$callee")
        val room = opened(ChatLivingRoomActivity::class.java)
        wait("the room's two seats") { room.userUiBindList.takeIf { it.size == 2 } }
        return room
    }

    /** 41: a link calling a user opens the room with both seats, and the other's seat rings them. */
    @Test
    fun callingAUserRingsThemFromTheirSeat() {
        val callee = signIn("被叫", 2)
        val calleeToken = AccountManager.token
        val caller = signIn("主叫", 1)
        val room = callRoom(callee)
        val seat = room.userUiBindList.single { it.user.id == callee }.ui
        assertEquals(BroadcasterView.STATUS_OUT, seat.status)
        seat.bd.ivOut.performClick()
        wait("the ring") { true.takeIf { seat.status == BroadcasterView.STATUS_CALL } }
        AccountManager.token = calleeToken
        assertEquals(ChatLivingRoomManager.roomInfo!!.id, runBlocking { BaseRemoteData.chatLivingRoomApi().getCallInvitation(caller) }.room_id)
    }

    /** The app opened by an intent (a link, a push) as the system opens it: the splash hands on to the main screen. */
    private fun launchedWith(intent: Intent) {
        synchronized(server.store) { server.store.user(AccountManager.id.toInt()).progress["first_guide1"] = 1 }
        ProgressManager.progress = 5
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        StartApp.settle()
        opened(MainActivity::class.java)
    }

    /** 41: a link that opens the app (the splash's VIEW filter) opens the voice room with the user it names; the backend has the call. */
    @Test
    fun aLinkThatOpensTheAppCallsTheUserItNames() {
        val callee = signIn("被叫", 2)
        val calleeToken = AccountManager.token
        val caller = signIn("主叫", 1)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        launchedWith(Intent(Intent.ACTION_VIEW, Uri.parse("mantang://chat_living_room?target_id=$callee")))
        val room = opened(ChatLivingRoomActivity::class.java)
        wait("the room's two seats") { room.userUiBindList.takeIf { it.size == 2 } }
        AccountManager.token = calleeToken
        val call = runBlocking { RemoteData.chatLivingRoomApi().getRoomInfo(ChatLivingRoomManager.roomInfo!!.id) }
        assertEquals(1, call.users.single { it.id == caller }.is_room)
    }

    /** An offline push that opens the app (its ext names a user's chat) opens that chat. */
    @Test
    fun anOfflinePushOpensTheChatItNames() {
        val other = signIn("Ta", 2)
        signIn("我", 1)
        launchedWith(Intent().putExtra("ext", """{"entity":{"chatType":1,"sender":"$other"}}"""))
        assertEquals(other.toString(), opened(TUIC2CChatActivity::class.java).intent.getStringExtra("chatId"))
    }

    /**
     * A call from another user rings this one: the call notice (socket op 2001) shows as the
     * socket's handler shows it. Returns the caller and the room.
     */
    private fun ringing(): Pair<Int, Int> {
        val callee = signIn("被叫", 2)
        val calleeToken = AccountManager.token
        val caller = signIn("主叫", 1)
        val call = runBlocking { RemoteData.chatLivingRoomApi().postCall(ChatCallRequest(callee)) }
        val ring = runBlocking { RemoteData.chatLivingRoomApi().noticeTarget(callee) }
        AccountManager.token = calleeToken
        AccountManager.id = callee.toString()
        top()
        BaseChatLivingRoomManager.showDialog(EventChatCallNotice(caller, call.id, User(caller, "主叫", ""), ring.duration))
        StartApp.settle()
        return caller to call.id
    }

    private fun invitationStatus(caller: Int): Int =
        runCatching { runBlocking { BaseRemoteData.chatLivingRoomApi().getCallInvitation(caller) }; 200 }
            .getOrElse { (it as HttpException).code() }

    /** 42: an invitation's notice, accepted, takes the user into the caller's room. */
    @Test
    fun anAcceptedInvitationJoinsTheCallersRoom() {
        val (caller, roomId) = ringing()
        BaseChatLivingRoomManager.dialog!!.findViewById<View>(cn.telviria.mt.base.R.id.ivJoin).performClick()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = opened(ChatLivingRoomActivity::class.java)
        assertEquals(roomId, room.targetId)
        val seats = wait("the room's seats") { room.userUiBindList.takeIf { it.size == 2 } }
        assertTrue(seats.all { it.user.is_room == 1 })
        assertEquals(404, invitationStatus(caller))
    }

    /** 42: an invitation's notice, denied, is rejected: the invitation is gone. */
    @Test
    fun aDeniedInvitationIsRejected() {
        val (caller, _) = ringing()
        assertEquals(200, invitationStatus(caller))
        BaseChatLivingRoomManager.dialog!!.findViewById<View>(cn.telviria.mt.base.R.id.ivDeny).performClick()
        wait("the rejection") { true.takeIf { invitationStatus(caller) == 404 } }
        assertEquals(null, BaseChatLivingRoomManager.dialog)
    }

    /** 43: a text sent from the room's input shows in the room's message list. */
    @Test
    fun aTextSentInTheRoomShowsInItsMessages() {
        val callee = signIn("对方", 2)
        signIn("说话", 1)
        val room = callRoom(callee)
        room.bd.ivVoiceEdit.performClick()
        room.bd.chatLivingMessageInput.setText("晚上好")
        room.bd.ivSend.performClick()
        wait("the text in the list") { room.eventAdapter.items.firstOrNull { it.msg == "晚上好" } }
    }

    /** 44: a song picked in the room's music sheet joins the room's play list, and a tap there plays it. */
    @Test
    fun aSongPickedInTheMusicSheetJoinsTheRoomsList() {
        val callee = signIn("听众", 2)
        signIn("点歌", 1)
        val room = callRoom(callee)
        room.bd.llMusic.performClick()
        StartApp.settle()
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        all(room.supportFragmentManager).filterIsInstance<MusicFragment>().single().bd.vp.currentItem = 1
        val repo = wait("the songs") {
            all(room.supportFragmentManager).filterIsInstance<MusicRepoFragment>().firstOrNull()?.takeIf { it.allAdapter.items.isNotEmpty() }
        }
        val song = repo.allAdapter.items[0]
        repo.bd.rvAll.child(0, 0).performClick()
        val roomId = ChatLivingRoomManager.roomInfo!!.id
        wait("the song in the room's list") {
            runBlocking { RemoteData.musicApi().getRoomList(roomId) }.items.firstOrNull { it.music_id == song.music_id }
        }
        all(room.supportFragmentManager).filterIsInstance<MusicFragment>().single().bd.vp.currentItem = 0
        val list = wait("the play list's rows") {
            all(room.supportFragmentManager).filterIsInstance<MusicPlayListFragment>().firstOrNull()?.takeIf { it.bd.rv.childCount > 0 }
        }
        list.bd.rv.child(0, 0).performClick()
        wait("the song playing") { runCatching { runBlocking { RemoteData.musicApi().getCurMusic(roomId) } }.getOrNull()?.music?.takeIf { it.music_id == song.music_id } }
    }

    /** 38: on the records' plot tab, a pull to refresh ends once the page has come. */
    @Test
    fun thePlotRecordsTabEndsItsRefreshOnceThePageComes() {
        signIn("剧情记录", 1)
        DeploymentRecordActivity.startMe(top())
        val records = opened(DeploymentRecordActivity::class.java)
        records.bd.vp.currentItem = 1
        StartApp.settle()
        val plots = records.supportFragmentManager.fragments.filterIsInstance<PlotRecordFragment>().single()
        val seen = mutableListOf<RefreshState>()
        plots.bd.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                seen.add(newState)
            }
        })
        plots.bd.refreshLayout.autoRefresh()
        wait("the refresh's end") { seen.takeIf { RefreshState.Refreshing in it && plots.bd.refreshLayout.state == RefreshState.None } }
    }

    /** 41: a room made small to its floating window opens again, the same room, when the window is tapped. */
    @Test
    fun aTapOnTheFloatingWindowReopensTheSameRoom() {
        val callee = signIn("被叫", 2)
        signIn("主叫", 1)
        val room = callRoom(callee)
        val roomId = ChatLivingRoomManager.roomInfo!!.id
        ShadowSettings.setCanDrawOverlays(true)
        room.onBackPressed()
        StartApp.settle()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        windows.views.single { it.findViewById<View>(R.id.tv_room_name) != null }.performClick()
        val again = opened(ChatLivingRoomActivity::class.java)
        wait("the room's two seats") { again.userUiBindList.takeIf { it.size == 2 } }
        assertEquals(roomId, ChatLivingRoomManager.roomInfo!!.id)
        assertFalse(LiveManager.getInstance().hasFloatWindow())
    }
}
