/*
 * Drives the jar, feed, attitude and statement features through screens and view models, against
 * one BackendServer started for the whole class. Each test signs in fresh users with signIn, which
 * also clears JarManager's identity and types; startSession adds what a login does afterwards.
 * Screens are reached in opened, which lets the app start an intent and builds that activity from
 * it. View-model answers come through the local await, and direct API calls run through
 * runBlocking in call. Several tests switch the device between two users partway through, and
 * signOut logs out after each test.
 */
package cn.telviria.mt.jobs

import cn.telviria.mt.R
import cn.telviria.mt.signInOnDevice
import cn.telviria.mt.profiledUser
import cn.telviria.mt.until
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.LiveData
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.FriendRequestBody
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.ui.view.AvatarIMView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.Answer
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudeAddBody
import cn.telviria.mt.bean.AttitudePostBody
import cn.telviria.mt.bean.CommentReply
import cn.telviria.mt.bean.JarDraftPost
import cn.telviria.mt.bean.JarItemMine
import cn.telviria.mt.bean.JarItemMineUI
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.bean.NewsPostBody
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.JarActivity
import cn.telviria.mt.ui.activity.JarDetailActivity
import cn.telviria.mt.ui.activity.JarEditActivity
import cn.telviria.mt.ui.activity.JarListWrapListFragment
import cn.telviria.mt.ui.activity.JarPostActivity
import cn.telviria.mt.ui.activity.MainActivity
import cn.telviria.mt.ui.activity.MeActivity
import cn.telviria.mt.ui.activity.NewsDetailActivity
import cn.telviria.mt.ui.fragment.AttitudeMinePagerFragment
import cn.telviria.mt.ui.fragment.JarCommentFragment
import cn.telviria.mt.ui.fragment.MeFragment
import cn.telviria.mt.ui.fragment.NewsPagerFragment
import cn.telviria.mt.ui.pop.JarDraftDialog
import cn.telviria.mt.ui.pop.JarGuideBottomSheet
import cn.telviria.mt.ui.pop.JarPostTypeBottomSheet
import cn.telviria.mt.ui.pop.JarTypeBottomSheet
import cn.telviria.mt.ui.pop.JarTempIdDialog
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.AttitudeAddVm
import cn.telviria.mt.vm.AttitudeDetailCommentVm
import cn.telviria.mt.vm.AttitudeDetailVm
import cn.telviria.mt.vm.AttitudeGroupVm
import cn.telviria.mt.vm.AttitudePlazaVm
import cn.telviria.mt.vm.AttitudePostVm
import cn.telviria.mt.vm.FollowVm
import cn.telviria.mt.vm.JarCommentVm
import cn.telviria.mt.vm.JarEditVm
import cn.telviria.mt.vm.JarMineVm
import cn.telviria.mt.vm.JarStateVm
import cn.telviria.mt.vm.NewsCommentVm
import cn.telviria.mt.vm.NewsDetailVm
import cn.telviria.mt.vm.NewsPostVm
import cn.telviria.mt.vm.StatementSquareVm
import com.huantansheng.easyphotos.Builder.AlbumBuilder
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Jobs 45 to 59 (jar, community feed, attitudes and statements) as a user does them: through the
 * screens, or the view-model calls their screens make, against the shared backend stand-in.
 * Job 46 is in AppJobsTest (48 there too, through its view model); job 58 has no test (nothing in the app creates AttitudeMineVm).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentJobsTest {
    companion object {
        /**
         * Shared by every test; the tests keep apart by making new users.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    /** A new user with a profile, signed in on the device as a login leaves it (no jar identity yet). */
    private fun signIn(nickname: String): Int {
        val user = profiledUser(server, nickname, 2)
        signInOnDevice(server, user)
        // JarManager is read statically, so a previous test's identity and types would otherwise
        // stay; a null typeList also gives startSession something to wait on.
        JarManager.tempId = JarTempId(0, "", "")
        JarManager.typeList = null
        return user.id
    }

    /** What a login then does with its answer (InitManager.initAfterLogin), for the signed-in user. */
    private fun startSession(uid: Int) {
        val user = synchronized(server.store) { server.store.user(uid) }
        // The response is built from the store's user and the device's current token, with zeros,
        // an empty string and nulls in the remaining fields.
        InitManager.initAfterLogin(UserLoginResponse(user.phone, uid.toString(), AccountManager.token, user.imToken,
            user.nickname, user.avatar, user.gender, 0, 0, "", null, null))
        // The session counts as ready once JarManager.typeList is no longer null.
        until("the jar's types arrive") { JarManager.typeList != null }
    }

    /**
     * The screen of type that the app starts next (after start, given a screen to start it from),
     * created and shown; screens started before it are passed over.
     */
    private fun <T : Activity> opened(type: Class<T>, start: (Activity) -> Unit = {}): T {
        // start receives a freshly built plain Activity to call startMe on.
        start(Robolectric.buildActivity(Activity::class.java).setup().get())
        var intent: Intent? = null
        until("${type.simpleName} opens") {
            // Drains the app's started intents until one names type; the intent variable keeps its
            // value between polls.
            while (intent?.component?.className != type.name) {
                // An empty queue returns false, so until sleeps and polls again.
                intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return@until false
            }
            true
        }
        // The intent, extras included, is handed to Robolectric so the activity reads them as if
        // the system had started it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @After
    fun signOut() {
        // Runs AccountManager.logout after every test, whether it passed or failed.
        AccountManager.logout()
    }

    /** The first value data gets after this call, running the main looper while the app's IO threads answer. */
    private fun <T> await(data: LiveData<T>, action: () -> Unit): T {
        // The observer is attached before action runs, so an answer set during action itself is
        // not missed.
        var value: T? = null
        data.observeForever { value = it }
        action()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns at the first poll that finds a value; 200 polls of 50 ms cap the wait at
            // about ten seconds.
            value?.let { return it }
            Thread.sleep(50)
        }
        fail("no answer")
        // fail is a Java void method, so Kotlin cannot see that it never returns; error supplies
        // the Nothing that the return type needs.
        error("")
    }

    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /** The jar identity as the jar's first visit leaves it (JarInitManager's picker). */
    private fun jarIdentity(): Int {
        // randomTempId offers an identity and updateTempId takes it; the server's answer becomes
        // JarManager.tempId, and its id is returned.
        JarManager.tempId = call { RemoteData.jarApi().updateTempId(RemoteData.jarApi().randomTempId()) }
        return JarManager.tempId.id
    }

    private fun postJar(content: String): Int {
        // Posted under the current identity with type 1, jar_id 0 and visible_range 1.
        call { RemoteData.jarApi().jarAdd(JarPostBody(JarManager.tempId.id, null, content, type = 1, jar_id = 0, visible_range = 1)) }
        // Its id is found by content on the first page of 20 of my jars; first throws if the post
        // is not there.
        return call { RemoteData.jarApi().jarListMine(JarManager.tempId.id, null, 1, 20) }.items.first { it.content == content }.id
    }

    /**
     * Throws a ClassCastException when the change is not the initial list.
     */
    private fun <T> ListChange<T>.items(): List<T> = (this as ListChange.Init).result

    // ---- F. Jar

    /**
     * 45: the jar opened without an identity is refused (HTTP 456), which asks to agree to the jar's
     * rules (a drag), then offers an identity to confirm.
     */
    @Test
    fun enteringTheJarAgreesToItsRulesAndTakesTheOfferedIdentity() {
        val uid = signIn("罐友")
        // Cleared so that the rules sheet shows on entry.
        ProgressManager.jarAgreed = false
        val jar = Robolectric.buildActivity(JarActivity::class.java).setup()
        StartApp.settle()
        val guide = jar.get().supportFragmentManager.fragments.filterIsInstance<JarGuideBottomSheet>().single()
        // The handle is the drag container's first child, and the touch starts at its centre.
        val drag = guide.bd.dragContainer
        val handle = drag.getChildAt(0)
        val x = handle.left + handle.width / 2f
        val y = handle.top + handle.height / 2f
        // One timestamp serves as the down time; the move comes 100 ms later.
        val t = SystemClock.uptimeMillis()
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Moving by the container's full width drags the handle to the far end; no ACTION_UP is
        // sent.
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + drag.width, y, 0))
        StartApp.settle()
        // The rules' agreement is sent, then the identity asked for and a new one offered.
        repeat(5) { if (jar.get().supportFragmentManager.fragments.none { it is JarTempIdDialog }) StartApp.settle() }
        val picker = jar.get().supportFragmentManager.fragments.filterIsInstance<JarTempIdDialog>().single()
        picker.bd.btnConfirm.performClick()
        StartApp.settle()
        // The first entry of the identity list must have a nickname and must equal the identity
        // JarManager now holds.
        val mine = call { RemoteData.jarApi().tempIdList() }.items[0]
        assertTrue(mine.nickname.isNotEmpty())
        assertEquals(mine, JarManager.tempId)
        // The agreement is recorded in the user's progress map as 1, under "jarAgreenment".
        assertEquals(1, synchronized(server.store) { server.store.user(uid).progress["jarAgreenment"] })
        jar.pause().stop().destroy()
    }

    /** 47: a comment sent from the jar's detail shows in its comment list. */
    @Test
    fun aCommentOnAJarShowsInItsComments() {
        signIn("甲")
        val identity = jarIdentity()
        val jarId = postJar("今天下雨了")
        val vm = JarCommentVm()
        // The reply's answer is awaited first, so the initList that follows sees the comment.
        await(vm.list) { vm.reply(jarId, "抱抱你", ReplyTarget(0, 0, 0)) }
        val rows = await(vm.list) { vm.initList(jarId, identity) }.items()
        assertEquals(listOf("抱抱你"), rows.map { it.comment!!.content })
        // The jar's detail counts exactly one reply.
        assertEquals(1, call { RemoteData.jarApi().getDetail(jarId, identity) }.reply)
    }

    /** 47: a jar opened by another user shows with its type's icon, its text and its comment. */
    @Test
    fun aJarOpensWithItsTypeAndItsComments() {
        signIn("甲")
        jarIdentity()
        val jarId = postJar("今晚月亮很圆")
        val comments = JarCommentVm()
        await(comments.list) { comments.reply(jarId, "真好看", ReplyTarget(0, 0, 0)) }
        // The second user gets a full session, so JarManager.typeList is loaded before the detail
        // opens.
        startSession(signIn("乙"))
        jarIdentity()
        // JarDetailActivity.startMe, given the jar id and 0, starts the detail, which opened then
        // builds.
        val detail = opened(JarDetailActivity::class.java) { JarDetailActivity.startMe(it, jarId, 0) }
        until("the jar shows") { detail.bd.tvContent.text.toString() == "今晚月亮很圆" }
        // A BitmapDrawable in the head image means the type's icon has loaded.
        until("its type's icon shows") { detail.bd.jarDetailHead.drawable is BitmapDrawable }
        val list = detail.supportFragmentManager.fragments.filterIsInstance<JarCommentFragment>().single()
        // The comment list is the detail's JarCommentFragment; its adapter must hold only the
        // first user's comment.
        until("its comment shows") { list.adapter.items.map { it.comment?.content } == listOf("真好看") }
    }

    /** 48: a jar written with a picked type and a photo is posted, and my jars list it with both. */
    @Test
    fun aJarPostedWithATypeAndAPhotoIsListedWithBoth() {
        signIn("丁")
        // A signed-in user's next start of the app (App.onCreate).
        InitManager.init(RuntimeEnvironment.getApplication())
        until("the jar's types arrive") { JarManager.typeList != null }
        jarIdentity()
        // The album reads from this directory, which holds one three-byte sea.png; it is set back
        // to null at the end.
        AlbumBuilder.sourceDir = File(RuntimeEnvironment.getApplication().cacheDir, "jar-album").apply { mkdirs() }
        File(AlbumBuilder.sourceDir, "sea.png").writeBytes(byteArrayOf(1, 2, 3))
        val post = opened(JarPostActivity::class.java) { JarPostActivity.startMe(it, false) }
        post.bd.jarPostEdit.setText("海边的风")
        // Posting stays disabled until a type is picked.
        assertFalse(post.bd.jarPostTv.isEnabled)
        post.bd.jarPostGuardRl.performClick()
        StartApp.settle()
        val types = post.supportFragmentManager.fragments.filterIsInstance<JarPostTypeBottomSheet>().single()
        // Confirming the type sheet enables the post button.
        types.bd.jarPostSureTv.performClick()
        assertTrue(post.bd.jarPostTv.isEnabled)
        // The first cell of the photo grid opens the album as an alert dialog.
        post.bd.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val album = ShadowAlertDialog.getLatestAlertDialog()
        // clickOnItem(0) selects the first file and the positive button confirms the pick.
        shadowOf(album).clickOnItem(0)
        album.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.settle()
        post.bd.jarPostTv.performClick()
        var mine = emptyList<JarItemMine>()
        // Polls my jars through the API until the post appears.
        until("the jar is posted") { mine = call { RemoteData.jarApi().jarListMine(JarManager.tempId.id, null, 1, 20) }.items; mine.isNotEmpty() }
        val jar = mine.single()
        // The content, the id of the first loaded type and a single media item must all match.
        assertEquals(listOf("海边的风", JarManager.typeList!![0].id, 1), listOf(jar.content, jar.type, jar.media?.size))
        AlbumBuilder.sourceDir = null
    }

    /**
     * 49: from the jar tab the jar's own page opens the editor with a picked type; leaving it with
     * text asks to keep a draft, and the next visit offers it back.
     */
    @Test
    fun theEditorOpensFromTheJarTabAndKeepsADraft() {
        startSession(signIn("戊"))
        jarIdentity()
        // MainActivity is started on tab index 1, the jar tab.
        val main = opened(MainActivity::class.java) { MainActivity.startMe(it, 1) }
        StartApp.settle()
        // The post icon on the jar tab's fragment starts JarActivity.
        main.supportFragmentManager.fragments.filterIsInstance<JarListWrapListFragment>().single().bd.jarHomePostIv.performClick()
        val jar = opened(JarActivity::class.java)
        StartApp.settle()
        // Opens the editor from the jar page: tap post, then the first type in a type sheet;
        // last() takes the newest sheet when sheets from earlier taps are still there.
        fun edit(): JarEditActivity {
            jar.bd.btnPost.performClick()
            StartApp.settle()
            val types = jar.supportFragmentManager.fragments.filterIsInstance<JarTypeBottomSheet>().last()
            types.bd.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            return opened(JarEditActivity::class.java).also { StartApp.settle() }
        }
        val editor = edit()
        // Going back asks the editor page for its text before the editor leaves.
        editor.onBackPressed()
        // The editor page answers the text it holds when asked (textComplete).
        val web = editor.bd.llWebView
        // The WebView is the first child of the container's last child.
        val page = (web.getChildAt(web.childCount - 1) as ViewGroup).getChildAt(0) as WebView
        // The page's JavaScript bridge is taken from Robolectric's shadow under the name
        // "piaxiya", and saveTextContent is called on it by reflection with the JSON a page would
        // send.
        val bridge = shadowOf(page).getJavascriptInterface("piaxiya")
        bridge.javaClass.getMethod("saveTextContent", String::class.java).invoke(bridge, """{"title":"雨天","content":"写了一半"}""")
        StartApp.settle()
        // Confirming the draft dialog keeps the draft, and the editor then finishes.
        editor.supportFragmentManager.fragments.filterIsInstance<JarDraftDialog>().single().bd.btnConfirm.performClick()
        until("the draft is kept and the editor closes") { editor.isFinishing }
        // The backend holds the draft under the identity, with 0 as the second argument of
        // getDraft.
        assertEquals("写了一半", call { RemoteData.jarApi().getDraft(JarManager.tempId.id, 0) }.data!!.content)
        val offer = edit().supportFragmentManager.fragments.filterIsInstance<JarDraftDialog>().single()
        // A new editor offers the kept draft in the same dialog class, with a different title.
        assertEquals("是否使用草稿", offer.bd.tvTitle.text.toString())
    }

    /** 49: the editor's draft is kept for the identity until it is deleted. */
    @Test
    fun aJarDraftIsKeptUntilDeleted() {
        signIn("乙")
        val identity = jarIdentity()
        val vm = JarEditVm()
        // postJarDraft's LiveData answers true on success; the same view model then reads the
        // draft, deletes it and reads again.
        assertTrue(await(vm.postJarDraft) { vm.postJarDraft(JarDraftPost(identity, null, "标题", "写了一半")) })
        assertEquals("写了一半", (await(vm.getDraft) { vm.getJarDraft() } as Result.Success).result.data!!.content)
        assertTrue(await(vm.deleteJarDraft) { vm.deleteJarDraft() })
        // After the delete, the draft call still succeeds but carries no data.
        assertEquals(null, (await(vm.getDraft) { vm.getJarDraft() } as Result.Success).result.data)
    }

    /** 50: my jars list the post, and the month's report counts it. */
    @Test
    fun myJarsListMyPostAndTheMonthlyReportCountsIt() {
        signIn("丙")
        jarIdentity()
        postJar("我的第一罐")
        val mine = JarMineVm()
        val rows = await(mine.listMine) { mine.initList() }.items()
        // Rows of type 2 carry a jar item; the other rows are left out.
        assertEquals(listOf("我的第一罐"), rows.filter { it.type == 2 }.map { it.item!!.content })
        val state = JarStateVm()
        val now = java.time.LocalDate.now()
        // The report is asked for the current year and month, so it counts the jar just posted.
        val report = await(state.listMine) { state.getList(now.year, now.monthValue) } as Result.Success
        assertEquals(1, report.result.jar_cnt)
    }

    /** 50: a man's jars past the first page all show when the list loads more. */
    @Test
    fun myJarsShowEveryJarOfTheNextPage() {
        startSession(signIn("庚"))
        jarIdentity()
        // 21 jars numbered 0 to 20, one more than a page holds.
        repeat(21) { call { RemoteData.jarApi().jarAdd(JarPostBody(JarManager.tempId.id, null, "心事$it", type = 1, jar_id = 0, visible_range = 1)) } }
        val mine = JarMineVm()
        val first = await(mine.listMine) { mine.initList() }.items()
        var next: List<JarItemMineUI>? = null
        // A second observer records only Append changes, so it sees the next page but not the
        // initial list.
        mine.listMine.observeForever { if (it is ListChange.Append) next = it.result }
        mine.loadMore()
        until("the next page arrives") { next != null }
        // Newest first: the first page holds 20 down to 1 and the next page holds only 0, so
        // together they run 20 down to 0.
        assertEquals((20 downTo 0).map { "心事$it" }, (first + next!!).filter { it.type == 2 }.map { it.item!!.content })
    }

    // ---- G. Community feed

    private fun postNews(content: String): Int {
        // Posted as the signed-in user; the id is then found by content on the first page of 20 of
        // that user's posts.
        call { RemoteData.newsApi().postNews(NewsPostBody(content, 0, null, 1)) }
        return call { RemoteData.newsApi().getNewsList(AccountManager.id.toInt(), 1, 20) }.items.first { it.content == content }.id
    }

    /** 51: another user's page lists their post; a like from its row counts one up, and tapping again takes it back. */
    @Test
    fun aPostLikedThenUnlikedFromTheFeedCountsBothWays() {
        val writer = signIn("丁")
        val newsId = postNews("山顶日出")
        // The device switches to a second user, who views the writer's page.
        signIn("戊")
        val page = opened(MeActivity::class.java) { MeActivity.startMe(it, writer) }
        lateinit var feed: NewsPagerFragment
        until("the post is listed") {
            // The feed sits in a fragment nested one level down, so the children of the activity's
            // fragments are searched.
            feed = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsPagerFragment>().single()
            feed.adapter.items.map { it.content } == listOf("山顶日出")
        }
        // Both lambdas read fresh on each call: the row after rebinding, and the like count from
        // the backend.
        val row = { feed.bd.rv.findViewHolderForAdapterPosition(0)!!.itemView }
        val likes = { call { RemoteData.newsApi().getNewsDetail(newsId) }.like }
        row().findViewById<View>(R.id.llLike).performClick()
        until("the like is counted") { likes() == 1 }
        // The row's own count must follow the backend's.
        assertEquals("1", row().findViewById<TextView>(R.id.tvLike).text.toString())
        row().findViewById<View>(R.id.llLike).performClick()
        until("the like is taken back") { likes() == 0 }
        assertEquals("0", row().findViewById<TextView>(R.id.tvLike).text.toString())
    }

    /** 52: with another user's like on it, a like in the detail shows 2 and tapping again 1. */
    @Test
    fun aPostLikedThenUnlikedInItsDetailShowsTheCount() {
        val writer = signIn("己")
        val newsId = postNews("海上生明月")
        // The writer likes the post first, so the detail opens at 1 and the second user's like
        // brings it to 2.
        call { RemoteData.newsApi().likeNews(newsId, 1) }
        signIn("庚")
        val detail = opened(NewsDetailActivity::class.java) { NewsDetailActivity.startMe(it, newsId, writer) }
        until("the post shows") { detail.bd.tvContent.text.toString() == "海上生明月" }
        // The like number and the second tab's label are compared together.
        val shown = { listOf(detail.bd.tvLikeNum.text.toString(), detail.tabList[1].text.toString()) }
        assertEquals(listOf("1", "赞1"), shown())
        detail.bd.flLike.performClick()
        until("the like shows") { shown() == listOf("2", "赞2") }
        detail.bd.flLike.performClick()
        until("the unlike shows") { shown() == listOf("1", "赞1") }
    }

    /** 52: a comment from the detail page shows in its comments and counts in the detail. */
    @Test
    fun aCommentOnAPostShowsInItsCommentsAndDetail() {
        signIn("己")
        val newsId = postNews("新年快乐")
        signIn("庚")
        val comments = NewsCommentVm()
        // The reply is awaited before initList, which must then list it.
        await(comments.list) { comments.reply(newsId, "同乐", ReplyTarget(0, 0, 0)) }
        val rows = await(comments.list) { comments.initList(newsId, 0) }.items()
        assertEquals(listOf("同乐"), rows.map { it.comment!!.content })
        val detail = NewsDetailVm()
        // The detail's reply count reads 1.
        assertEquals(1, (await(detail.detail) { detail.getDetail(newsId) } as Result.Success).result.reply)
    }

    /** 53: a post sent from the post screen shows in the writer's feed. */
    @Test
    fun aPostSentShowsInTheWritersFeed() {
        val uid = signIn("辛")
        val vm = NewsPostVm()
        // postNews answers true on success; the writer's list must then hold only this post.
        assertTrue(await(vm.post) { vm.postNews(NewsPostBody("第一次发动态", 0, null, 1)) })
        assertEquals(listOf("第一次发动态"), call { RemoteData.newsApi().getNewsList(uid, 1, 20) }.items.map { it.content })
    }

    /** 54: a fan who has just posted shows with the lit ring on their avatar in my fans list. */
    @Test
    fun aFanWhoJustPostedShowsALitRing() {
        val me = signIn("壬")
        // The first user's token is saved, because signing the fan in replaces the device's
        // session.
        val myToken = AccountManager.token
        val fan = signIn("癸")
        postNews("刚发的")
        // Acting as the fan, the device sends a friend request to the first user.
        call { BaseRemoteData.baseUserApi().friendApply(FriendRequestBody(me.toString())) }
        // The device is set back to the first user by hand, reusing the saved token rather than
        // starting a new session.
        AccountManager.id = me.toString()
        AccountManager.token = myToken
        val vm = FollowVm()
        // Fans are read through FollowVm, and the fan's row is picked by id.
        val fans = (await(vm.followList) { vm.getFans() } as Result.Success<ItemsResponse<FollowUser>>).result.items
        val row = fans.single { it.id == fan }
        val avatar = AvatarIMView(RuntimeEnvironment.getApplication())
        // show receives the row's news_status; the ring view must then be visible.
        avatar.show(row.id, row.avatar, row.news_status)
        assertEquals(View.VISIBLE, avatar.circleView.visibility)
    }

    // ---- H. Attitudes and statements

    /** The first group of the plaza's first tab, as the attitude tab lists it. */
    private fun firstGroup(): Int {
        val plaza = AttitudePlazaVm()
        // Tab 1 of the plaza is listed and the id of its first group is taken.
        return await(plaza.list) { plaza.initList(1) }.items()[0].id
    }

    /** 55: a group of the plaza opens with its detail and its items. */
    @Test
    fun anAttitudeGroupShowsItsDetailAndItems() {
        signIn("子")
        val group = firstGroup()
        val vm = AttitudeGroupVm()
        val detail = (await(vm.detail) { vm.getGroupDetail(group) } as Result.Success).result
        val items = await(vm.list) { vm.initList(group) }.items()
        assertEquals(group, detail.id)
        // The group's cnt must equal the number of items listed, and every item must belong to the
        // group.
        assertEquals(detail.cnt, items.size)
        assertTrue(items.all { it.attitude_id == group })
    }

    /** 56: a rating with a comment shows as my score on the item and in its comments. */
    @Test
    fun aRatingShowsAsMyScoreAndItsCommentInTheItemsComments() {
        signIn("丑")
        val group = firstGroup()
        // The first item of the group, sorted by "hot" in descending order, is the one rated.
        val item = call { RemoteData.attitudeApi().getAttitudeList(group, 1, 20, "hot", "desc") }.items[0].id
        val post = AttitudePostVm()
        // The score is sent as the string "8" and read back as the number 8.
        assertTrue(await(post.post) { post.postAttitude(group, item, AttitudePostBody("8", "挺好")) } is Result.Success)
        val detail = AttitudeDetailVm()
        assertEquals(8, (await(detail.detail) { detail.getDetail(group, item) } as Result.Success).result.my_score)
        val comments = AttitudeDetailCommentVm()
        val rows = await(comments.list) { comments.initList(group, item) }.items()
        // The list of contents serves as the assertion's message, shown if the comment is missing.
        assertTrue(rows.map { it.comment!!.content }.toString(), "挺好" in rows.map { it.comment!!.content })
    }

    /** 57: an item added to a group is listed in the group. */
    @Test
    fun anItemAddedToAGroupIsListedInIt() {
        signIn("寅")
        val group = firstGroup()
        val vm = AttitudeAddVm()
        // Four random digits keep the title apart from the group's other items.
        val title = "新品" + Store.digits(4)
        // The image URL points at the test server.
        assertTrue(await(vm.post) { vm.addAttitudeItem(group, AttitudeAddBody(title, server.url() + "oss/a.png")) })
        val list = AttitudeGroupVm()
        assertTrue(await(list.list) { list.initList(group) }.items().any { it.title == title })
    }

    /** 59: an answered question moves to my answered list, others see it, and deleting it takes it back. */
    @Test
    fun anAnsweredStatementIsListedSeenByOthersAndDeleted() {
        val uid = signIn("卯")
        val token = AccountManager.token
        val vm = StatementSquareVm()
        // Question 2 is answered, and initList(1) must then list only that question.
        assertTrue(await(vm.questionItem) { vm.doAnswer(AnswerPost(2, Answer(null, 1, null, -1, null))) } is Result.Success)
        assertEquals(listOf(2), await(vm.list) { vm.initList(1) }.items().map { it.id })
        signIn("辰")
        val other = StatementSquareVm()
        // Another user sees the same answer through initOtherList, given the first user's id.
        assertEquals(listOf(2), await(other.otherList) { other.initOtherList(uid) }.items().map { it.id })
        // The first user's token is put back for the delete.
        AccountManager.token = token
        // deleteAttitude answers 0 on success here, and the list is empty afterwards.
        assertEquals(0, (await(vm.mAttitudeDelete) { vm.deleteAttitude("2", 0) } as Result.Success).result)
        assertEquals(emptyList<Int>(), await(vm.list) { vm.initList(1) }.items().map { it.id })
    }

    /** 59: my own page's attitude tab lists my answered questions, and a pull to refresh adds the next one answered. */
    @Test
    fun myAttitudeTabListsMyAnswersAfterARefresh() {
        val uid = signIn("巳")
        val vm = StatementSquareVm()
        assertTrue(await(vm.questionItem) { vm.doAnswer(AnswerPost(2, Answer(null, 1, null, -1, null))) } is Result.Success)
        val page = opened(MeActivity::class.java) { MeActivity.startMe(it, uid) }
        lateinit var me: MeFragment
        until("my page shows") { page.supportFragmentManager.fragments.filterIsInstance<MeFragment>().singleOrNull()?.also { me = it }?.isResumed == true }
        // Page 1 of MeFragment's pager is the attitude tab.
        me.bd.vp.currentItem = 1
        lateinit var tab: AttitudeMinePagerFragment
        val listed = { tab.adapter.items.map { it.id } }
        until("my answer is listed") {
            // The tab is looked up inside the wait, since it may not exist yet right after the
            // page switch.
            me.childFragmentManager.fragments.filterIsInstance<AttitudeMinePagerFragment>().singleOrNull()?.also { tab = it } != null
                    && listed() == listOf(2)
        }
        val next = StatementSquareVm()
        // Question 6 is answered through a separate view model while the tab is showing.
        assertTrue(await(next.questionItem) { next.doAnswer(AnswerPost(6, Answer(null, 1, null, -1, null))) } is Result.Success)
        // handleRefresh is called directly with the tab and its refresh layout, as a pull would
        // call it.
        AttitudeMinePagerFragment.handleRefresh(tab, tab.bd.refreshLayout)
        // The refreshed list must hold both answers, in the order 2 then 6.
        until("both answers are listed after the refresh") { listed() == listOf(2, 6) }
    }
}
