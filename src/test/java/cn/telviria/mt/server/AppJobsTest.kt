package cn.telviria.mt.server

import android.os.Looper
import androidx.lifecycle.LiveData
import cn.telviria.mt.base.bean.SignalAddRequest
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
    private fun signIn(nickname: String, gender: Int): Int = synchronized(server.store) {
        val user = server.store.newUser("135" + Store.digits(8))
        user.nickname = nickname
        user.gender = gender
        user.birth = "2000-01-01"
        val token = Store.token()
        server.store.sessions[token] = user.id
        AccountManager.id = user.id.toString()
        AccountManager.token = token
        AccountManager.isLogin = true
        user.id
    }

    /** Signed out, for the tests after. */
    @After
    fun signOut() {
        AccountManager.logout()
    }

    /** Runs the main looper until the condition holds, while the app's IO threads answer. */
    private fun until(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("not reached: $what")
    }

    private fun <T> await(data: LiveData<T>): T {
        var value: T? = null
        data.observeForever { value = it }
        until("an answer") { value != null }
        return value!!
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
        val vm = SignalVm()
        vm.receive()
        assertTrue(await(vm.receive))
        var fetched = false
        ConversationManager.fetchStatusList { fetched = true }
        until("the chat list") { fetched }
        assertTrue(ConversationManager.getConversationStatus(sender)!!.signal_enable)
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
        screen.findViewById<IOSSwitchView>(cn.telviria.mt.R.id.switchCloakingHome).performClick()
        assertEquals(403, (await(screen.vm.postSetting).exceptionOrNull() as HttpException).code())
        until("the VIP sheet") { screen.supportFragmentManager.fragments.any { it is SuperBottomDialog && it.dialog!!.isShowing } }
        assertEquals(0, synchronized(server.store) { AccountHandlers.setting(server.store.user(uid), "visit_other_home") })
        controller.pause().stop().destroy()
    }
}
