/*
 * Drives the phone login screens under Robolectric against one backend started for the whole
 * class, and reads the sent code and the signed-in user directly from that server's accounts and
 * store. The first test types a number and follows the started intent into SmsActivity. It enters
 * the code, checks that AccountManager's token maps to the new user, and checks that a socket push
 * reaches an EventBus subscriber. The other two tests check that the code screen's intent carries
 * the typed number, and that once the free codes run out the screen still sends a new code. All
 * tests share the server and AccountManager, so the first one signs out and destroys its screens
 * in finally.
 */
package cn.telviria.mt.login

import cn.telviria.mt.until
import android.os.Looper
import android.view.View
import android.widget.EditText
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.PhoneCheckBean
import cn.telviria.mt.base.bean.UserSmsBean
import cn.telviria.mt.base.event.EventSignalReply
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.PhoneLoginActivity
import cn.telviria.mt.ui.activity.SmsActivity
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * Issue 6: a login with phone and code on the app's screens (PhoneLoginActivity sends the code,
 * SmsActivity takes it and logs in through PhoneLoginVm) gives a token that the other endpoints
 * accept, and the message socket that the login connects (InitManager.initAfterLogin,
 * SocketConnector) delivers an event that the backend pushes.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    companion object {
        /**
         * Set once and kept for every test, so accounts, sessions and codes left by one test are
         * still there for the next; that is why each test uses its own phone number.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            // JUnit runs @BeforeClass only on a static method, which @JvmStatic provides for the
            // companion.
            server = StartApp.startBackend()
        }
    }

    /**
     * Subscriber with the default EventBus thread mode, so onReply runs on whatever thread posts
     * the event; the blocking queue lets the test thread read what another thread added.
     */
    class Replies {
        val got = LinkedBlockingQueue<EventSignalReply>()

        @Subscribe
        fun onReply(event: EventSignalReply) {
            got.add(event)
        }
    }

    @Test
    fun phoneAndCodeGiveATokenTheOtherEndpointsAcceptAndTheSocketDeliversAPush() {
        val phone = "13600000001"
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, so its views exist and the
        // click below is handled.
        val loginScreen = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup()
        val login = loginScreen.get()
        login.findViewById<EditText>(R.id.edt_phone_number).setText(phone)
        login.findViewById<View>(R.id.btn_phone_login).performClick()
        // nextStartedActivity removes the intent it returns, so the first one seen is kept in
        // codeScreen and the until block reuses it rather than polling again and losing it.
        var codeScreen = shadowOf(app).nextStartedActivity
        until("the code screen opens") {
            codeScreen = codeScreen ?: shadowOf(app).nextStartedActivity
            codeScreen?.component?.className == SmsActivity::class.java.name
        }
        // Building SmsActivity from the started intent hands it the extras the login screen put
        // there, including the phone number.
        val smsScreen = Robolectric.buildActivity(SmsActivity::class.java, codeScreen).setup()
        val sms = smsScreen.get()
        // The code comes straight from the server's accounts for this phone. No button is pressed:
        // the wait below depends on the screen logging in once the code is entered.
        sms.findViewById<EditText>(R.id.opt_sms).setText(server.accounts.smsCode(phone))
        // The store is read under its own lock because server threads write to it; this returns
        // null until the account for the phone exists.
        val user = { synchronized(server.store) { server.store.userByPhone(phone)?.id } }
        // Both sides must agree: the user must exist, and the token AccountManager holds must
        // resolve at the server to that same user id.
        until("signed in") { user() != null && server.uidOf(AccountManager.token) == user() }
        val uid = user()!!
        // AccountManager keeps the id as a string, hence the toString on the numeric uid.
        assertEquals(uid.toString(), AccountManager.id)
        // A call to an endpoint other than login succeeds with the saved token and returns the
        // same user.
        assertEquals(uid, runBlocking { BaseRemoteData.baseUserApi().getMyUserInfo() }.id)

        val replies = Replies()
        // Registered before waiting for the socket, so a reply posted as soon as the push lands is
        // not missed.
        EventBus.getDefault().register(replies)
        try {
            until("the socket signs in as the user (port 9443 free?)") { server.socket.isOnline(uid) }
            assertEquals(1, server.socket.push(uid, 1000, mapOf("nickname" to "小明", "avatar" to "")))
            until("the pushed reply arrives") { replies.got.isNotEmpty() }
            // poll does not block, and it cannot return null here because the wait above saw the
            // queue non-empty.
            assertEquals("小明", replies.got.poll()!!.nickname)
        } finally {
            EventBus.getDefault().unregister(replies)
            // Signed out (which also closes the socket), the screens closed, for the tests after.
            AccountManager.logout()
            // Screens are taken down in reverse order of creation, after logout, so later tests
            // start with no activity alive.
            smsScreen.pause().stop().destroy()
            loginScreen.pause().stop().destroy()
        }
    }

    /**
     * A code sent to one number, then another: asking again for the first within the minute opens
     * the code screen for the first number, not the last one sent.
     */
    @Test
    fun theCodeScreenIsForTheNumberTypedNotTheLastOneSent() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup()
        try {
            // Each call types the number, presses send, and waits for its own SmsActivity intent.
            // It returns the phone extra from that intent, so the three calls below see the
            // intents in the order they were started.
            val phoneFor = { phone: String ->
                screen.get().findViewById<EditText>(R.id.edt_phone_number).setText(phone)
                screen.get().findViewById<View>(R.id.btn_phone_login).performClick()
                var next: android.content.Intent? = null
                until("the code screen opens") {
                    next = next ?: shadowOf(app).nextStartedActivity
                    next?.component?.className == SmsActivity::class.java.name
                }
                next!!.getStringExtra(SmsActivity.KPhone)
            }
            assertEquals("13600000003", phoneFor("13600000003"))
            assertEquals("13600000004", phoneFor("13600000004"))
            assertEquals("13600000003", phoneFor("13600000003"))
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /**
     * After the hour's free codes a number needs the captcha: a code asked for without it is
     * refused, and the login screen runs CaptchaVerify and sends the code with its token.
     */
    @Test
    fun repeatedCodesNeedTheCaptchaWhichTheLoginScreenRuns() {
        val phone = "13600000002"
        val login = BaseRemoteData.baseLoginApi()
        // A code is sent only while preSmsCheck still reports need_verify as 0, so the loop stops
        // sending once the limit is reached. Ten rounds are enough only if fewer than ten free
        // codes are allowed, and the next line checks that the limit was hit.
        repeat(10) {
            if (runBlocking { login.preSmsCheck(PhoneCheckBean(phone)) }.need_verify == 0) runBlocking { login.sms(UserSmsBean(phone)) }
        }
        assertEquals(1, runBlocking { login.preSmsCheck(PhoneCheckBean(phone)) }.need_verify)
        // Retrofit throws HttpException for a non-2xx answer, and runCatching keeps it so its
        // status can be checked.
        val refused = runCatching { runBlocking { login.sms(UserSmsBean(phone)) } }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())
        // The last code the server issued; if the screen's captcha path really sends again, the
        // stored code changes.
        val sent = server.accounts.smsCode(phone)

        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup()
        try {
            screen.get().findViewById<EditText>(R.id.edt_phone_number).setText(phone)
            screen.get().findViewById<View>(R.id.btn_phone_login).performClick()
            var next: android.content.Intent? = null
            until("the code screen opens") {
                next = next ?: shadowOf(app).nextStartedActivity
                next?.component?.className == SmsActivity::class.java.name
            }
            assertNotEquals(sent, server.accounts.smsCode(phone))
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
