/*
 * Runs user journeys through the explore page, signals and messaging screens under Robolectric
 * against one in-process backend that StartApp.startBackend starts once for the whole class. Each
 * test creates fresh users in the backend store, and the app's AccountManager session is switched
 * between them with act. The last user created is the one signed in, so the order of user calls
 * decides who "me" is. Requests go through the app's own Retrofit interfaces, run synchronously
 * with runBlocking, and screens are built with Robolectric controllers and settled with
 * StartApp.settle. UI results are then checked either in the view tree, found by a recursive
 * search, or by reading back what the backend kept.
 */
package cn.telviria.mt.jobs

import cn.telviria.mt.base.bean.CheckMsgRequest
import cn.telviria.mt.base.bean.FireSnapShotRequest
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import com.tencent.qcloud.tuikit.timcommon.bean.SnapShotLinkMessage
import com.tencent.qcloud.tuikit.tuichat.activity.WatchSnapshotActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SnapShotLinkMessageHolder
import cn.telviria.mt.ui.activity.NotifierActivity
import cn.telviria.mt.ui.activity.NotifierOfficialActivity
import cn.telviria.mt.ui.activity.NotifierOfficialRefreshListener
import cn.telviria.mt.base.bean.FriendRequestBody
import com.google.gson.Gson
import java.util.Base64
import java.io.File
import retrofit2.HttpException
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.net.SignalRepo
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.net.BaseUserRepo
import cn.telviria.mt.base.net.ConversationRepo
import cn.telviria.mt.base.net.remote.RetrofitUtil
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.ui.dialog.IcebreakerBottomSheet
import cn.telviria.mt.base.ui.dialog.MatchDetailsDialog
import cn.telviria.mt.base.ui.dialog.SuperBottomDialog
import cn.telviria.mt.bean.Answer
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudePostBody
import cn.telviria.mt.bean.Media
import cn.telviria.mt.bean.UserTagPostRequest
import cn.telviria.mt.manager.GuideManager
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.manager.Nim
import cn.telviria.mt.repo.AttitudeRepo
import cn.telviria.mt.repo.UserInfoRepo
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.MainActivity
import cn.telviria.mt.ui.activity.SignalActivity
import cn.telviria.mt.ui.activity.TaskActivity
import cn.telviria.mt.ui.pop.JarGuideBottomSheet
import cn.telviria.mt.util.ProgressManager
import org.libpag.PAGImageView
import org.robolectric.android.controller.ActivityController
import cn.telviria.mt.ui.activity.EditTagActivity
import cn.telviria.mt.ui.activity.SettingActivity
import cn.telviria.mt.ui.activity.SettingCleanActivity
import cn.telviria.mt.ui.fragment.AttitudeOtherPagerFragment
import cn.telviria.mt.ui.fragment.ExploreFragment
import cn.telviria.mt.ui.pop.AttitudeChatBottomSheet
import cn.telviria.mt.ui.pop.SignalFilterBottomSheet
import cn.telviria.mt.ui.pop.SigninStatementDialog
import cn.telviria.mt.ui.view.InAppMessageNotification
import cn.telviria.mt.util.ChatUtil
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.pop.ChatGuidePop
import java.time.Duration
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 14 to 32 (explore, signals, messaging) run as a user runs them: the screen the app opens,
 * its views tapped, then what shows or what the backend stand-in keeps. A signed-in user is on the
 * shared backend, as after a login; another user of the backend is the other side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExploreChatJobsTest {
    /**
     * The backend outlives single tests, so data from earlier tests stays in it; every test
     * therefore works with its own newly created users.
     */
    companion object {
        /**
         * Set only by backend() before any test runs; every helper reads server.store or
         * server.social through it.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            // Started once per class by the JUnit @BeforeClass hook, which needs a static method;
            // @JvmStatic supplies it from the companion.
            server = StartApp.startBackend()
        }
    }

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Session token for each user id made by user(); act looks it up with getValue, so it only
     * works for users created through user().
     */
    private val tokens = mutableMapOf<Int, String>()

    /** A user with a profile and a session; the app is signed in as them, as a login leaves it. */
    private fun user(nickname: String): Store.User = synchronized(server.store) {
        // Locks the shared store while the user and session are created, so the new user and its
        // token are registered together; the phone number is "136" followed by eight digits from
        // Store.digits.
        val u = server.store.newUser("136" + Store.digits(8))
        u.nickname = nickname
        u.gender = 1
        u.birth = "2000-01-01"
        // The token is stored both here, for act, and in the backend's sessions map, which ties it
        // to u.id on the server side.
        tokens[u.id] = Store.token().also { server.store.sessions[it] = u.id }
        u
    }.also { act(it) }

    /** The app's session is u's from now on. */
    private fun act(u: Store.User) {
        // Overwrites every session field AccountManager holds, so later requests and IM logins run
        // as u until the next act or the logout after the test.
        AccountManager.id = u.id.toString()
        AccountManager.token = tokens.getValue(u.id)
        AccountManager.im_token = u.imToken
        AccountManager.isLogin = true
    }

    @After
    fun signOut() {
        // Clears the session after every test, so no test starts signed in as a user from the one
        // before.
        AccountManager.logout()
    }

    /**
     * Builds the Retrofit interface T from RetrofitUtil; each call reflects the AccountManager
     * session current at that moment.
     */
    private inline fun <reified T> api(): T = RetrofitUtil.getAPI(T::class.java)

    /**
     * Blocks the test thread until the suspend request finishes, returning its result or throwing
     * its exception, as fireSnapshot's HttpException does.
     */
    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /**
     * Polls a condition for at most 100 rounds, running the main looper through 200 ms of
     * scheduled time and then sleeping 50 ms of real time so background threads can progress; that
     * is 20 s of looper time before it fails.
     */
    private fun until(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(50)
        }
        // The failure names the awaited state, so a timed-out wait says which step never arrived.
        throw AssertionError("not reached: $what")
    }

    /** peer's signal is caught by me: the two have a (temporary) chat, as after a match. */
    private fun matched(peer: Store.User, me: Store.User) {
        // peer sends the signal under its own session; the text of the signal plays no part in the
        // match.
        act(peer)
        call { api<SignalRepo>().send(SignalAddRequest("周末想去爬山")) }
        act(me)
        // Repeats receive as me until the caught signal's chat_info.uid is peer's id, skipping
        // signals other users left in the shared backend; me is the active session afterwards.
        while (call { api<SignalRepo>().receive() }.chat_info.uid != peer.id.toString()) Unit
    }

    private fun host(page: Fragment): AppCompatActivity {
        // A bare activity just to hold the fragment; setup takes it through create, start and
        // resume.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view and child fragments exist
        // once host returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        StartApp.settle()
        return host
    }

    /**
     * Takes the next recorded start intent off Robolectric's queue; Robolectric does not launch
     * started activities, so tests build them from this intent.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity ?: error("nothing was started")

    /**
     * Passing a null intent lets Robolectric build a default one for the type.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { StartApp.settle() }

    private fun openChat(peer: Store.User): Activity {
        // The IM login must come before the chat page, which reads its conversation through the IM
        // SDK.
        Nim.nimLogin()
        ChatUtil.goChatPage(app, peer.id)
        // goChatPage only records a start; the chat activity is built here from that intent.
        return open(TUIC2CChatActivity::class.java, started())
    }

    /**
     * Only children currently laid out in the list are returned, not every adapter position.
     */
    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> =
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }

    /**
     * Depth-first search that checks a view before its children and returns the first match, so
     * when several views qualify the earliest in tree order wins.
     */
    private fun <T : View> View.find(type: Class<T>, test: (T) -> Boolean = { true }): T? {
        // The cast is reached only after isInstance has confirmed the type.
        @Suppress("UNCHECKED_CAST")
        if (type.isInstance(this) && test(this as T)) return this
        // Non-group views end the search on their branch with null.
        return (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type, test) } }
    }

    // ---- B. explore and signals

    /** The main screen of u, who has seen its newbie guide, at the explore tab. */
    private fun openMain(u: Store.User): ActivityController<MainActivity> {
        // The flag is written to the store user before the activity is built, so it is already in
        // place when the main screen loads the user's progress.
        u.progress["first_guide1"] = 1
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { StartApp.settle() }
    }

    /**
     * 14, 15, 72, 73: a new user's explore page shows its signal guide and keeps its entries shut;
     * the guide's tap opens the signals, and back on the page the day's question card shows and
     * the task and love-test entries open their screens.
     */
    @Test
    fun exploreGuideLeadsToSignalsThenTheDayCardTasksAndLoveTest() {
        // The signed-in user is the newly created one, with no answers or tasks yet.
        val me = user("小北")
        // Forcing the guide on means the explore page opens with its signal guide overlay.
        GuideManager.disSignalGuide = false
        val main = openMain(me)
        val page = main.get().supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        // The sign-in tag reads as not yet signed in for a new user.
        assertEquals("今日未签到", page.bd.tvSigninTag.text.toString())
        page.bd.llTask.performClick()
        page.bd.tvMatEntry.performClick()
        // While the guide is up, taps on the task and love-test entries start nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // The guide draws its own copy of the signal button with the same id, so the page's own
        // button is excluded to reach the copy.
        val tip = main.get().window.decorView.find(PAGImageView::class.java) { it.id == R.id.btnSignalPag && it !== page.bd.btnSignalPag }!!
        assertTrue(tip.performClick())
        assertEquals(SignalActivity::class.java.name, started().component?.className)
        // Cycling the lifecycle returns to the page after the signals screen, which is what brings
        // up the day's question card.
        main.pause().stop().restart().resume()
        until("the day's question card") { page.childFragmentManager.fragments.any { it is SigninStatementDialog } }
        assertTrue(page.bd.llTask.performClick())
        assertEquals(TaskActivity::class.java.name, started().component?.className)
        assertTrue(page.bd.tvMatEntry.performClick())
        val web = started()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // Only one extra of the web intent needs to contain "love-test"; the whole bundle is
        // printed if none does.
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it).toString().contains("love-test") })
    }

    /** 45: the jar's rules sheet opens once, when the jar tab is opened, not at the main screen's start. */
    @Test
    fun jarGuideOpensOnceWithTheJarTab() {
        val me = user("小罐")
        // Clearing the agreement flag is what makes the jar sheet due to show.
        ProgressManager.jarAgreed = false
        val main = openMain(me)
        val sheets = { main.get().supportFragmentManager.fragments.count { it is JarGuideBottomSheet } }
        assertEquals(0, sheets())
        // Index 1 is the jar tab here; the sheet count is 0 before the switch.
        MainActivity.switchPageTo(main.get(), 1)
        until("the jar guide") { sheets() > 0 }
        // A further settle after the sheet appears, then a count of exactly 1, shows the tab
        // switch did not add a second sheet.
        StartApp.settle()
        assertEquals(1, sheets())
    }

    /** 15: the day's question card opens on the explore page; an answer is kept and the card closes. */
    @Test
    fun dailyQuestionCardIsAnsweredFromExplore() {
        user("小南")
        // Turning the signal guide off leaves the day's card as the only thing that shows on the
        // explore page.
        GuideManager.disSignalGuide = true
        // Only the two agree-or-not questions (2 and 6) are left, so the card shown is one of them.
        val answers = mapOf(1 to Answer(listOf(), 0, null, 1, ""), 3 to Answer(listOf(), 0, null, -1, "爬山"),
            4 to Answer(listOf(), 0, Media(1, server.url() + "oss/a.png", 1, 1, 1, 1, ""), 0, ""), 5 to Answer(listOf(), 0, null, 1, ""))
        // Each answer is posted as the signed-in user before the page opens, so the page finds
        // only questions 2 and 6 open.
        answers.forEach { (id, a) -> call { api<UserInfoRepo>().doAnswer(AnswerPost(id, a)) } }
        val page = ExploreFragment()
        host(page)
        // Hosting the page is enough to show the card; it is a child fragment of the page.
        val card = page.childFragmentManager.fragments.filterIsInstance<SigninStatementDialog>().single()
        // Only the visible agree control is taken, as the card may hold others with the same id.
        val agree = card.dialog!!.window!!.decorView.find(View::class.java) { it.id == R.id.iv_agree && it.isShown }!!
        assertTrue(agree.performClick())
        until("the card closes") { !card.isAdded }
        // A first argument of 1 lists answered questions here, as 0 lists open ones in the next
        // test; four answers were posted before and one was added through the card, giving 5.
        val done = call { api<UserInfoRepo>().getAttitudeQuestionList(1, 1, 20) }.items
        assertEquals(5, done.size)
    }

    /**
     * 15: each kind of day card (a photo, a few words, a choice) is answered by touches on its
     * controls where they show in the card, and the answer is kept by the backend.
     */
    @Test
    fun eachKindOfDayCardIsAnsweredByTouches() {
        user("小东")
        // The album picker reads pictures from this folder, so one small file is placed there for
        // the photo card to pick.
        AlbumBuilder.sourceDir = File(app.cacheDir, "day-album").apply { mkdirs() }
        File(AlbumBuilder.sourceDir, "sky.png").writeBytes(byteArrayOf(1, 2, 3))
        val page = Fragment()
        host(page)
        // The open questions are read once, and one question of each type is taken from that list.
        val open = call { api<UserInfoRepo>().getAttitudeQuestionList(0, 1, 20) }.items
        for (type in listOf(3, 4, 1)) {
            val question = open.first { it.type == type }
            // Each card is built with a single question and shown on an empty hosted fragment, so
            // nothing else on the page interferes.
            val card = SigninStatementDialog(listOf(question))
            card.show(page.childFragmentManager, "day")
            StartApp.settle()
            val window = card.dialog!!.window!!.decorView
            // Looks up a control only while it is shown, as each card type lays out different
            // controls under shared ids.
            fun shown(id: Int) = window.find(View::class.java) { it.id == id && it.isShown }
            fun touch(v: View) {
                // StartApp.touch delivers a touch at the view's place in the card window rather
                // than calling performClick.
                StartApp.touch(window, v)
                StartApp.settle()
            }
            when (type) {
                3 -> {
                    // Type 3 is answered with the camera control; the first item of the dialog
                    // that follows picks from the album.
                    touch(shown(R.id.iv_camera)!!)
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
                    // The upload runs off the main thread, so the agree control is awaited before
                    // it is touched.
                    until("the photo on the card") { shown(R.id.iv_agree) != null }
                    touch(shown(R.id.iv_agree)!!)
                }
                4 -> {
                    (shown(R.id.et_content) as EditText).setText("爬山")
                    touch(shown(R.id.iv_agree)!!)
                }
                else -> touch((shown(R.id.rv) as RecyclerView).getChildAt(0))
            }
            until("the card closes") { !card.isAdded }
        }
        val done = call { api<UserInfoRepo>().getAttitudeQuestionList(1, 1, 20) }.items
        // The answered types, sorted, are exactly the three cards just done.
        assertEquals(listOf(1, 3, 4), done.map { it.type }.sorted())
        // Cleared so the album folder does not carry over into later tests.
        AlbumBuilder.sourceDir = null
    }

    /**
     * 75: rating three attitudes earns a signal catch a day: its dot shows on the explore tab, the
     * signals hint at it, and once they are opened the dot is gone.
     */
    @Test
    fun aGrantedSignalCatchShowsItsDotUntilTheSignalsAreOpened() {
        val me = user("小点")
        GuideManager.disSignalGuide = true
        // The first group on the plaza is used; its first three items are each rated "4" by the
        // signed-in user.
        val group = call { api<AttitudeRepo>().getPlazaList(1, 1, 20) }.items[0]
        group.items.take(3).forEach { call { api<AttitudeRepo>().postAttitude(group.id, it.id, AttitudePostBody("4", "")) } }
        val main = openMain(me)
        // A tab without a badge counts as 0.
        val dot = { main.get().bd.tlOrd.getTabAt(MainActivity.EXPLORE_TAB_INDEX)!!.badge?.number ?: 0 }
        until("the explore tab's dot") { dot() == 1 }
        val signals = open(SignalActivity::class.java)
        // The signals screen shows the task hint text once the catch has been earned.
        assertTrue(signals.window.decorView.find(TextView::class.java) { it.text.toString() == "完成任务，每日次数+1" } != null)
        // Opening the signals screen is all it takes; the dot goes back to 0 without any further
        // tap.
        until("the dot is gone") { dot() == 0 }
    }

    /** 18: the match filter saves the chosen gender; the city filter is a VIP right and opens the VIP sheet. */
    @Test
    fun signalFilterSavesGenderAndGatesCityBehindVip() {
        user("小西")
        // As SignalActivity, the sheet's screen, loads the user's VIP state (VipManager.init).
        VipManager.update(call { api<BaseUserRepo>().getMyUserInfo() })
        val host = host(Fragment())
        val sheet = SignalFilterBottomSheet()
        sheet.show(host.supportFragmentManager, "filter")
        StartApp.settle()
        // For a user without VIP the location button opens the VIP sheet on the host activity
        // instead of a city choice.
        assertTrue(sheet.bd.btnLocation.performClick())
        until("the VIP sheet") { host.supportFragmentManager.fragments.any { it is SuperBottomDialog } }
        assertTrue(sheet.bd.btnGenderFemale.performClick())
        assertTrue(sheet.bd.btnSave.performClick())
        until("the sheet closes") { !sheet.isAdded }
        // After choosing female and saving, the saved match gender reads back as 2.
        assertEquals(2, call { api<BaseUserRepo>().getUserSetting() }.signal_match.gender)
    }

    /**
     * 19: the chat's icebreaker header shows the labels both users share and, once both did the
     * love test, how well they match; its card charts the senses, and a tapped sense opens its detail.
     */
    @Test
    fun icebreakerCardOpensAMatchDetail() {
        val peer = user("阿东")
        // Each user posts the same tag while signed in, so both share that one label.
        call { api<UserInfoRepo>().postUserTag(UserTagPostRequest("爬山")) }
        server.social.loveTest(peer.id, 60, 40, 20, 70, 50, 30)
        val me = user("阿西")
        call { api<UserInfoRepo>().postUserTag(UserTagPostRequest("爬山")) }
        // me is the last user created and stays signed in; the love-test scores for the two users
        // are set directly on the backend.
        server.social.loveTest(me.id, 50, 40, 35, 72, 56, 30)
        val chat = openChat(peer)
        // The icebreaker header is the first child of the chat's message list.
        val header = chat.window.decorView.find(MessageRecyclerView::class.java)!!.getChildAt(0)
        assertTrue(header.find(TextView::class.java) { it.text.toString() == "「爬山」" } != null)
        assertTrue(header.find(TextView::class.java) { it.text.toString() == "契合度 93%" && it.isShown } != null)
        assertTrue(header.performClick())
        StartApp.settle()
        val card = (chat as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<IcebreakerBottomSheet>().single()
        // The one shared tag gives a count of 1 in the title.
        assertEquals("我们有1个默契属性", card.bd.tvPropTitle.text.toString())
        // A tap just off the centre towards the first axis (the chart starts at 240°) picks its sense.
        val chart = card.bd.chart
        // The offset from the chart centre is (-5, -8.66), which is 10 px along 240°, as cos 240°
        // is -0.5 and sin 240° is -0.866; an ACTION_UP alone is taken as the tap.
        chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.width / 2f - 5, chart.height / 2f - 8.66f, 0))
        StartApp.settle()
        val detail = card.childFragmentManager.fragments.filterIsInstance<MatchDetailsDialog>().single()
        // The first scores given to loveTest, 50 for me and 60 for peer, are the ones the detail
        // shows for that sense.
        assertEquals("沟通：你 50 分，Ta 60 分，契合 70 分", detail.bd.tvContent.text.toString())
    }

    /** Back over the chat guide closes the guide and keeps the chat; back on the tag editor leaves it. */
    @Test
    fun backClosesTheChatGuideAndTheTagEditor() {
        val peer = user("小庚")
        // The second user is only created so that it becomes the signed-in side of the chat.
        user("小辛")
        val chat = openChat(peer) as AppCompatActivity
        // The chat guide shows when this chat opens.
        assertTrue(chat.window.decorView.find(ChatGuidePop::class.java) != null)
        chat.onBackPressedDispatcher.onBackPressed()
        StartApp.settle()
        // The first back press is taken by the guide: it is removed and the activity keeps
        // running.
        assertTrue(chat.window.decorView.find(ChatGuidePop::class.java) == null && !chat.isFinishing)
        val tags = open(EditTagActivity::class.java, Intent(app, EditTagActivity::class.java))
        tags.onBackPressedDispatcher.onBackPressed()
        StartApp.settle()
        assertTrue(tags.isFinishing)
        // Leaving the tag editor shows no toast.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    // ---- C. messaging

    /** 22: a reply to another user's answer goes to them as an attitude message and opens the chat. */
    @Test
    fun chatAboutAnotherUsersAnswer() {
        val peer = user("阿南")
        // peer answers question 2 first, then me answers the same question with a different value,
        // so peer's answer list for me has a single row.
        call { api<UserInfoRepo>().doAnswer(AnswerPost(2, Answer(listOf(), 1, null, -1, ""))) }
        user("阿北")
        call { api<UserInfoRepo>().doAnswer(AnswerPost(2, Answer(listOf(), 0, null, -1, ""))) }
        Nim.nimLogin()
        // The page is told whose answers to list through the ID argument.
        val page = AttitudeOtherPagerFragment().apply { arguments = bundleOf(AttitudeOtherPagerFragment.ID to peer.id) }
        host(page)
        val row = rows(page.bd.rv).single()
        assertTrue(row.itemView.findViewById<View>(R.id.iv_chat).performClick())
        StartApp.settle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<AttitudeChatBottomSheet>().single()
        sheet.bd.edtSend.setText("我也这么想")
        assertTrue(sheet.bd.btnSend.performClick())
        // Sending is asynchronous, so the wait is on a start intent appearing;
        // peekNextStartedActivity leaves it on the queue for started().
        until("the chat opens") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = started()
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component?.className)
        assertEquals(peer.id.toString(), intent.getStringExtra("chatId"))
        var sent: String? = null
        // Fetches only the latest message of the C2C conversation with peer; the reply arrives
        // through the callback.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer.id.toString(), 1, null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) {
                    sent = String(list.single().customElem.data)
                }

                override fun onError(code: Int, desc: String?) {}
            })
        // The history callback runs on the looper, so sent is only read after settling.
        StartApp.settle()
        // The custom element's bytes, read as text, must carry both the attitude marker and the
        // typed reply.
        assertTrue(sent, sent!!.contains("attitude_cell") && sent!!.contains("我也这么想"))
    }

    /** 23: the chat's AI panel suggests replies to the other user's last message, and a picked one goes into the input. */
    @Test
    fun aiSuggestionGoesIntoTheInput() {
        val peer = user("小东")
        user("小中")
        val chat = openChat(peer)
        // Simulates peer sending a text to the signed-in user through the IM manager.
        V2TIMManager.getInstance().receiveMessage(peer.id.toString(), "小东", null, null, "周末去看海吗", null)
        // StartApp.tap finds and taps the control labelled "AI" in the chat.
        assertTrue(StartApp.tap(chat, "AI"))
        StartApp.settle()
        val suggestions = chat.window.decorView.find(RecyclerView::class.java) { it.id == com.tencent.qcloud.tuikit.tuichat.R.id.rv_suggestions }!!
        until("the suggestions") { suggestions.childCount > 0 }
        // The panel quotes peer's last message.
        assertTrue(chat.window.decorView.find(TextView::class.java) { it.text.contains("Ta说「周末去看海吗」") } != null)
        val first = rows(suggestions)[0].itemView
        val text = first.find(TextView::class.java) { it.text.isNotEmpty() }!!.text.toString()
        assertTrue(first.performClick())
        // The input then holds exactly the text of the first suggestion that was picked.
        assertEquals(text, chat.window.decorView.find(EditText::class.java)!!.text.toString())
    }

    /** 28: a message from a user matched by a signal shows the in-app banner over the current screen. */
    @Test
    fun incomingMessageShowsInAppBanner() {
        val peer = user("小丙")
        // me is created inline and becomes the signed-in side of the match.
        matched(peer, user("小丁"))
        // As the splash does once the terms are agreed (InitManager.agreedAfter starts the banners).
        InitManager.agreedAfter()
        Nim.nimLogin()
        // A plain activity serves as the screen in front, showing the banner is drawn over
        // whatever screen is current.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        V2TIMManager.getInstance().receiveMessage(peer.id.toString(), "小丙", null, null, "在吗", null)
        until("the banner") { screen.window.decorView.find(TextView::class.java) { it.id == R.id.tvContent && it.text.toString() == "在吗" } != null }
        // The banner is dismissed so it does not stay over screens in later tests.
        InAppMessageNotification.dismiss()
    }

    /** 31: the settings' report entry opens the chat with the help account 2003, where a text is sent. */
    @Test
    fun contactSupportOpensTheHelpChat() {
        user("阿丁")
        Nim.nimLogin()
        val settings = open(SettingActivity::class.java)
        // The report entry starts the chat; the help account id travels in the chatId extra.
        assertTrue(settings.bd.clReport.performClick())
        val intent = started()
        assertEquals("2003", intent.getStringExtra("chatId"))
        val chat = open(TUIC2CChatActivity::class.java, intent)
        chat.window.decorView.find(EditText::class.java)!!.setText("怎么充值")
        // Tapped by its label, as the send button is found by text.
        assertTrue(StartApp.tap(chat, "发送"))
        StartApp.settle()
        // No toast means the send raised no error message.
        assertEquals(0, ShadowToast.shownToastCount())
        assertTrue(chat.window.decorView.find(TextView::class.java) { it.text.toString() == "怎么充值" } != null)
    }

    /**
     * 32: 删除会话聊天记录, once confirmed, drops a friend's and a stranger's chats from the messages tab
     * and leaves a temporary signal chat, which 删除信号聊天记录 drops from the signal page; the next
     * message, after its sender's check, brings each chat back.
     */
    @Test
    fun clearChatsDropsThemFromTheList() {
        val peer = user("阿戊")
        val friend = user("阿杰")
        val stranger = user("阿梅")
        // me is created last, so it is the signed-in user once setup ends.
        val me = user("阿己")
        Nim.nimLogin()
        matched(peer, me)
        // Each side applies to the other, which makes me and friend friends; the stranger never
        // applies.
        for ((from, to) in listOf(friend to me, me to friend)) {
            act(from)
            call { api<BaseUserRepo>().friendApply(FriendRequestBody(to.id.toString())) }
        }
        fun write(from: Store.User, text: String) {
            act(from)
            // The sender's check must allow the chat before the message is delivered to me; the
            // session then goes back to me.
            assertTrue(call { api<ConversationRepo>().checkMsg(CheckMsgRequest(me.id.toString(), "chat", 0)) }.can_chat)
            act(me)
            V2TIMManager.getInstance().receiveMessage(from.id.toString(), from.nickname, null, null, text, null)
        }
        write(friend, "周末见")
        write(stranger, "你好")
        // The names a list shows (the messages tab also holds the notices account's chat).
        val page = { type: Int ->
            val list = TUIConversationFragment().apply { arguments = bundleOf("type" to type) }.also { host(it) }.view as RecyclerView
            listOf(peer, friend, stranger).map { it.nickname }.filter { name -> list.find(TextView::class.java) { it.text.toString() == name } != null }
        }
        // Type 1 is the messages tab: it lists the friend's and the stranger's chats but not the
        // signal chat. page returns names in the order peer, friend, stranger, not in the list's
        // order.
        until("the friend's and the stranger's chats in the messages tab") { page(1) == listOf("阿杰", "阿梅") }
        // Type 0 is the signal page, which lists only the matched peer.
        until("the chat on the signal page") { page(0) == listOf("阿戊") }
        val screen = open(SettingCleanActivity::class.java)
        // The confirm button is found by the app's own "sure" string, so the check does not depend
        // on the dialog's layout.
        val sure = screen.getString(com.tencent.qcloud.tuicore.R.string.sure)
        for (entry in listOf(screen.bd.clCleanMsgList, screen.bd.clCleanSignalList)) {
            // The toast count before each entry lets the wait tell this entry's toast from the
            // previous one.
            val toasts = ShadowToast.shownToastCount()
            assertTrue(entry.performClick())
            // Idling the looper shows the confirm dialog before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.find(TextView::class.java) { it.text.toString() == sure }!!.performClick())
            until("the toast") { ShadowToast.shownToastCount() > toasts }
            assertEquals(listOf<String>(), page(1))
            // The first entry leaves the signal chat in place; the second removes it too.
            assertEquals(if (entry == screen.bd.clCleanMsgList) listOf("阿戊") else listOf(), page(0))
        }
        // After both entries the backend keeps no conversation status for me.
        assertEquals(0, call { api<ConversationRepo>().getConversationStatusList() }.items.size)
        write(friend, "还在吗")
        // A new message after the sender's check brings back only that sender's chat.
        until("the friend's chat is back") { page(1) == listOf("阿杰") }
        write(peer, "还在吗")
        until("the signal chat is back") { page(0) == listOf("阿戊") }
    }

    /** 24: a burn-after-reading photo opens, counts down, closes and is burnt on the server. */
    @Test
    fun snapshotIsBurntAfterViewing() {
        val peer = user("小甲")
        matched(peer, user("小乙"))
        val png = File.createTempFile("snap", ".png")
        // A small PNG is written from inline bytes so the upload has a real image file.
        png.writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="))
        var url: String? = null
        // Upload completes through the callback; the test waits until a URL has arrived.
        OssManager.uploadFile(png.path, "signal", "image", object : FileUploadCallback {
            override fun onSuccess(url0: String) {
                url = url0
            }
        })
        until("the upload") { url != null }
        val chat = openChat(peer)
        val photo = SnapShotLinkMessage().apply { photo_url = url }
        // The photo message arrives as custom data holding the JSON of SnapShotLinkMessage; its
        // msgID is kept for the burn request below.
        val msgId = V2TIMManager.getInstance().receiveMessage(peer.id.toString(), null, null, null, null, Gson().toJson(photo).toByteArray()).msgID
        StartApp.settle()
        val holder = rows(chat.window.decorView.find(MessageRecyclerView::class.java)!!).filterIsInstance<SnapShotLinkMessageHolder>().single()
        // Tapping the snapshot picture starts the viewer rather than opening the photo in the
        // chat.
        assertTrue(holder.itemView.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.snap_item_iv).performClick())
        val intent = started()
        assertEquals(WatchSnapshotActivity::class.java.name, intent.component?.className)
        val viewer = Robolectric.buildActivity(WatchSnapshotActivity::class.java, intent).setup()
        // The viewer finishes on its own when its countdown ends, with no input from the test.
        until("the viewer closes when the count ends") { viewer.get().isFinishing }
        // Asking again to burn the same message is rejected with HTTP 400, which shows the viewer
        // already burnt it on the server.
        val again = runCatching { call { api<ConversationRepo>().fireSnapshot(FireSnapShotRequest(peer.id.toString(), msgId)) } }
        assertEquals(400, (again.exceptionOrNull() as HttpException).code())
    }

    /** 29: two friend requests show in the interaction notices with agree and ignore; agreeing one makes the two friends. */
    @Test
    fun friendRequestIsAgreedFromTheNotices() {
        val peer = user("阿甲")
        val other = user("阿丁")
        val me = user("阿乙")
        Nim.nimLogin()
        // other and then peer each apply to me, so two requests are waiting in the notices.
        for (from in listOf(other, peer)) {
            act(from)
            call { api<BaseUserRepo>().friendApply(FriendRequestBody(me.id.toString())) }
        }
        act(me)
        val screen = open(NotifierActivity::class.java, Intent(app, NotifierActivity::class.java))
        assertEquals(2, rows(screen.bd.rv).size)
        // The row is found again each time by the nickname its text starts with, since rows may be
        // rebound after the agree.
        val peerRow = { rows(screen.bd.rv).single { it.itemView.find(TextView::class.java) { t -> t.text.startsWith("阿甲") } != null }.itemView }
        assertTrue(peerRow().findViewById<View>(R.id.btnIgnore).isShown)
        assertTrue(peerRow().findViewById<View>(R.id.btnAgree).run { isShown && performClick() })
        // A follow_status of 1 is what the backend reports once the two are friends.
        until("the two are friends") { call { api<BaseUserRepo>().getFollowStatus(peer.id.toString()) }.items[0].follow_status == 1 }
        // The row changes its status text to the agreed state once it refreshes.
        until("the row says so") { peerRow().findViewById<TextView>(R.id.tvFriendStatus).run { isShown && text.toString() == "已同意" } }
    }

    /** 30: an official notice from account 2001 shows in the official notices. */
    @Test
    fun officialNoticeIsListed() {
        val me = user("阿丙")
        Nim.nimLogin()
        // The notice is sent by the backend from account 2001 to me with a title, content, sender
        // and time; only the title is checked on screen.
        server.systemMessage(2001, me.id, mapOf("data" to mapOf("title" to "活动上线", "content" to "新活动来了",
            "sender" to mapOf("nickname" to "官方", "avatar" to ""), "created_at" to "2024-01-01 10:00:00")))
        val screen = open(NotifierOfficialActivity::class.java, Intent(app, NotifierOfficialActivity::class.java))
        // The notice is listed as soon as the screen opens, with no refresh needed.
        assertTrue(screen.window.decorView.find(TextView::class.java) { it.text.toString() == "活动上线" } != null)
    }

    /** 30: with no official notices, pulling up for more leaves the screen open. */
    @Test
    fun emptyOfficialNoticesLoadMore() {
        user("阿戊")
        Nim.nimLogin()
        val screen = open(NotifierOfficialActivity::class.java, Intent(app, NotifierOfficialActivity::class.java))
        // Calls the load-more handler directly on the screen's refresh layout, as pulling up would
        // when there are no notices to load.
        NotifierOfficialRefreshListener(screen).onLoadMore(screen.bd.refreshLayout)
        StartApp.settle()
        // The screen stays open after the empty load-more.
        assertFalse(screen.isFinishing)
    }
}
