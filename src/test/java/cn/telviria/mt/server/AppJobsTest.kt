package cn.telviria.mt.server

import cn.telviria.mt.signInOnDevice
import cn.telviria.mt.profiledUser
import cn.telviria.mt.until
import cn.telviria.mt.await
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.bean.ChatCallRequest
import cn.telviria.mt.bean.ChatLivingMsgBody
import cn.telviria.mt.bean.MusicInRoomRequest
import cn.telviria.mt.inter_face.MTRtmEventListener
import cn.telviria.mt.manager.ChatLivingRoomRTMManager
import cn.telviria.mt.manager.Nim
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.agora.rtm.MessageEvent
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.ConversationManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.net.StreamingApiService
import cn.telviria.mt.base.ui.dialog.SuperBottomDialog
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base_view.view.IOSSwitchView
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.SettingPrivacyActivity
import cn.telviria.mt.ui.activity.SignalActivity
import cn.telviria.mt.ui.activity.SignalSendActivity
import cn.telviria.mt.ui.bean.FakeChatMessage
import cn.telviria.mt.ui.fragment.ChatFragment
import com.tencent.qcloud.tuikit.timcommon.util.ConversationDoubleLoveUtil
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import cn.telviria.mt.vm.JarListVm
import cn.telviria.mt.vm.JarPostVm
import cn.telviria.mt.vm.SignalVm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Issues 7 and 8 through the app's own view models, repos and screens, against the shared backend
 * stand-in: a signal one user sends is matched to another, its analysis streams, a jar post shows
 * in another user's jar feed, and a VIP right asked for by an unpaid user is refused with the VIP
 * sheet.
 */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    /** A user with a profile and a session, signed in on the app as a login leaves it. */
    private fun signIn(nickname: String, gender: Int): Int =
        profiledUser(server, nickname, gender).also { signInOnDevice(server, it) }.id

    /** Signed out, for the tests after. */
    @After
    fun signOut() {
        AccountManager.logout()
    }

    private fun sendSignal(content: String): Int {
        val vm = SignalVm()
        vm.send(SignalAddRequest(content))
        return await(vm.send).info.id
    }

    @Test
    fun aSignalOneUserSendsIsMatchedToAnother() {
        val sender = signIn("小红", 2)
        sendSignal("今晚的月亮好圆，有人在看吗？")
        signIn("小明", 1)
        Nim.nimLogin()
        val vm = SignalVm()
        vm.receive()
        assertTrue(await(vm.receive))
        var fetched = false
        ConversationManager.fetchStatusList { fetched = true }
        until("the chat list") { fetched }
        assertTrue(ConversationManager.getConversationStatus(sender)!!.signal_enable)
        // The signal reaches the catcher's IM as the sender's first message of the chat.
        val texts = mutableListOf<String>()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(sender.toString(), 10, null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) {
                    list.mapTo(texts) { it.textElem.text }
                }

                override fun onError(code: Int, desc: String?) {}
            })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("今晚的月亮好圆，有人在看吗？"), texts)
    }

    /**
     * 17, 20, 26: the signal page lists the temporary chat with its time left, the messages tab the
     * friend's chat with its double's mark.
     */
    @Test
    fun eachChatListShowsItsChatsWithTimeLeftAndDoubleMark() {
        val sender = signIn("小红", 2)
        sendSignal("周末想去爬山")
        val friend = profiledUser(server, "小刚", 1).id
        val me = signIn("小明", 1)
        synchronized(server.store) {
            server.store.followsOf(me).add(friend)
            server.store.followsOf(friend).add(me)
        }
        Nim.nimLogin()
        val vm = SignalVm()
        vm.receive()
        assertTrue(await(vm.receive))
        synchronized(server.store) { server.chats.find(me, sender).startedAt -= 12 * 3600 + 1800 }
        V2TIMManager.getInstance().receiveMessage(friend.toString(), "小刚", null, null, "在吗", null)
        ConversationDoubleLoveUtil.markConversation("c2c_$friend", true)
        val signals = Robolectric.buildActivity(SignalActivity::class.java).setup()
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        tab.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ChatFragment()).commitNow()
        until("the lists") {
            rows(signals.get().supportFragmentManager) == mapOf("小红" to "剩余11h") &&
                rows(tab.get().supportFragmentManager.fragments.single().childFragmentManager) == mapOf("小刚" to "双份")
        }
        signals.pause().stop().destroy()
        tab.pause().stop().destroy()
    }

    /** Name to mark of each row of the conversation list in fragments. */
    private fun rows(fragments: FragmentManager): Map<String, String> {
        val list = fragments.fragments.filterIsInstance<TUIConversationFragment>().single().view as RecyclerView
        return (0 until list.childCount).associate {
            val line = ((list.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            (line.getChildAt(0) as TextView).text.toString() to (line.getChildAt(1) as TextView).text.toString()
        }
    }

    @Test
    fun theSignalsAnalysisStreams() {
        signIn("小红", 2)
        val id = sendSignal("今天好累")
        val text = StringBuilder()
        var done = false
        var error: Exception? = null
        StreamingApiService().streamRequest("/signal/chat", id.toString(),
            onChunk = { text.append(it) }, onComplete = { done = true }, onError = { error = it })
        until("the end of the stream") { done || error != null }
        assertEquals(null, error)
        assertTrue(text.toString(), text.contains("「今天好累，你呢？」"))
    }

    /** Picks the offered jar identity as the jar's first visit does (JarInitManager). */
    private fun jarIdentity() = runBlocking {
        JarManager.tempId = RemoteData.jarApi().updateTempId(RemoteData.jarApi().randomTempId())
    }

    @Test
    fun aJarPostShowsInAnotherUsersJarFeed() {
        signIn("甲", 2)
        jarIdentity()
        val writer = JarManager.tempId
        val post = JarPostVm()
        post.jarAdd(JarPostBody(writer.id, "晴", "今天很好", type = 1, jar_id = 0, visible_range = 1))
        assertEquals(null, await(post.postJar).exceptionOrNull())
        signIn("乙", 1)
        jarIdentity()
        val feed = JarListVm()
        feed.initList()
        val items = (await(feed.jarListChange) as ListChange.Init).result
        val item = items.first { it.identify.id == writer.id }
        assertEquals(listOf(writer.nickname, "今天很好"), listOf(item.identify.nickname, item.content))
    }

    @Test
    fun aVipRightAskedForByAnUnpaidUserIsRefusedWithTheVipSheet() {
        val uid = signIn("丙", 2)
        val controller = Robolectric.buildActivity(SettingPrivacyActivity::class.java).setup()
        val screen = controller.get()
        await(screen.vm.setting)
        assertFalse(VipManager.isVip())
        // The switch is disabled for a non-VIP; its state change (a stale VIP's tap) posts the right.
        screen.findViewById<IOSSwitchView>(cn.telviria.mt.R.id.switchCloakingHome).isOn = true
        assertEquals(403, (await(screen.vm.postSetting).exceptionOrNull() as HttpException).code())
        until("the VIP sheet") { screen.supportFragmentManager.fragments.any { it is SuperBottomDialog && it.dialog!!.isShowing } }
        assertEquals(0, synchronized(server.store) { AccountHandlers.setting(server.store.user(uid), "visit_other_home") })
        controller.pause().stop().destroy()
    }

    @Test
    fun anUploadThroughOssManagerIsServedAtTheUrlItGives() {
        signIn("丁", 1)
        assertEquals(400, (runCatching { runBlocking { BaseRemoteData.sysApi().getToken("nope", "image", 1) } }
            .exceptionOrNull() as HttpException).code())
        val file = File.createTempFile("upload", ".png")
        val bytes = byteArrayOf(1, 2, 3, 4)
        file.writeBytes(bytes)
        var url: String? = null
        OssManager.uploadFile(file.path, "signal", "image", object : FileUploadCallback {
            override fun onSuccess(url0: String) {
                url = url0
            }
        })
        until("the upload") { url != null }
        OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute().use {
            assertEquals("image/png", it.header("Content-Type"))
            assertTrue(bytes.contentEquals(it.body!!.bytes()))
        }
    }

    @Test
    fun aVoiceRoomsMessagesAndMusicReachTheCallersRoomListener() {
        val callee = signIn("戊", 1)
        val calleeToken = AccountManager.token
        signIn("己", 2)
        val room = RemoteData.chatLivingRoomApi()
        val call = runBlocking { room.postCall(ChatCallRequest(callee)) }
        // As ChatLivingRoomActivity.initRtx joins the room's messages.
        val heard = mutableListOf<Pair<Int, JsonObject>>()
        ChatLivingRoomRTMManager.initAndJoin(call.app_id, call.rtm_token, call.channel_name)
        shadowOf(Looper.getMainLooper()).idle()
        ChatLivingRoomRTMManager.registerEventListener(object : MTRtmEventListener {
            override fun onEvent(event: MessageEvent) {
                val json = JsonParser.parseString(event.message.data as String).asJsonObject
                heard.add(json.get("id").asInt to json.getAsJsonObject("data"))
            }
        })
        try {
            runBlocking { RemoteData.musicApi().addToRoomList(MusicInRoomRequest(call.id, 1)) }
            runBlocking { RemoteData.musicApi().playMusic(MusicInRoomRequest(call.id, 1)) }
            AccountManager.token = calleeToken
            runBlocking { room.joinCall(call.id) }
            runBlocking { room.sendLivingMsg(ChatLivingMsgBody(call.id, "你好", null, 1)) }
            until("the room's events") { heard.any { it.first == ChatLivingRoomRTMManager.EV_USER } }
            assertEquals(listOf(ChatLivingRoomRTMManager.EV_MUSIC, ChatLivingRoomRTMManager.EV_ENTRY, ChatLivingRoomRTMManager.EV_USER),
                heard.map { it.first }.filter { it != ChatLivingRoomRTMManager.EV_ROOM })
            assertEquals("你好", heard.last().second.get("content").asString)
            signIn("庚", 1)
            assertEquals(403, (runCatching { runBlocking { room.joinCall(call.id) } }.exceptionOrNull() as HttpException).code())
        } finally {
            ChatLivingRoomRTMManager.unregisterUIEventListener()
            ChatLivingRoomRTMManager.close()
        }
    }

    /** 16: a photo sent from the image-swap panel shows as sent; the main input's unsent draft stays in the input. */
    @Test
    fun aPhotoSentFromTheImageSwapPanelLeavesTheDraftInTheInput() {
        signIn("小红", 2)
        AlbumBuilder.sourceDir = File.createTempFile("swap", "").apply { delete(); mkdirs() }
        File(AlbumBuilder.sourceDir, "swap.png").writeBytes(byteArrayOf(1, 2, 3))
        val screen = Robolectric.buildActivity(SignalSendActivity::class.java).setup().get()
        until("the plays") { screen.playAdapter.items.any { it.type == 2 } }
        screen.bd.edtSend.setText("还没想好")
        StartApp.settle()
        // The play row's first item is its header.
        screen.bd.signPlayRv.findViewHolderForAdapterPosition(1 + screen.playAdapter.items.indexOfFirst { it.type == 2 })!!.itemView.performClick()
        screen.bd.signSendImgPhotoSl.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        until("the photo in the panel") { screen.bd.signSendImgResultGroup.visibility == View.VISIBLE }
        screen.bd.signsSendImgSureSl.performClick()
        until("the send's answer") { screen.currentSignal != null }
        assertEquals("还没想好", screen.bd.edtSend.text.toString())
        val chat = screen.fakeChatAdapter
        assertTrue((0 until chat.itemCount).none { chat.getItemViewType(it) == FakeChatMessage.TYPE_RIGHT_TEXT })
    }
}
