/*
 * Runs the account and onboarding jobs under Robolectric against one backend started once for the
 * class, seeding users and checking saved fields through its store while holding the store's lock.
 * Each test either builds its screen directly or goes through open, which has a plain host
 * Activity call the previous screen's start helper and then builds the target from the intent that
 * opens captures. opens polls Robolectric's queue of started activities through until, so screens
 * that are started asynchronously are awaited. signOut runs after every test to clear the account
 * and the album source directory, so no test inherits a session.
 */
package cn.telviria.mt.jobs

import cn.telviria.mt.signInOnDevice
import cn.telviria.mt.until
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.OneLoginBean
import cn.telviria.mt.base.bean.PhoneLoginBean
import cn.telviria.mt.base.bean.UserSmsBean
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.manager.Nim
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.BirthdayActivity
import cn.telviria.mt.ui.activity.CityActivity
import cn.telviria.mt.ui.activity.InitInfoActivity
import cn.telviria.mt.ui.activity.InterestActivity
import cn.telviria.mt.ui.activity.LoginActivity
import cn.telviria.mt.ui.activity.MainActivity
import cn.telviria.mt.ui.activity.PurposeActivity
import cn.telviria.mt.ui.activity.SettingActivity
import cn.telviria.mt.ui.activity.SmsActivity
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.weigan.loopview.LoopView
import com.yalantis.ucrop.UCrop
import java.io.File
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The entry, account and onboarding jobs (jobs.md §2 A) on the app's own screens against the
 * shared backend stand-in: one-tap login, undoing a pending deletion at login, the five
 * onboarding steps (InitInfo → Birthday → Purpose → Interest → City → Main), and log out.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    companion object {
        private lateinit var server: BackendServer

        /**
         * Runs once before any test in the class, so every test shares one backend and its store;
         * that is why each test creates its own fresh user or number.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    /**
     * Read on each access rather than stored, since Robolectric supplies a new application for
     * every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A new account with a session, stored on the device as a login stores it. */
    private fun signIn(): Store.User =
        synchronized(server.store) { server.store.newUser("139" + Store.digits(8)) }.also { signInOnDevice(server, it) }

    /**
     * Runs after every test, so the next one starts signed out and with the album picker back on
     * its default source.
     */
    @After
    fun signOut() {
        AccountManager.logout()
        AlbumBuilder.sourceDir = null
    }

    /** Waits until the app starts the screen next, and gives its intent. */
    private fun opens(type: Class<out Activity>): Intent {
        var found: Intent? = null
        until("${type.simpleName} opens") {
            // Each poll drains the whole started queue and keeps the newest intent for type;
            // intents for other screens are consumed and dropped, so a later opens call for them
            // would not find them.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == type.name) found = it }
            found != null
        }
        return found!!
    }

    /** Opens the screen through the call that the screen before makes, with its data loaded. */
    private fun <T : Activity> open(type: Class<T>, start: (Activity) -> Unit): T {
        // The host Activity only serves as the context handed to the start helper; the intent it
        // starts is picked up by opens from the application's queue.
        start(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Building from the captured intent keeps the extras the start helper put in, so the
        // screen sees the same data as in the real flow.
        val screen = Robolectric.buildActivity(type, opens(type)).setup().get()
        // Lets the screen's first loads finish before the test touches its views.
        StartApp.settle()
        return screen
    }

    @Test
    fun oneTapLoginOfANewNumberOpensTheFirstProfileStep() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        StartApp.settle()
        // OneLogin gives the operator's token; LoginActivity's callback logs in with it.
        val token = "onelogin-" + Store.token()
        // Calls the view model the way the one-tap login callback does, without going through the
        // SDK's own flow.
        screen.vm.login(PhoneLoginBean(operator = "CM", onelogin = OneLoginBean().apply { this.token = token; process_id = "p1" }))
        // A new account has no guide progress, so the login leads to the first profile step.
        opens(InitInfoActivity::class.java)
        assertTrue(screen.isFinishing)
        // The backend records the uid the token resolved to; the device session and the user API
        // must both point at that uid.
        val uid = synchronized(server.store) { server.store.oneLogin[token] }
        assertEquals(uid.toString(), AccountManager.id)
        assertEquals(uid, runBlocking { BaseRemoteData.baseUserApi().getMyUserInfo() }.id)
    }

    @Test
    fun confirmingAtLoginUndoesAPendingDeletion() {
        val phone = "139" + Store.digits(8)
        val user = synchronized(server.store) {
            // With all five guide steps marked done, the login leads to MainActivity, and a
            // deletion requested a minute earlier leaves the account pending deletion.
            server.store.newUser(phone).apply {
                (1..5).forEach { progress["guide$it"] = 1 }
                deleteRequestedAt = Store.now() - 60
            }
        }
        // Requests a code so the backend issues the ticket SmsActivity needs; the code itself is
        // then read from the backend's accounts.
        val ticket = runBlocking { BaseRemoteData.baseLoginApi().sms(UserSmsBean(phone)) }.ticket
        val sms = Robolectric.buildActivity(SmsActivity::class.java, SmsActivity.getStartIntent(app, phone, ticket)).setup().get()
        sms.findViewById<EditText>(R.id.opt_sms).setText(server.accounts.smsCode(phone))
        // Retried until the confirmation text can be tapped, which is only possible once the code
        // has been checked and the dialog is showing.
        until("the undo dialog") { StartApp.tap(sms, "撤销注销并继续登录？") }
        opens(MainActivity::class.java)
        // Polled because the backend applies the undo asynchronously; 0 means no deletion is
        // pending.
        until("the deletion is undone") { synchronized(server.store) { user.deleteRequestedAt } == 0L }
        assertEquals(user.id.toString(), AccountManager.id)
    }

    @Test
    fun profileStepSavesNameGenderAndAPickedAvatar() {
        val user = signIn()
        // Granted up front so the avatar tap reaches the album instead of a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Points the album at a cache directory holding one photo; signOut resets sourceDir after
        // the test.
        AlbumBuilder.sourceDir = File(app.cacheDir, "album").apply { mkdirs() }
        // The bytes only have to exist for the copy below; their content is never checked.
        val photo = File(AlbumBuilder.sourceDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val screen = open(InitInfoActivity::class.java) { InitInfoActivity.startMe(it, true) }
        screen.bd.ivSelectBg.performClick()
        // Chooses the first entry of the dialog that the avatar tap shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The crop screen writes the cropped photo where it was asked to.
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // Robolectric does not run the crop screen it started, so the test writes the cropped file
        // to the requested output path itself.
        photo.copyTo(File(out.path!!))
        // Counting before and after lets the wait see a new upload regardless of uploads that
        // other tests left in the shared store.
        val uploads = { synchronized(server.store) { server.store.uploads.size } }
        val before = uploads()
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        until("the avatar is uploaded") { uploads() > before }
        StartApp.settle()
        // The surrounding spaces check that the name is saved trimmed, as asserted below.
        screen.bd.edtName.setText("  阿青 ")
        screen.bd.btnFemale.performClick()
        screen.bd.btnNext.performClick()
        opens(BirthdayActivity::class.java)
        synchronized(server.store) {
            // Gender 2 is what the female button saves.
            assertEquals(listOf("阿青", 2), listOf(user.nickname, user.gender))
            // The avatar must be a URL on the backend, which shows the cropped file was uploaded
            // there.
            assertTrue(user.avatar, user.avatar.startsWith(server.url()))
            assertEquals(1, user.progress["guide1"])
        }
    }

    @Test
    fun birthdayStepSavesThePickedDate() {
        val user = signIn()
        val screen = open(BirthdayActivity::class.java) { BirthdayActivity.startMe(it) }
        // The day wheel turned one down from the 1st.
        val day = (screen.bd.datePickerView.getChildAt(2) as LoopView)
        // One step down from the starting date, so the saved day is the 2nd.
        tapBelowCentre(day)
        screen.bd.btnSave.performClick()
        opens(PurposeActivity::class.java)
        synchronized(server.store) {
            assertEquals("2000-01-02", user.birth)
            assertEquals(1, user.progress["guide2"])
        }
    }

    private fun tapBelowCentre(wheel: LoopView) {
        // measure(0, 0) passes UNSPECIFIED specs, letting the wheel choose its own height even
        // though it is not in a laid-out window.
        wheel.measure(0, 0)
        // A fixed width of 100, so the tap's x of 50 is in its middle.
        wheel.layout(0, 0, 100, wheel.measuredHeight)
        // A seventh of the height below the centre; a wheel 700 tall gives 350 + 100 = 450, which
        // the callers rely on to move the wheel one item down.
        val y = wheel.measuredHeight / 2f + wheel.measuredHeight / 7f
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Both events share time 0 and the same point, so no drag distance is reported between
            // down and up.
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 50f, y, 0))
        }
    }

    @Test
    fun purposeStepSavesTheChosenPurposes() {
        val user = signIn()
        val screen = open(PurposeActivity::class.java) { PurposeActivity.startMe(it) }
        // tap returns whether it found the text, so a missing purpose chip fails here.
        assertTrue(StartApp.tap(screen, "交朋友"))
        assertTrue(StartApp.tap(screen, "玩剧情"))
        screen.bd.btnSave.performClick()
        opens(InterestActivity::class.java)
        synchronized(server.store) {
            // The purpose ids are saved in the order the two chips were tapped.
            assertEquals(listOf(2, 3), user.purposes)
            assertEquals(1, user.progress["guide3"])
        }
    }

    @Test
    fun interestStepSavesTheChosenLabels() {
        val user = signIn()
        val screen = open(InterestActivity::class.java) { InterestActivity.startMe(it) }
        assertTrue(StartApp.tap(screen, "开朗"))
        assertTrue(StartApp.tap(screen, "幽默"))
        screen.bd.btnSave.performClick()
        opens(CityActivity::class.java)
        synchronized(server.store) {
            // Labels are saved in tap order.
            assertEquals(listOf("开朗", "幽默"), user.labels.map { it.label })
            assertEquals(1, user.progress["guide4"])
        }
    }

    @Test
    fun cityStepSavesThePickedCityAndOpensTheMainScreen() {
        val user = signIn()
        val screen = open(CityActivity::class.java) { CityActivity.startMe(it) }
        // The province wheel turned one down: Shanghai.
        tapBelowCentre(screen.bd.cpvList.findViewById(cn.jeesoft.widget.pickerview.R.id.lv_pickerview_normal_option1))
        screen.bd.btnSave.performClick()
        opens(MainActivity::class.java)
        // City is the last step, so its screen finishes instead of staying under Main.
        assertTrue(screen.isFinishing)
        synchronized(server.store) {
            assertEquals(310100, user.cityId)
            assertEquals(1, user.progress["guide5"])
        }
    }

    @Test
    fun logOutFromSettingsEndsTheSessionAndOpensLogin() {
        signIn()
        // Logs in to Nim first so the test can show that logout ends that session too.
        Nim.nimLogin()
        assertTrue(Nim.hasLogin())
        val screen = open(SettingActivity::class.java) { SettingActivity.startMe(it) }
        screen.bd.clLogout.performClick()
        val login = opens(LoginActivity::class.java)
        // CLEAR_TASK makes Login replace the whole back stack.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(AccountManager.isLogin)
        // After logout the token and id are empty strings rather than null.
        assertEquals(listOf("", ""), listOf(AccountManager.token, AccountManager.id))
        assertFalse(Nim.hasLogin())
    }
}
