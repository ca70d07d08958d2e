package cn.telviria.mt.server

import cn.telviria.mt.base.bean.BlacklistRequest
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
        token = ""
    }

    private inline fun <reified T> api(): T = RetrofitUtil.getAPI(T::class.java)

    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    private fun status(block: suspend () -> Unit): Int =
        try {
            call(block)
            200
        } catch (e: HttpException) {
            e.code()
        }

    /** Signs in with phone and code as the SMS screen does; the session's token is used from then on. */
    private fun login(phone: String): String {
        val login = api<BaseLoginRepo>()
        assertEquals(0, call { login.preSmsCheck(PhoneCheckBean(phone)) }.need_verify)
        val ticket = call { login.sms(UserSmsBean(phone)) }.ticket
        val response = call { login.login(PhoneLoginBean(phone = phone, ticket = ticket, code = server.accounts.smsCode(phone))) }
        token = response.token
        return response.id
    }

    @Test
    fun phoneLoginGivesATokenTheOtherEndpointsAccept() {
        assertEquals(401, status { api<BaseUserRepo>().getMyUserInfo() })
        val id = login("13700000001")
        assertEquals(id, call { api<BaseUserRepo>().getMyUserInfo() }.id.toString())
        assertEquals(400, status { api<BaseLoginRepo>().login(PhoneLoginBean(phone = "13700000001", ticket = "x", code = "1")) })
    }

    @Test
    fun onboardingStepsShowInTheProfile() {
        val id = login("13700000002")
        val info = api<InitInfoRepo>()
        val user = api<UserInfoRepo>()
        val avatar = call { info.getAvatarList() }.avatar_list[0].uri
        call { info.getRandomAvatar() }
        call { info.editInfo(UserInfoRequest(nickname = "阿青", avatar = avatar, gender = 2, birth = "1999-12-30")) }
        call { info.initProgress(1, "guide1") }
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
        assertEquals("1", call { api<SysRepo>().getRemoteConfig(1, "d", token, "", "", "Android", "", "") }.func!!.storyTab)
    }

    @Test
    fun labelsAndProfileCompletion() {
        val id = login("13700000003")
        val user = api<UserInfoRepo>()
        val tag = call { user.postUserTag(UserTagPostRequest("爬山")) }
        assertEquals(400, status { user.postUserTag(UserTagPostRequest("爬山")) })
        call { user.postAllUserTag(cn.telviria.mt.bean.UserTagPostAllRequest(listOf("爬山", "开朗", "看书"))) }
        assertEquals(tag.id, call { user.getMyTag(id) }.items[0].id)
        assertTrue(call { user.getRecTag() }.items[0].labels.first { it.label == "开朗" }.selected)
        assertEquals("15%", call { user.getUserInfoProgress() }.perfect_progress)
        call { user.delUserTag(cn.telviria.mt.bean.UserTagDelRequest(tag.id)) }
        assertEquals(listOf("开朗", "看书"), call { user.getMyTag(id) }.items.map { it.label })
    }

    @Test
    fun settingsKeepTeenModeAndRefuseVipRights() {
        val id = login("13700000004")
        val settings = api<UserInfoRepo>()
        assertEquals("1234", call { settings.postUserSetting(UserSettingPost(UserSettingPostInner(teen_mode = "1234"))) }.teen_mode)
        assertEquals("1234", call { api<BaseUserRepo>().getUserSetting() }.teen_mode)
        assertEquals(403, status { settings.postUserSetting(UserSettingPost(UserSettingPostInner(visit_other_home = 1))) })
        val filter = UserSettingPost(UserSettingPostInner(signal_match = UserSettingSignal(2, 20, 30, 0, "")))
        assertEquals(403, status { settings.postUserSetting(filter) })
        server.store.user(id.toInt()).vipExpiredAt = Store.now() + 3600
        assertEquals(20, call { settings.postUserSetting(filter) }.signal_match.age_min)
        assertEquals(0, call { settings.postUserSetting(UserSettingPost(UserSettingPostInner(chat_ai = 0))) }.ai_chat)
        val notices = call { settings.getUserSettingNotification() }.items.flatMap { it.items }
        assertTrue(notices.any { it.key == "push_notice" && it.value == 1 })
    }

    @Test
    fun friendRequestAcceptedMakesFriends() {
        val a = login("13700000005")
        val aToken = token
        val b = login("13700000006")
        val user = api<BaseUserRepo>()
        call { user.friendApply(FriendRequestBody(a)) }
        assertEquals(2, call { user.getFollowStatus(a) }.items[0].follow_status)
        token = aToken
        assertEquals(b.toInt(), call { api<UserInfoRepo>().getFans() }.items[0].id)
        call { user.handleFriendRequest(FriendRequestBody(b)) }
        assertEquals(400, status { user.handleFriendRequest(FriendRequestBody(b)) })
        assertEquals(1, call { user.getFollowStatus(b) }.items[0].follow_status)
        assertEquals(1, call { api<UserInfoRepo>().getOverview(a) }.mutual_cnt)
        assertEquals(3, call { user.unfollow(cn.telviria.mt.base.bean.UIDRequestBody(b.toInt())) }.follow_status)
    }

    @Test
    fun visitsAreListedReadAndCleared() {
        val a = login("13700000007")
        val aToken = token
        val b = login("13700000008")
        val visits = api<VisitRepo>()
        call { visits.postVisit(VisitPostRequest(a.toInt(), "chat")) }
        call { visits.postVisit(VisitPostRequest(a.toInt(), "home")) }
        assertEquals(a.toInt(), call { visits.getVisitHistoryList(1, 20) }.items[0].uid)
        token = aToken
        val row = call { visits.getVisitorList(1, 20) }.items[0]
        assertEquals(listOf(b.toInt(), 2, 1), listOf(row.user.id, row.cnt, row.chat_cnt))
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
        val others = (0..SocialHandlers.FREE_STRANGERS_PER_DAY).map { login("1390000000$it") }
        login("13700000009")
        val chat = api<ConversationRepo>()
        others.dropLast(1).forEach { assertTrue(call { chat.checkMsg(CheckMsgRequest(it, "chat", 0)) }.can_chat) }
        val over = call { chat.checkMsg(CheckMsgRequest(others.last(), "chat", 0)) }
        assertEquals(listOf(false, 1), listOf(over.can_chat, over.need_super))
        call { api<BaseUserRepo>().postBlackList(BlacklistRequest(others[0].toInt(), 1)) }
        assertEquals(others[0].toInt(), call { api<BaseUserRepo>().getBlacklist() }.items[0].id)
        assertFalse(call { chat.checkMsg(CheckMsgRequest(others[0], "chat", 0)) }.can_chat)
        val report = api<ReportRepo>()
        val reports = server.store.reports.size
        val behavior = call { report.getBehavior(ReportRequest.user) }.items[0].type
        assertEquals(400, status { report.postReport(ReportRequest(others[1].toInt(), null, ReportRequest.user, 99, "", listOf(), listOf())) })
        call { report.postReport(ReportRequest(others[1].toInt(), null, ReportRequest.user, behavior, "", listOf(), listOf())) }
        assertEquals(reports + 1, server.store.reports.size)
        assertEquals(0, call { api<UserMatchRepo>().getUserMatch(others[1]) }.have_common)
    }

    @Test
    fun uploadTokenNamesTheHostAndItsPolicy() {
        login("13700000010")
        val config = call { api<SysRepo>().getToken("signal", "image", 1) }
        assertTrue(config.host.endsWith("/oss"))
        assertEquals(1, config.items.size)
        assertEquals(400, status { api<SysRepo>().getToken("nope", "image", 1) })
    }
}
