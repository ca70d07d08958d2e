/*
 * Logs in through PhoneLoginVm, then queries user info through MeVm, with requests going through
 * the app's real network stack to a backend started once for the class. The await helper turns a
 * LiveData into its first value by idling the main looper between short sleeps. Clearing the
 * server's sessions then checks that a refused call logs the app out and starts LoginActivity.
 */
package cn.telviria.mt.repo

import android.os.Looper
import androidx.lifecycle.LiveData
import cn.telviria.mt.base.bean.PhoneLoginBean
import cn.telviria.mt.base.bean.UserSmsBean
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.LoginActivity
import cn.telviria.mt.vm.MeVm
import cn.telviria.mt.vm.PhoneLoginVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * Issue 12: the repos reach the backend stand-in through RetrofitUtil, with the headers that
 * SecurityInterceptor adds (the backend answers only with the app's auth-key and a live token).
 */
@RunWith(RobolectricTestRunner::class)
class RepoSessionTest {
    companion object {
        private const val PHONE = "13800001234"
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    /** The first value the view model posts, running the main looper while the request is out. */
    private fun <T> await(data: LiveData<T>): T {
        // Captured by the observer below; it stays null until the view model posts a value.
        var value: T? = null
        data.observeForever { value = it }
        // Up to 100 rounds of 50 ms, about five seconds in all, before the helper gives up.
        for (i in 0 until 100) {
            // Runs tasks posted to the main looper, so a value the view model posts from a
            // background thread reaches the observer.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun loggedInCallIsAnsweredAndAnEndedSessionLogsTheAppOut() {
        val login = PhoneLoginVm()
        login.sms(UserSmsBean(PHONE))
        // The value posted for the sms request is passed as the second field of the login bean.
        val ticket = await(login.sms)
        login.login(PhoneLoginBean(PHONE, ticket, server.accounts.smsCode(PHONE)))
        // login posts a Result, and getOrNull gives null on failure, which the next assertion
        // catches.
        val account = await(login.login).getOrNull()
        assertNotNull(account)
        // Makes this account the logged-in one, so the requests that follow carry its token.
        AccountManager.saveLoginInfo(account!!)

        val me = MeVm()
        me.getUserInfo(account.id.toInt())
        val info = await(me.userInfo)
        // The failure message is the error text, so a failed request shows why instead of only
        // null.
        assertEquals(info.exceptionOrNull()?.toString(), account.id.toInt(), info.getOrNull()?.id)

        // The session ends at the backend (logged out there): the next call is refused, and the
        // app logs itself out and opens the login screen.
        synchronized(server.store) { server.store.sessions.clear() }
        // A fresh view model, so await cannot return the value the first MeVm already posted.
        val again = MeVm()
        again.getUserInfo(account.id.toInt())
        val error = await(again.userInfo).exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
        assertFalse(AccountManager.isLogin)
        assertTrue(AccountManager.token.isEmpty())
        // nextStartedActivity returns the newest started activity that has not yet been read,
        // which the app's 401 handling should have made LoginActivity.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}
