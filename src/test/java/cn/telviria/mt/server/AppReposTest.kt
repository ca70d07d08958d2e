/*
 * Drives the backend through the app's own Retrofit interfaces, obtained from RetrofitUtil.getAPI,
 * so every request carries the session held in AccountManager.token. Tests switch users either by
 * logging in, which sets the token, or by restoring a token saved earlier, and they read or change
 * server.store directly where no endpoint reaches. call runs one suspend call with runBlocking,
 * and status turns a call into its HTTP code. The backend is started once and keeps its users, so
 * each test logs in with its own phone numbers, and @Before resets the session between tests.
 */
package cn.telviria.mt.server

import cn.telviria.mt.base.bean.BlacklistRequest
import cn.telviria.mt.base.bean.ApplyPeelFaceRequest
import cn.telviria.mt.base.bean.CancelPeelFaceRequest
import cn.telviria.mt.base.bean.ChatStoryRequest
import cn.telviria.mt.base.bean.NewCreatePlotRequest
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.bean.UidRequest
import cn.telviria.mt.base.net.BaseDoubleRepo
import cn.telviria.mt.base.net.SignalRepo
import cn.telviria.mt.base.net.StoryPlayRepo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import cn.telviria.mt.base.bean.ClearRedBody
import cn.telviria.mt.base.bean.PayCheckoutBody
import cn.telviria.mt.base.bean.PayPreloadBody
import cn.telviria.mt.base.bean.PayPrepayBody
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.net.BasePayRepo
import cn.telviria.mt.base.net.BaseVipRepo
import cn.telviria.mt.bean.Answer
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudePostBody
import cn.telviria.mt.bean.CommentReply
import cn.telviria.mt.bean.JarDraftPost
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarSendCommentRequest
import cn.telviria.mt.bean.NewsPostBody
import cn.telviria.mt.bean.TaskRewardBody
import cn.telviria.mt.repo.AttitudeRepo
import cn.telviria.mt.repo.JarRepo
import cn.telviria.mt.repo.NewsRepo
import cn.telviria.mt.repo.TaskRepo
import cn.telviria.mt.base.bean.CheckMsgRequest
import cn.telviria.mt.base.bean.FriendRequestBody
import cn.telviria.mt.base.bean.PhoneCheckBean
import cn.telviria.mt.base.bean.PhoneLoginBean
import cn.telviria.mt.base.bean.ReportRequest
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.bean.UserSettingSignal
import cn.telviria.mt.base.bean.UserSmsBean
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.net.BaseLoginRepo
import cn.telviria.mt.base.net.BaseUserRepo
import cn.telviria.mt.base.net.ConversationRepo
import cn.telviria.mt.base.net.ReportRepo
import cn.telviria.mt.base.net.SysRepo
import cn.telviria.mt.base.net.UserMatchRepo
import cn.telviria.mt.base.net.remote.RetrofitUtil
import cn.telviria.mt.bean.IdsBean
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.bean.UserTagPostRequest
import cn.telviria.mt.bean.UserVisitorBody
import cn.telviria.mt.bean.VisitPostRequest
import cn.telviria.mt.repo.InitInfoRepo
import cn.telviria.mt.repo.MbtiRepo
import cn.telviria.mt.repo.UserInfoRepo
import cn.telviria.mt.repo.VisitRepo
import cn.telviria.mt.start.StartApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The app's Retrofit interfaces, reached as the app reaches them (RetrofitUtil, with the headers
 * and transport decryption of SecurityInterceptor and the signed-in user's token), against the
 * shared backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppReposTest {
    companion object {
        /**
         * Shared across tests and set once, before any of them runs.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    /** The session the app sends (AccountManager.token, as a login stores it). */
    private var token: String
        get() = AccountManager.token
        set(value) {
            AccountManager.token = value
        }

    @Before
    fun signedOut() {
        // Drops the session left by the previous test.
        token = ""
    }

    /**
     * Reified, so a test names only the interface type: api<JarRepo>().
     */
    private inline fun <reified T> api(): T = RetrofitUtil.getAPI(T::class.java)

    /**
     * Exceptions, including HttpException, propagate to the caller.
     */
    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /**
     * Any successful call reports 200, whatever code the server actually sent. Only HttpException
     * is turned into its code; any other failure still propagates.
     */
    private fun status(block: suspend () -> Unit): Int =
        try {
            call(block)
            200
        } catch (e: HttpException) {
            e.code()
        }

    /** Signs in with phone and code as the SMS screen does; the session's token is used from then on. */
    private fun login(phone: String): String {
        // Follows the SMS screen's order. preSmsCheck must report that no extra verification is
        // needed (0), sms returns a ticket, and the code is read from the server's accounts,
        // because no SMS reaches the test.
        val login = api<BaseLoginRepo>()
        assertEquals(0, call { login.preSmsCheck(PhoneCheckBean(phone)) }.need_verify)
        val ticket = call { login.sms(UserSmsBean(phone)) }.ticket
        val response = call { login.login(PhoneLoginBean(phone = phone, ticket = ticket, code = server.accounts.smsCode(phone))) }
        token = response.token
        return response.id
    }

    @Test
    fun phoneLoginGivesATokenTheOtherEndpointsAccept() {
        // Without a session the profile endpoint answers 401.
        assertEquals(401, status { api<BaseUserRepo>().getMyUserInfo() })
        val id = login("13700000001")
        // login returns the id as a String, so the numeric profile id is compared as text.
        assertEquals(id, call { api<BaseUserRepo>().getMyUserInfo() }.id.toString())
        // A wrong ticket and code for a known phone are refused with 400.
        assertEquals(400, status { api<BaseLoginRepo>().login(PhoneLoginBean(phone = "13700000001", ticket = "x", code = "1")) })
    }

    @Test
    fun onboardingStepsShowInTheProfile() {
        val id = login("13700000002")
        val info = api<InitInfoRepo>()
        val user = api<UserInfoRepo>()
        // The first offered avatar URI, checked later as the stored avatar.
        val avatar = call { info.getAvatarList() }.avatar_list[0].uri
        call { info.getRandomAvatar() }
        // The birth date 1999-12-30 is what makes the profile's astro, read below, 摩羯座.
        call { info.editInfo(UserInfoRequest(nickname = "阿青", avatar = avatar, gender = 2, birth = "1999-12-30")) }
        // Step guide1 with progress 1 shows up below as guide_progress.guide1 == 1.
        call { info.initProgress(1, "guide1") }
        // The second purpose is picked, so the later check of items[1].selected confirms the
        // choice was stored.
        val purpose = call { info.getPurpose() }.items[1].type
        call { info.postPurpose(IdsBean(listOf(purpose))) }
        call { info.postInterest(IdsBean(listOf(call { info.getInterest() }.items[0].chose[0].chose_id))) }
        assertTrue(call { info.getPurpose() }.items[1].selected)
        assertEquals(purpose, call { user.getMyTag(id) }.want_items[0].type)
        val my = call { api<BaseUserRepo>().getMyUserInfo() }
        assertEquals(avatar, my.avatar)
        assertEquals(1, my.guide_progress!!.guide1)
        assertEquals("摩羯座", call { user.getUserInfo(id.toInt()) }.astro)
        assertTrue(call { api<MbtiRepo>().getMbtiConfig() }.url.isNotEmpty())
        // The remote config is requested with the current session token and must turn on the story
        // tab ("1").
        assertEquals("1", call { api<SysRepo>().getRemoteConfig(1, "d", token, "", "", "Android", "", "") }.func!!.storyTab)
    }

    @Test
    fun labelsAndProfileCompletion() {
        val id = login("13700000003")
        val user = api<UserInfoRepo>()
        // The tag's id is kept to check later that a re-post of the full set leaves the existing
        // tag in place.
        val tag = call { user.postUserTag(UserTagPostRequest("爬山")) }
        // A label the user already has is refused with 400.
        assertEquals(400, status { user.postUserTag(UserTagPostRequest("爬山")) })
        call { user.postAllUserTag(cn.telviria.mt.bean.UserTagPostAllRequest(listOf("爬山", "开朗", "看书"))) }
        assertEquals(tag.id, call { user.getMyTag(id) }.items[0].id)
        assertTrue(call { user.getRecTag() }.items[0].labels.first { it.label == "开朗" }.selected)
        // The completion percent the backend reports for this profile once it has these three
        // labels.
        assertEquals("15%", call { user.getUserInfoProgress() }.perfect_progress)
        call { user.delUserTag(cn.telviria.mt.bean.UserTagDelRequest(tag.id)) }
        // Deleting the first label leaves the other two in their original order.
        assertEquals(listOf("开朗", "看书"), call { user.getMyTag(id) }.items.map { it.label })
    }

    @Test
    fun settingsKeepTeenModeAndRefuseVipRights() {
        val id = login("13700000004")
        val settings = api<UserInfoRepo>()
        // The teen-mode value is echoed back by the post and then persists in getUserSetting.
        assertEquals("1234", call { settings.postUserSetting(UserSettingPost(UserSettingPostInner(teen_mode = "1234"))) }.teen_mode)
        assertEquals("1234", call { api<BaseUserRepo>().getUserSetting() }.teen_mode)
        // visit_other_home and the signal-match filter are VIP rights, so a user with no VIP gets
        // 403 for both.
        assertEquals(403, status { settings.postUserSetting(UserSettingPost(UserSettingPostInner(visit_other_home = 1))) })
        val filter = UserSettingPost(UserSettingPostInner(signal_match = UserSettingSignal(2, 20, 30, 0, "")))
        assertEquals(403, status { settings.postUserSetting(filter) })
        // Sets the VIP expiry an hour ahead directly in the store, which makes the same filter
        // acceptable.
        server.store.user(id.toInt()).vipExpiredAt = Store.now() + 3600
        assertEquals(20, call { settings.postUserSetting(filter) }.signal_match.age_min)
        // The field posted as chat_ai comes back as ai_chat.
        assertEquals(0, call { settings.postUserSetting(UserSettingPost(UserSettingPostInner(chat_ai = 0))) }.ai_chat)
        val notices = call { settings.getUserSettingNotification() }.items.flatMap { it.items }
        assertTrue(notices.any { it.key == "push_notice" && it.value == 1 })
    }

    @Test
    fun friendRequestAcceptedMakesFriends() {
        val a = login("13700000005")
        val aToken = token
        // Logging in as b replaces a's session; a's token was saved just above so the test can
        // switch back to a.
        val b = login("13700000006")
        val user = api<BaseUserRepo>()
        call { user.friendApply(FriendRequestBody(a)) }
        // From b's side, the follow status towards a is 2 once the request has been sent.
        assertEquals(2, call { user.getFollowStatus(a) }.items[0].follow_status)
        token = aToken
        assertEquals(b.toInt(), call { api<UserInfoRepo>().getFans() }.items[0].id)
        call { user.handleFriendRequest(FriendRequestBody(b)) }
        // Once a has accepted the request, accepting it again is refused with 400.
        assertEquals(400, status { user.handleFriendRequest(FriendRequestBody(b)) })
        assertEquals(1, call { user.getFollowStatus(b) }.items[0].follow_status)
        assertEquals(1, call { api<UserInfoRepo>().getOverview(a) }.mutual_cnt)
        // Unfollowing a mutual friend returns follow status 3.
        assertEquals(3, call { user.unfollow(cn.telviria.mt.base.bean.UIDRequestBody(b.toInt())) }.follow_status)
    }

    @Test
    fun visitsAreListedReadAndCleared() {
        val a = login("13700000007")
        val aToken = token
        val b = login("13700000008")
        val visits = api<VisitRepo>()
        // b visits a's profile twice, once from chat and once from the home page.
        call { visits.postVisit(VisitPostRequest(a.toInt(), "chat")) }
        call { visits.postVisit(VisitPostRequest(a.toInt(), "home")) }
        assertEquals(a.toInt(), call { visits.getVisitHistoryList(1, 20) }.items[0].uid)
        token = aToken
        val row = call { visits.getVisitorList(1, 20) }.items[0]
        // a's visitor row for b counts both visits (cnt 2) but only one from chat (chat_cnt 1).
        assertEquals(listOf(b.toInt(), 2, 1), listOf(row.user.id, row.cnt, row.chat_cnt))
        // Both visits count as new until postVisitRead marks them read, which drops the count to
        // 0.
        assertEquals(2, call { api<UserInfoRepo>().getOverview(a) }.visit_add)
        call { visits.postVisitRead() }
        assertEquals(0, call { api<UserInfoRepo>().getOverview(a) }.visit_add)
        call { api<UserInfoRepo>().clearVisitMe(UserVisitorBody(true)) }
        assertTrue(call { visits.getVisitorList(1, 20) }.items.isEmpty())
        call { visits.postSwitch(cn.telviria.mt.bean.VisitSwitch(0)) }
        assertEquals(0, call { visits.getSwitch() }!!.switch)
    }

    @Test
    fun strangerChatsAreLimitedBlockedAndReported() {
        // Creates FREE_STRANGERS_PER_DAY + 1 strangers with phones 1390000000 followed by the
        // index, so exactly one goes over the daily limit.
        val others = (0..SocialHandlers.FREE_STRANGERS_PER_DAY).map { login("1390000000$it") }
        login("13700000009")
        val chat = api<ConversationRepo>()
        others.dropLast(1).forEach { assertTrue(call { chat.checkMsg(CheckMsgRequest(it, "chat", 0)) }.can_chat) }
        // The stranger past the limit gets can_chat false and need_super 1.
        val over = call { chat.checkMsg(CheckMsgRequest(others.last(), "chat", 0)) }
        assertEquals(listOf(false, 1), listOf(over.can_chat, over.need_super))
        // Blocks the first stranger, who was allowed to chat above, so the later refusal comes
        // from the block and not from the limit.
        call { api<BaseUserRepo>().postBlackList(BlacklistRequest(others[0].toInt(), 1)) }
        assertEquals(others[0].toInt(), call { api<BaseUserRepo>().getBlacklist() }.items[0].id)
        assertFalse(call { chat.checkMsg(CheckMsgRequest(others[0], "chat", 0)) }.can_chat)
        val report = api<ReportRepo>()
        val reports = server.store.reports.size
        val behavior = call { report.getBehavior(ReportRequest.user) }.items[0].type
        // Behavior type 99 is not one of the offered types and is refused with 400. A type taken
        // from getBehavior is accepted and adds exactly one stored report.
        assertEquals(400, status { report.postReport(ReportRequest(others[1].toInt(), null, ReportRequest.user, 99, "", listOf(), listOf())) })
        call { report.postReport(ReportRequest(others[1].toInt(), null, ReportRequest.user, behavior, "", listOf(), listOf())) }
        assertEquals(reports + 1, server.store.reports.size)
        assertEquals(0, call { api<UserMatchRepo>().getUserMatch(others[1]) }.have_common)
    }

    // ---- issue 8: jar, feed, attitudes and statements, money, tasks

    /** The jar identity the jar's first visit offers, named as JarInitManager names it. */
    private fun jarIdentity(): Int = call { api<JarRepo>().updateTempId(call { api<JarRepo>().randomTempId() }) }.id

    @Test
    fun jarAsksForAnIdentityAndKeepsAPrivatePostToItsWriter() {
        login("13710000001")
        val jar = api<JarRepo>()
        // Before an identity has been adopted, listing with an id from tempIdList answers 456.
        assertEquals(456, status { jar.getList(call { jar.tempIdList() }.items[0].id, null, 1, 20) })
        val writer = jarIdentity()
        val writerToken = token
        call { jar.jarAdd(JarPostBody(writer, "晴", "今天很好", type = 1, jar_id = 0, visible_range = 1)) }
        // visible_range 2 keeps this post to its writer: the reader below neither lists it nor
        // opens it (404).
        call { jar.jarAdd(JarPostBody(writer, null, "秘密", type = 2, jar_id = 0, visible_range = 2)) }
        val secret = call { jar.jarListMine(writer, page = 1, limit = 20) }.items.first { it.content == "秘密" }.id
        val now = java.time.LocalDate.now()
        // jarState for the current year and month counts both posts.
        assertEquals(2, call { jar.jarState(writer, now.year, now.monthValue) }.jar_cnt)
        login("13710000002")
        val reader = jarIdentity()
        assertEquals(listOf("今天很好"), call { jar.getList(reader, null, 1, 50) }.items.filter { it.identify.id == writer }.map { it.content })
        assertEquals(404, status { jar.getDetail(secret, reader) })
        token = writerToken
        // The writer opens the post up with visible_range 1, passing the existing id as jar_id.
        call { jar.jarUpdate(JarPostBody(writer, jar_id = secret, visible_range = 1)) }
        // Logging in again with the same phone returns the reader's account, so the reader
        // identity is still valid.
        login("13710000002")
        assertEquals("秘密", call { jar.getDetail(secret, reader) }.content)
    }

    @Test
    fun jarRepliesNestUnderTheirTopReplyAndPageByOffsetAndDraftsKeepPerJar() {
        login("13710000003")
        val jar = api<JarRepo>()
        val writer = jarIdentity()
        call { jar.jarAdd(JarPostBody(writer, null, "hi", type = 1, jar_id = 0, visible_range = 1)) }
        val post = call { jar.jarListMine(writer, page = 1, limit = 20) }.items[0].id
        // A null parent makes this a top-level reply; the three that follow pass its id and nest
        // under it.
        val top = call { jar.sendCommentNew(JarSendCommentRequest(writer, post, "抱抱", null)) }.id
        listOf("谢谢", "不客气", "晚安").forEach { call { jar.sendCommentNew(JarSendCommentRequest(writer, post, it, top)) } }
        val listed = call { jar.getCommentNew(writer, post, 1, 20) }.items.single()
        // The list shows only the top-level reply, which counts the 3 replies nested under it.
        assertEquals(listOf(top, 3), listOf(listed.id, listed.replys_num))
        // Child replies are paged by offset: with offset 1 the first of the three is skipped, and
        // two are left.
        assertEquals(listOf("不客气", "晚安"), call { jar.getCommentChild(top, 1, 5) }.items.map { it.content })
        call { jar.postDraft(JarDraftPost(writer, post, "t", "改了一半")) }
        assertEquals("改了一半", call { jar.getDraft(writer, post) }.data!!.content)
        // Drafts are kept per jar, so asking without a jar returns no draft.
        assertEquals(null, call { jar.getDraft(writer, null) }.data)
    }

    @Test
    fun feedKeepsFriendsOnlyPostsFromStrangersAndPagesSecondLevelReplies() {
        val a = login("13710000004").toInt()
        val aToken = token
        val news = api<NewsRepo>()
        // Visibility 1 is open to everyone, and visibility 2 only to friends. Empty content is
        // refused with 400.
        call { news.postNews(NewsPostBody("大家好", 0, null, 1)) }
        call { news.postNews(NewsPostBody("给朋友看", 0, null, 2)) }
        assertEquals(400, status { news.postNews(NewsPostBody("", 0, null, 1)) })
        val friendsOnly = call { news.getNewsList(a, 1, 20) }.items.first { it.content == "给朋友看" }.id
        login("13710000005")
        // A stranger's list of the author's posts leaves out the friends-only one, and its detail
        // answers 404.
        assertEquals(listOf("大家好"), call { news.getNewsList(a, 1, 20) }.items.map { it.content })
        assertEquals(404, status { news.getNewsDetail(friendsOnly) })
        val post = call { news.getNewsList(a, 1, 20) }.items[0].id
        // Deleting someone else's post is refused with 403.
        assertEquals(403, status { news.deleteNews(post.toString()) })
        token = aToken
        val top = call { news.sendReply(post, CommentReply("你好", null)) }.id
        listOf("一", "二", "三").forEach { call { news.sendReply(post, CommentReply(it, top)) } }
        val listed = call { news.getNewsComment(post, 1, 20, "hot") }.items.single()
        // The hot list inlines 2 of the 3 nested replies but reports all 3 in replys_num.
        assertEquals(listOf(3, 2), listOf(listed.replys_num, listed.replies!!.size))
        // With offset 2, only the third nested reply is left.
        assertEquals(listOf("三"), call { api<JarRepo>().getNewsCommentChild(top, 2, 5) }.items.map { it.content })
    }

    @Test
    fun aNewRatingReplacesTheUsersOldOneInTheItemsScore() {
        login("13710000006")
        val attitude = api<AttitudeRepo>()
        val group = call { attitude.getPlazaList(1, 1, 20) }.items[0]
        val item = group.items[1].id
        // A score of "0" is refused with 400.
        assertEquals(400, status { attitude.postAttitude(group.id, item, AttitudePostBody("0", "")) })
        call { attitude.postAttitude(group.id, item, AttitudePostBody("10", "好喝")) }
        login("13710000007")
        call { attitude.postAttitude(group.id, item, AttitudePostBody("6", "还行")) }
        // The second user's 8 replaces their 6. The item's score is (10 + 8) / 2 = 9.0, with
        // my_score 8 and 2 raters.
        call { attitude.postAttitude(group.id, item, AttitudePostBody("8", "其实不错")) }
        val detail = call { attitude.getAttitudeDetail(group.id, item) }
        assertEquals(listOf("9.0", "8", "2"), listOf(detail.score, detail.my_score.toString(), detail.join_cnt.toString()))
    }

    @Test
    fun unpaidOrdersGrantNeitherVipNorCoinsUntilTheOrderIsCompleted() {
        login("13710000008")
        val pay = api<BasePayRepo>()
        val vip = call { api<BaseVipRepo>().getSuperProducts() }.items[0].id
        val diamond = call { api<BaseVipRepo>().getDiamondProducts() }.items[0]
        // An unknown product id answers 404.
        assertEquals(404, status { pay.preload(PayPreloadBody(999)) })
        call { pay.preload(PayPreloadBody(vip)) }
        val channel = call { pay.channel(vip) }.items[0].channel
        val vipOrder = call { pay.checkout(PayCheckoutBody(vip)) }.order_no
        // A channel that was not offered for the product ("cash") is refused with 400.
        assertEquals(400, status { pay.prepay(PayPrepayBody("cash", vipOrder)) })
        call { pay.prepay(PayPrepayBody(channel, vipOrder)) }
        val coinOrder = call { pay.checkout(PayCheckoutBody(diamond.id)) }.order_no
        call { pay.prepay(PayPrepayBody(channel, coinOrder)) }
        // After prepay alone, neither order has granted anything: no VIP, 0 coins, and the VIP
        // setting still answers 403.
        VipManager.update(call { api<BaseUserRepo>().getMyUserInfo() })
        assertFalse(VipManager.isVip())
        assertEquals(0, call { api<BaseUserRepo>().getWalletInfo() }.coin)
        assertEquals(403, status { api<UserInfoRepo>().postUserSetting(UserSettingPost(UserSettingPostInner(vip_title = 0))) })
        // Only a test's own call completes an order.
        server.money.completeOrder(vipOrder)
        server.money.completeOrder(coinOrder)
        VipManager.update(call { api<BaseUserRepo>().getMyUserInfo() })
        assertTrue(VipManager.isVip())
        assertEquals(diamond.cnt, call { api<BaseUserRepo>().getWalletInfo() }.coin)
        // An order that is already completed cannot be prepaid again.
        assertEquals(400, status { pay.prepay(PayPrepayBody(channel, vipOrder)) })
    }

    @Test
    fun tasksPayOnceForWhatTheUserDoesAndRedDotsClear() {
        login("13710000009")
        val tasks = api<TaskRepo>()
        call { api<NewsRepo>().postNews(NewsPostBody("第一条", 0, null, 1)) }
        call { api<NewsRepo>().postNews(NewsPostBody("第二条", 0, null, 1)) }
        // After the two posts the wallet shows 10 coins.
        assertEquals(10, call { api<BaseUserRepo>().getWalletInfo() }.coin)
        // sign stays 0 until a valid answer is given; the refused answer below leaves it
        // unchanged.
        assertEquals(0, call { tasks.userSign() }.sign)
        // An answer is checked against its question's type (question 1 offers choices, 2 is yes or no).
        assertEquals(400, status { api<UserInfoRepo>().doAnswer(AnswerPost(1, Answer(null, 0, null, 9, null))) })
        call { api<UserInfoRepo>().doAnswer(AnswerPost(2, Answer(null, 1, null, -1, null))) }
        assertEquals(1, call { tasks.userSign() }.sign)
        val group = call { api<AttitudeRepo>().getPlazaList(1, 1, 20) }.items[0]
        // Task 13 is refused before the ratings that complete it.
        assertEquals(400, status { tasks.taskReward(TaskRewardBody(13)) })
        val before = call { api<BaseUserRepo>().getWalletInfo() }.coin
        // The third rating finishes the growth task 13: paid at once, with a signal catch a day and its dot.
        group.items.take(3).forEach { call { api<AttitudeRepo>().postAttitude(group.id, it.id, AttitudePostBody("4", "")) } }
        // Task 13 was already paid when the third rating completed it, so claiming it by hand is
        // refused with 400.
        assertEquals(400, status { tasks.taskReward(TaskRewardBody(13)) })
        assertEquals(before + 20, call { api<BaseUserRepo>().getWalletInfo() }.coin)
        // Completing the task adds this one red dot, and clearing it empties the list.
        assertEquals(listOf("app/signal_match/forever"), call { tasks.reddotList() }.red_dot.map { it.name })
        call { api<BaseUserRepo>().clearRedDot(ClearRedBody(listOf("app/signal_match/forever"))) }
        assertTrue(call { tasks.reddotList() }.red_dot.isEmpty())
    }

    // ---- issue 7: signals, chats, story rooms

    /** A signed-in user with a profile, as onboarding leaves it. */
    private fun profiled(phone: String, gender: Int): String {
        val id = login(phone)
        // The profile needs a gender, because signal matching filters on it.
        call { api<InitInfoRepo>().editInfo(UserInfoRequest(nickname = "用户$gender", gender = gender, birth = "2000-01-01")) }
        return id
    }

    @Test
    fun aSignalIsMatchedByTheFilterOnceAndItsChatTurnsNormalOnlyOnceAnswered() {
        val a = profiled("13720000001", 2)
        val aToken = token
        call { api<SignalRepo>().send(SignalAddRequest("今晚的月亮好圆，有人在看吗？")) }
        val b = profiled("13720000002", 1)
        // Other tests' signals may be waiting too: each filter is drained until nothing is left (404).
        val settings = api<UserInfoRepo>()
        // Sets the caller's filter to one gender, aged 18 to 60, then receives until the server
        // answers 404. It returns the senders' uids, and any code other than 404 fails the test.
        val catches = { gender: Int ->
            call { settings.postUserSetting(UserSettingPost(UserSettingPostInner(signal_match = UserSettingSignal(gender, 18, 60, 0, "")))) }
            generateSequence {
                try {
                    call { api<SignalRepo>().receive() }.chat_info.uid
                } catch (e: HttpException) {
                    assertEquals(404, e.code())
                    null
                }
            }.toList()
        }
        // a is gender 2, so a gender-1 filter never catches a's signal, a gender-2 filter catches
        // it, and a second gender-2 pass finds it already taken.
        assertFalse(a in catches(1))
        assertTrue(a in catches(2))
        assertFalse(a in catches(2))
        val chat = api<ConversationRepo>()
        // The chat cannot turn normal before a has answered, and b's checkMsg below opens the chat
        // from b's side.
        assertEquals(400, status { chat.tempToNormalPost(UidRequest(a)) })
        call { chat.checkMsg(CheckMsgRequest(a, "chat", 0)) }
        token = aToken
        assertEquals(b.toInt(), call { api<SignalRepo>().fetchReply() }.items[0].id)
        call { api<SignalRepo>().receiveReply() }
        // The reply is received once; asking again answers 404.
        assertEquals(404, status { api<SignalRepo>().receiveReply() })
        call { chat.tempToNormalPost(UidRequest(b)) }
        // After a converts it, the chat's type is 1.
        assertEquals(1, call { chat.getConversationStatus(b) }.type)
    }

    @Test
    fun aDoubleLikeTakesTheVipsFreeBagElseCoinsAndIsRefusedWith402WhenShort() {
        val b = profiled("13720000003", 1)
        val a = profiled("13720000004", 2).toInt()
        val chat = api<ConversationRepo>()
        // With no coins and no VIP, a double like is refused with 402.
        assertEquals(402, status { chat.checkMsg(CheckMsgRequest(b, "chat", 1)) })
        // Gives a one coin more than the price, so the paid double leaves exactly 1 coin.
        synchronized(server.store) { server.store.coins[a] = ChatHandlers.DOUBLE_PRICE + 1 }
        assertTrue(call { chat.checkMsg(CheckMsgRequest(b, "chat", 1)) }.can_chat)
        assertEquals(1, call { api<BaseUserRepo>().getWalletInfo() }.coin)
        assertEquals(1, call { chat.getConversationStatus(b) }.double_love)
        // Once a is VIP, the double comes from the free bag: coins stay at 1 and the bag drops to
        // DOUBLE_FREE_VIP − 1.
        server.store.user(a).vipExpiredAt = Store.now() + 3600
        call { chat.checkMsg(CheckMsgRequest(b, "chat", 1)) }
        assertEquals(1, call { api<BaseUserRepo>().getWalletInfo() }.coin)
        assertEquals(ChatHandlers.DOUBLE_FREE_VIP - 1, call { api<BaseDoubleRepo>().getDoubleInfo() }.bag!!.count)
    }

    @Test
    fun aMatchedChatGetsSuggestionsFromItsLastMessageAndAStoryBothSidesSee() {
        val a = profiled("13720000005", 2)
        val aToken = token
        call { api<SignalRepo>().send(SignalAddRequest("周末想去爬山")) }
        val b = profiled("13720000006", 1)
        val bToken = token
        call { api<SignalRepo>().receive() }
        val user = api<BaseUserRepo>()
        // The suggestions come from the chat's last message, which is the signal b caught, so the
        // analysis quotes it.
        val first = call { user.getAiSuggestList(a, 1, 0) }
        assertTrue(first.analyse, first.analyse.contains("周末想去爬山"))
        // Chooses the second offered style. The styled suggestion must still quote the signal but
        // differ from the default one.
        call { api<UserInfoRepo>().postUserSetting(UserSettingPost(UserSettingPostInner(ai_chat_style = call { user.getSuggestStyle() }.items[1]))) }
        val styled = call { user.getAiSuggestList(a, 1, 1) }.items[0].content
        assertTrue(styled, styled.contains("周末想去爬山") && styled != first.items[0].content)
        val story = api<StoryPlayRepo>()
        // b sets the story and a reads the same text. After b deletes it, a reads an empty story.
        call { story.setChatStoryExtent(ChatStoryRequest(a, "我们是同桌")) }
        token = aToken
        assertEquals("我们是同桌", call { story.getChatStoryExtent(b) }.story)
        token = bToken
        call { story.deleteChatStoryExtent(a) }
        token = aToken
        assertEquals("", call { story.getChatStoryExtent(b) }.story)
    }

    @Test
    fun joiningAStoryRoomSpendsATicketMakesItsImGroupAndMasksComeOffWhenTheOtherSideAccepts() {
        login("13720000007")
        val ownerToken = token
        val rooms = api<StoryPlayRepo>()
        // Creates a room as its owner. Anonymity 1 makes the room masked, and the others use 0.
        val room = { anonymity: Int -> call { rooms.plotCreate(NewCreatePlotRequest(anonymity, "委托人", listOf(), "侦探", "雨夜，一封信", 2, 1)) }.id!!.toInt() }
        val masked = room(1)
        val others = listOf(room(0), room(0))
        // The owner cannot join their own room and is refused with 400.
        assertEquals(400, status { rooms.roomPlay(RoomPlayRequest(masked)) })
        login("13720000008")
        val guestToken = token
        val tickets = call { rooms.getStoryPlayInfo() }.temp_cnt
        // Joining spends one of the guest's tickets and returns the room's IM group id.
        val chatId = call { rooms.roomPlay(RoomPlayRequest(masked)) }.chat_id
        var group: String? = null
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(chatId), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(result: List<V2TIMGroupInfoResult>) {
                group = result[0].groupInfo.groupName
            }

            override fun onError(code: Int, desc: String?) {}
        })
        // The group is named after both roles, the guest's role joined to the owner's role.
        assertEquals("侦探与委托人", group)
        // Joining the same room again returns the same chat and spends no ticket. With temp_cnt 2,
        // say, others[0] takes the last ticket and others[1] is refused.
        assertEquals(chatId, call { rooms.roomPlay(RoomPlayRequest(masked)) }.chat_id)
        repeat(tickets - 1) { call { rooms.roomPlay(RoomPlayRequest(others[it])) } }
        assertEquals(400, status { rooms.roomPlay(RoomPlayRequest(others[tickets - 1])) })
        // Buying more tickets answers 402 for a user with no coins.
        assertEquals(402, status { rooms.ticketProduct(1) })

        val chat = api<ConversationRepo>()
        assertEquals(1, call { chat.getStoryChatStatus(chatId) }.anonymous)
        call { chat.applyPeelFace(ApplyPeelFaceRequest(chatId)) }
        // The guest who asked for the masks to come off cannot accept their own request; only the
        // owner's acceptance sets anonymous to 0.
        assertEquals(400, status { chat.handlePeelFace(CancelPeelFaceRequest(chatId, 1)) })
        token = ownerToken
        call { chat.handlePeelFace(CancelPeelFaceRequest(chatId, 1)) }
        token = guestToken
        assertEquals(0, call { chat.getStoryChatStatus(chatId) }.anonymous)
    }
}
