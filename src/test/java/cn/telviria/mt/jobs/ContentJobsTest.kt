package cn.telviria.mt.jobs

import cn.telviria.mt.signInOnDevice
import cn.telviria.mt.profiledUser
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.FriendRequestBody
import cn.telviria.mt.base.bean.ItemsResponse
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
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.bean.NewsPostBody
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.JarActivity
import cn.telviria.mt.ui.pop.JarGuideBottomSheet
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
import cn.telviria.mt.vm.NewsListVm
import cn.telviria.mt.vm.NewsPostVm
import cn.telviria.mt.vm.StatementSquareVm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Jobs 45 to 59 (jar, community feed, attitudes and statements) as a user does them: through the
 * screens, or the view-model calls their screens make, against the shared backend stand-in.
 * Jobs 46 and 48 are in AppJobsTest; job 58 has no test (nothing in the app creates AttitudeMineVm).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContentJobsTest {
    companion object {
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
        JarManager.tempId = JarTempId(0, "", "")
        return user.id
    }

    @After
    fun signOut() {
        AccountManager.logout()
    }

    /** The first value data gets after this call, running the main looper while the app's IO threads answer. */
    private fun <T> await(data: LiveData<T>, action: () -> Unit): T {
        var value: T? = null
        data.observeForever { value = it }
        action()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(50)
        }
        fail("no answer")
        error("")
    }

    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /** The jar identity as the jar's first visit leaves it (JarInitManager's picker). */
    private fun jarIdentity(): Int {
        JarManager.tempId = call { RemoteData.jarApi().updateTempId(RemoteData.jarApi().randomTempId()) }
        return JarManager.tempId.id
    }

    private fun postJar(content: String): Int {
        call { RemoteData.jarApi().jarAdd(JarPostBody(JarManager.tempId.id, null, content, type = 1, jar_id = 0, visible_range = 1)) }
        return call { RemoteData.jarApi().jarListMine(JarManager.tempId.id, null, 1, 20) }.items.first { it.content == content }.id
    }

    private fun <T> ListChange<T>.items(): List<T> = (this as ListChange.Init).result

    // ---- F. Jar

    /**
     * 45: the jar opened without an identity is refused (HTTP 456), which asks to agree to the jar's
     * rules (a drag), then offers an identity to confirm.
     */
    @Test
    fun enteringTheJarAgreesToItsRulesAndTakesTheOfferedIdentity() {
        val uid = signIn("罐友")
        ProgressManager.jarAgreed = false
        val jar = Robolectric.buildActivity(JarActivity::class.java).setup()
        StartApp.settle()
        val guide = jar.get().supportFragmentManager.fragments.filterIsInstance<JarGuideBottomSheet>().single()
        val drag = guide.bd.dragContainer
        val handle = drag.getChildAt(0)
        val x = handle.left + handle.width / 2f
        val y = handle.top + handle.height / 2f
        val t = SystemClock.uptimeMillis()
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + drag.width, y, 0))
        StartApp.settle()
        // The rules' agreement is sent, then the identity asked for and a new one offered.
        repeat(5) { if (jar.get().supportFragmentManager.fragments.none { it is JarTempIdDialog }) StartApp.settle() }
        val picker = jar.get().supportFragmentManager.fragments.filterIsInstance<JarTempIdDialog>().single()
        picker.bd.btnConfirm.performClick()
        StartApp.settle()
        val mine = call { RemoteData.jarApi().tempIdList() }.items[0]
        assertTrue(mine.nickname.isNotEmpty())
        assertEquals(mine, JarManager.tempId)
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
        await(vm.list) { vm.reply(jarId, "抱抱你", ReplyTarget(0, 0, 0)) }
        val rows = await(vm.list) { vm.initList(jarId, identity) }.items()
        assertEquals(listOf("抱抱你"), rows.map { it.comment!!.content })
        assertEquals(1, call { RemoteData.jarApi().getDetail(jarId, identity) }.reply)
    }

    /** 49: the editor's draft is kept for the identity until it is deleted. */
    @Test
    fun aJarDraftIsKeptUntilDeleted() {
        signIn("乙")
        val identity = jarIdentity()
        val vm = JarEditVm()
        assertTrue(await(vm.postJarDraft) { vm.postJarDraft(JarDraftPost(identity, null, "标题", "写了一半")) })
        assertEquals("写了一半", (await(vm.getDraft) { vm.getJarDraft() } as Result.Success).result.data!!.content)
        assertTrue(await(vm.deleteJarDraft) { vm.deleteJarDraft() })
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
        assertEquals(listOf("我的第一罐"), rows.filter { it.type == 2 }.map { it.item!!.content })
        val state = JarStateVm()
        val now = java.time.LocalDate.now()
        val report = await(state.listMine) { state.getList(now.year, now.monthValue) } as Result.Success
        assertEquals(1, report.result.jar_cnt)
    }

    // ---- G. Community feed

    private fun postNews(content: String): Int {
        call { RemoteData.newsApi().postNews(NewsPostBody(content, 0, null, 1)) }
        return call { RemoteData.newsApi().getNewsList(AccountManager.id.toInt(), 1, 20) }.items.first { it.content == content }.id
    }

    /** 51: another user's page lists their post, and a like from the list counts on it. */
    @Test
    fun aUsersFeedListsTheirPostAndALikeCounts() {
        val writer = signIn("丁")
        val newsId = postNews("周末去看海")
        signIn("戊")
        val vm = NewsListVm()
        val items = await(vm.list) { vm.initList(writer) }.items()
        assertEquals(listOf("周末去看海"), items.map { it.content })
        assertEquals(1, (await(vm.like) { vm.like(newsId, 1) } as Result.Success).result.like)
        assertEquals(1, call { RemoteData.newsApi().getNewsDetail(newsId) }.like)
    }

    /** 52: a comment from the detail page shows in its comments and counts in the detail. */
    @Test
    fun aCommentOnAPostShowsInItsCommentsAndDetail() {
        signIn("己")
        val newsId = postNews("新年快乐")
        signIn("庚")
        val comments = NewsCommentVm()
        await(comments.list) { comments.reply(newsId, "同乐", ReplyTarget(0, 0, 0)) }
        val rows = await(comments.list) { comments.initList(newsId, 0) }.items()
        assertEquals(listOf("同乐"), rows.map { it.comment!!.content })
        val detail = NewsDetailVm()
        assertEquals(1, (await(detail.detail) { detail.getDetail(newsId) } as Result.Success).result.reply)
    }

    /** 53: a post sent from the post screen shows in the writer's feed. */
    @Test
    fun aPostSentShowsInTheWritersFeed() {
        val uid = signIn("辛")
        val vm = NewsPostVm()
        assertTrue(await(vm.post) { vm.postNews(NewsPostBody("第一次发动态", 0, null, 1)) })
        assertEquals(listOf("第一次发动态"), call { RemoteData.newsApi().getNewsList(uid, 1, 20) }.items.map { it.content })
    }

    /** 54: a fan who has just posted shows with the lit ring on their avatar in my fans list. */
    @Test
    fun aFanWhoJustPostedShowsALitRing() {
        val me = signIn("壬")
        val myToken = AccountManager.token
        val fan = signIn("癸")
        postNews("刚发的")
        call { BaseRemoteData.baseUserApi().friendApply(FriendRequestBody(me.toString())) }
        AccountManager.id = me.toString()
        AccountManager.token = myToken
        val vm = FollowVm()
        val fans = (await(vm.followList) { vm.getFans() } as Result.Success<ItemsResponse<FollowUser>>).result.items
        val row = fans.single { it.id == fan }
        val avatar = AvatarIMView(RuntimeEnvironment.getApplication())
        avatar.show(row.id, row.avatar, row.news_status)
        assertEquals(View.VISIBLE, avatar.circleView.visibility)
    }

    // ---- H. Attitudes and statements

    /** The first group of the plaza's first tab, as the attitude tab lists it. */
    private fun firstGroup(): Int {
        val plaza = AttitudePlazaVm()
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
        assertEquals(detail.cnt, items.size)
        assertTrue(items.all { it.attitude_id == group })
    }

    /** 56: a rating with a comment shows as my score on the item and in its comments. */
    @Test
    fun aRatingShowsAsMyScoreAndItsCommentInTheItemsComments() {
        signIn("丑")
        val group = firstGroup()
        val item = call { RemoteData.attitudeApi().getAttitudeList(group, 1, 20, "hot", "desc") }.items[0].id
        val post = AttitudePostVm()
        assertTrue(await(post.post) { post.postAttitude(group, item, AttitudePostBody("8", "挺好")) } is Result.Success)
        val detail = AttitudeDetailVm()
        assertEquals(8, (await(detail.detail) { detail.getDetail(group, item) } as Result.Success).result.my_score)
        val comments = AttitudeDetailCommentVm()
        val rows = await(comments.list) { comments.initList(group, item) }.items()
        assertTrue(rows.map { it.comment!!.content }.toString(), "挺好" in rows.map { it.comment!!.content })
    }

    /** 57: an item added to a group is listed in the group. */
    @Test
    fun anItemAddedToAGroupIsListedInIt() {
        signIn("寅")
        val group = firstGroup()
        val vm = AttitudeAddVm()
        val title = "新品" + Store.digits(4)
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
        assertTrue(await(vm.questionItem) { vm.doAnswer(AnswerPost(2, Answer(null, 1, null, -1, null))) } is Result.Success)
        assertEquals(listOf(2), await(vm.list) { vm.initList(1) }.items().map { it.id })
        signIn("辰")
        val other = StatementSquareVm()
        assertEquals(listOf(2), await(other.otherList) { other.initOtherList(uid) }.items().map { it.id })
        AccountManager.token = token
        assertEquals(0, (await(vm.mAttitudeDelete) { vm.deleteAttitude("2", 0) } as Result.Success).result)
        assertEquals(emptyList<Int>(), await(vm.list) { vm.initList(1) }.items().map { it.id })
    }
}
