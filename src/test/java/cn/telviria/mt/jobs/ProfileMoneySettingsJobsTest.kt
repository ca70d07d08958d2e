package cn.telviria.mt.jobs

import cn.telviria.mt.signInOnDevice
import cn.telviria.mt.profiledUser
import cn.telviria.mt.until
import cn.telviria.mt.await
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.PayResult
import cn.telviria.mt.base.bean.ReportRequest
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.ui.fragment.PayFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.DiamondVm
import cn.telviria.mt.base.vm.PayVm
import cn.telviria.mt.base_view.view.IOSSwitchView
import cn.telviria.mt.bean.Answer
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.Media
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.manager.FakeSettingManager
import cn.telviria.mt.manager.Nim
import cn.telviria.mt.manager.TeenManager
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store
import cn.telviria.mt.start.StartApp
import cn.telviria.mt.ui.activity.BlacklistActivity
import cn.telviria.mt.ui.activity.DiamondActivity
import cn.telviria.mt.ui.activity.EditTagActivity
import cn.telviria.mt.ui.activity.EditUserInfoActivity
import cn.telviria.mt.ui.activity.MeActivity
import cn.telviria.mt.ui.activity.SettingAccountActivity
import cn.telviria.mt.ui.activity.SettingActivity
import cn.telviria.mt.ui.activity.SettingCleanActivity
import cn.telviria.mt.ui.activity.SettingNotificationActivity
import cn.telviria.mt.ui.activity.SettingPrivacyActivity
import cn.telviria.mt.ui.activity.TaskActivity
import cn.telviria.mt.ui.activity.TeenPWActivity
import cn.telviria.mt.ui.activity.VisitActivity
import cn.telviria.mt.ui.fragment.MeFragment
import cn.telviria.mt.ui.fragment.TaskDailyFragment
import cn.telviria.mt.ui.fragment.VisitHistoryPagerFragment
import cn.telviria.mt.ui.pop.SigninStatementDialog
import cn.telviria.mt.vm.FollowVm
import cn.telviria.mt.vm.MeVm
import cn.telviria.mt.vm.StatementSquareVm
import cn.telviria.mt.vm.TaskVm
import cn.telviria.mt.vm.VisitVm
import cn.telviria.mt.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.yalantis.ucrop.UCrop
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The jobs of profile and social graph, money, tasks and settings (jobs.md §2 I to L), each run as
 * a user runs it: the screen the app opens, its taps or the view model call its screen makes, then
 * what the user sees or what the backend stand-in now holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileMoneySettingsJobsTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun backend() {
            server = StartApp.startBackend()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = server.store

    /** A user with a profile and a session, signed in on the app as a login leaves it. */
    private fun signIn(nickname: String): Int =
        profiledUser(server, nickname, 2).also { signInOnDevice(server, it) }.id

    @After
    fun signOut() {
        AccountManager.logout()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        StartApp.settle()
        return screen
    }

    /** The intent of the screen the app started last. */
    private fun started(): Intent {
        var last: Intent? = null
        while (true) last = shadowOf(app).nextStartedActivity?.also { last = it } ?: return last!!
    }

    private fun drain() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** The latest toast's text; the app's toasts carry their own text view. */
    private fun toastText(): String? =
        ((ShadowToast.getLatestToast()?.view as? TextView)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()

    private fun findText(view: View, text: String): View? = when {
        view is TextView && text.contentEquals(view.text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun teenMode(uid: Int) = synchronized(store) { store.user(uid).settings["teen_mode"] }

    // ---- I. profile and social graph

    @Test
    fun job60_anotherUsersHomeShowsTheirProfileAndCountsTheVisit() {
        val other = signIn("小雨")
        val me = signIn("阿木")
        val screen = open(MeActivity::class.java, Intent(app, MeActivity::class.java).putExtra(MeActivity.ID, other))
        val page = screen.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        until("the profile") { page.bd.tvNickName.text == "小雨" }
        assertEquals(listOf(me to other), synchronized(store) { store.visits.filter { it.owner == other }.map { it.visitor to it.owner } })
    }

    @Test
    fun job60_theTagsOnAHomeShowInTheirRow() {
        val other = signIn("小雨")
        synchronized(store) { store.addLabel(store.user(other), 1, "爬山") }
        signIn("阿木")
        val screen = open(MeActivity::class.java, Intent(app, MeActivity::class.java).putExtra(MeActivity.ID, other))
        val flow = screen.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().bd.flow
        until("the tag") { findText(flow, "爬山")?.isShown == true }
        until("the tag row, laid out") { !flow.isLayoutRequested }
        assertTrue("the tag row has no height", flow.height > 0)
    }

    @Test
    fun job61_aNewMottoIsSavedAndShown() {
        val uid = signIn("阿木")
        val screen = open(EditUserInfoActivity::class.java)
        // What the motto dialog hands back when the user confirms.
        EditUserInfoActivity.onMottoChanged(screen, "慢慢来")
        until("the new motto") { screen.bd.tvMotto.text == "慢慢来" }
        assertEquals("慢慢来", store.user(uid).motto)
    }

    @Test
    fun job62_tappingATagOnTheEditTagScreenDeletesIt() {
        val uid = signIn("阿木")
        val label = synchronized(store) { store.addLabel(store.user(uid), 1, "爬山") }
        val screen = open(EditTagActivity::class.java, Intent(app, EditTagActivity::class.java))
        val rv = screen.bd.rv
        until("the tag") { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until("the deletion") { synchronized(store) { store.user(uid).labels.none { it.id == label.id } } }
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun job63_theFollowButtonOnAHomeSendsAFriendRequest() {
        val other = signIn("小雨")
        val me = signIn("阿木")
        val screen = open(MeActivity::class.java, Intent(app, MeActivity::class.java).putExtra(MeActivity.ID, other))
        val page = screen.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        until("the follow status") { page.bd.tvFollowStatus.text == "加好友" }
        ShadowToast.reset()
        page.bd.btnFollow.performClick()
        until("the answer") { ShadowToast.shownToastCount() > 0 }
        assertEquals("已发送申请", toastText())
        assertTrue(synchronized(store) { store.friendRequests[other]?.containsKey(me) == true })
    }

    @Test
    fun job64_theFansListShowsWhoAskedToBeFriends() {
        val me = signIn("阿木")
        signIn("小雨")
        val fan = AccountManager.id.toInt()
        val apply = cn.telviria.mt.base.net.BaseRemoteData.baseUserApi()
        kotlinx.coroutines.runBlocking { apply.friendApply(cn.telviria.mt.base.bean.FriendRequestBody(me.toString())) }
        AccountManager.token = store.sessions.entries.first { it.value == me }.key
        val vm = FollowVm()
        vm.getFans()
        val fans = (await(vm.followList) as Result.Success).result.items
        assertEquals(listOf(fan), fans.map { it.id })
    }

    @Test
    fun job65_theVisitorsListShowsWhoOpenedMyHome() {
        val me = signIn("阿木")
        val meToken = AccountManager.token
        val visitor = signIn("小雨")
        MeVm().postVisit(me)
        until("the visit") { synchronized(store) { store.visits.any { it.visitor == visitor && it.owner == me } } }
        AccountManager.token = meToken
        val vm = VisitVm()
        vm.initList()
        val rows = (await(vm.list) as ListChange.Init).result
        assertEquals(listOf(visitor), rows.map { it.user.id })
    }

    @Test
    fun job65_theHomeIOpenedIsListedUnderMyVisits() {
        val other = signIn("小雨")
        signIn("阿木")
        open(MeActivity::class.java, Intent(app, MeActivity::class.java).putExtra(MeActivity.ID, other))
        val screen = open(VisitActivity::class.java, Intent(app, VisitActivity::class.java).putExtra(VisitActivity.TAB_POSITION, 1))
        val mine = screen.supportFragmentManager.fragments.filterIsInstance<VisitHistoryPagerFragment>().single()
        until("my visits") { mine.adapter.items.mapNotNull { it.visitItem?.user?.nickname } == listOf("小雨") }
    }

    @Test
    fun job66_clearingVisitorsOnTheCleanScreenEmptiesTheList() {
        val me = signIn("阿木")
        val meToken = AccountManager.token
        signIn("小雨")
        MeVm().postVisit(me)
        until("the visit") { synchronized(store) { store.visits.any { it.owner == me } } }
        AccountManager.token = meToken
        val screen = open(SettingCleanActivity::class.java)
        screen.bd.clCleanVisitorList.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        findText(dialog.window!!.decorView, screen.getString(com.tencent.qcloud.tuicore.R.string.sure))!!.performClick()
        until("the cleared list") { synchronized(store) { store.visitMeClearedAt.containsKey(me) } }
        val vm = VisitVm()
        vm.initList()
        assertTrue((await(vm.list) as ListChange.Init).result.isEmpty())
    }

    @Test
    fun job67_aUserBlockedFromTheirHomeIsListedAndCanBeLetBackIn() {
        val other = signIn("小雨")
        val me = signIn("阿木")
        val home = open(MeActivity::class.java, Intent(app, MeActivity::class.java).putExtra(MeActivity.ID, other))
        val page = home.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        // What the block dialog's confirm does.
        MeFragment.onBlackConfirm(page, other)
        until("the block") { synchronized(store) { store.blocked(me, other) } }
        val list = open(BlacklistActivity::class.java)
        until("the blacklist") { list.listAdapter.items.map { it.id } == listOf(other) }
        BlacklistActivity.onConfirmRemove(list.listAdapter.items[0], list)
        until("the unblock") { synchronized(store) { !store.blocked(me, other) } }
        until("the emptied list") { list.listAdapter.items.isEmpty() }
    }

    @Test
    fun job68_aReportWithTheChosenReasonReachesTheBackend() {
        val other = signIn("小雨")
        val me = signIn("阿木")
        val intent = Intent(app, ReportActivity::class.java).putExtra(ReportActivity.KEY_USER, ReportUser(other, "小雨", ""))
            .putExtra(ReportActivity.KEY_SCENE, ReportRequest.user)
        val controller = Robolectric.buildActivity(ReportActivity::class.java, intent).setup()
        val screen = controller.get()
        until("the reasons") { screen.bd.rv.findViewHolderForAdapterPosition(0) != null }
        screen.bd.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.bd.edt.setText("骚扰我")
        screen.bd.btnReport.performClick()
        until("the report") { screen.isFinishing }
        val report = synchronized(store) { store.reports.last() }
        assertEquals(listOf(me, other.toDouble(), "骚扰我"), listOf(report["reporter"], report["uid"], report["description"]))
    }

    // ---- J. money

    /**
     * The pay chain as the pay sheet (PayFragment) runs it for the chosen product: channels,
     * checkout, prepay, then Alipay, whose stand-in answers unpaid: its view model driven as the
     * sheet drives it.
     */
    @Test
    fun job69_buyingDiamondsThroughAlipayEndsUnpaidAndTheBalanceStays() {
        signIn("阿木")
        val screen = open(DiamondActivity::class.java)
        val product = (await(screen.vm.products) as Result.Success).result.items[0]
        val pay = PayVm()
        pay.preload(product.id)
        assertTrue(await(pay.preload) is Result.Success)
        pay.channel(product.id)
        val channel = (await(pay.channel) as Result.Success).result.items.first { it.channel == "alipay" }.channel
        pay.checkout(product.id)
        val order = (await(pay.checkout) as Result.Success).result.order_no
        pay.prepay(channel, order)
        val payload = (await(pay.prepay) as Result.Success).result.payload
        // Observed before the call: the stand-in answers at once, so the event can be set before
        // ali() returns, and an event set before observing is not delivered.
        var answer: Result<PayResult>? = null
        pay.ali.observeForever { answer = it }
        pay.ali(payload.param!!, screen)
        until("an answer") { answer != null }
        assertEquals("6001", (answer as Result.Success).result.resultStatus)
        screen.vm.getWalletInfo()
        StartApp.settle()
        assertEquals("0", screen.bd.tvBalance.text.toString())
    }

    /** WeChat's answer (here: the user cancelled) comes back through WXPayEntryActivity to the open sheet. */
    @Test
    fun job69_weChatsCancelReachesTheOpenPaySheetAndNothingIsGranted() {
        val uid = signIn("阿木")
        val screen = open(DiamondActivity::class.java)
        until("the products") { screen.bd.btnPay.isEnabled }
        screen.bd.btnPay.performClick()
        until("the pay sheet") { screen.supportFragmentManager.fragments.any { it is PayFragment } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<PayFragment>().single()
        until("the channels") { sheet.channelAdapter.items.isNotEmpty() }
        val wechat = sheet.channelAdapter.items.indexOfFirst { it.channel == "wechat" }
        PayFragment.handleChannelSelected(sheet, sheet.channelAdapter, sheet.bd.rv, wechat)
        sheet.bd.btnPay.performClick()
        val prepay = (await(sheet.vm.prepay) as Result.Success).result.payload
        drain()
        // What WeChat sends back through its SDK's channel once the user cancels.
        val answer = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = prepay.prepayid }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=${prepay.appid}"
            bundle = Bundle().also { answer.toBundle(it); it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        })
        ShadowToast.reset()
        assertTrue(open(WXPayEntryActivity::class.java, started()).isFinishing)
        until("the sheet's report") { toastText() == "支付失败" }
        until("the closed sheet") { screen.supportFragmentManager.fragments.none { it is PayFragment } }
        assertEquals(listOf(0, false), synchronized(store) { listOf(store.coins.getOrDefault(uid, 0), store.user(uid).isVip(Store.now())) })
    }

    @Test
    fun job70_theLedgerListsWhatTheWalletGotAndSpent() {
        val uid = signIn("阿木")
        synchronized(store) {
            store.addCoins(uid, 30, "签到奖励")
            store.spendCoins(uid, 10, "双倍喜欢")
        }
        val vm = DiamondVm()
        vm.initList()
        val rows = (await(vm.list) as ListChange.Init).result
        assertEquals(listOf("双倍喜欢" to 0, "签到奖励" to 1), rows.map { it.reason to it.is_income })
    }

    // ---- K. tasks and rewards

    @Test
    fun job72_signingInOnTheTaskPageAnswersAQuestionAndMarksToday() {
        val uid = signIn("阿木")
        val screen = open(TaskActivity::class.java)
        val daily = screen.supportFragmentManager.fragments.filterIsInstance<TaskDailyFragment>().first()
        // The week scrolls sideways: the user scrolls to today's button.
        val days = daily.bd.rvSignIn
        val signIn = (0 until days.adapter!!.itemCount).firstNotNullOf { day ->
            days.scrollToPosition(day)
            shadowOf(Looper.getMainLooper()).idle()
            days.findViewHolderForAdapterPosition(day)?.itemView?.findViewById<TextView>(R.id.tvSignIn)?.takeIf { it.isShown }
        }
        // Today's column shows the button alone, without the day's label.
        assertEquals("签到", signIn.text.toString())
        assertFalse((signIn.parent as View).findViewById<View>(R.id.tvDay).isShown)
        signIn.performClick()
        until("the question") { daily.childFragmentManager.fragments.any { it is SigninStatementDialog } }
        val dialog = daily.childFragmentManager.fragments.filterIsInstance<SigninStatementDialog>().single()
        val question = dialog.list[0]
        // An answer the question accepts whatever its kind: a choice, yes, a text or a photo.
        dialog.vm.doAnswer(AnswerPost(question.id, Answer(listOf(1), 1, Media(type = 1, url = server.url() + "oss/a.png", ext = "png"), 1, "晴天")))
        assertTrue(await(dialog.vm.questionItem) is Result.Success)
        StartApp.settle()
        assertTrue(daily.childFragmentManager.fragments.none { it is SigninStatementDialog })
        val vm = TaskVm()
        vm.userSign()
        assertEquals(1, (await(vm.signModel) as Result.Success).result.sign)
        assertTrue(synchronized(store) { store.coins.getOrDefault(uid, 0) } > 0)
    }

    @Test
    fun job73_theTaskListsShowDailyAndGrowthTasksWithProgress() {
        signIn("阿木")
        val vm = TaskVm()
        vm.taskList("1")
        val growth = (await(vm.taskList) as Result.Success).result.items.single()
        assertEquals("成长任务", growth.name)
        assertTrue(growth.tasks.isNotEmpty())
    }

    @Test
    fun job73_aFinishedGrowthTaskPaysItsRewardOnce() {
        signIn("阿木")
        // Five answers finish 回答 5 个表态问题; the sixth counts no further.
        for (question in 1..6) {
            val vm = StatementSquareVm()
            vm.doAnswer(AnswerPost(question, Answer(listOf(1), 1, Media(type = 1, url = server.url() + "oss/a.png", ext = "png"), 1, "晴天")))
            assertTrue(await(vm.questionItem) is Result.Success)
        }
        val tasks = TaskVm()
        tasks.taskList("1")
        val task = (await(tasks.taskList) as Result.Success).result.items.single().tasks.first { it.id == 11 }
        assertEquals(listOf(1, 0), listOf(task.is_done, task.has_reward))
        val ledger = DiamondVm()
        ledger.initList()
        val rows = (await(ledger.list) as ListChange.Init).result
        assertEquals(1, rows.count { it.reason == "任务奖励：回答 5 个表态问题" && it.coin == 20 })
    }

    // ---- L. settings

    @Test
    fun job76_theSettingsHubOpensItsPages() {
        signIn("阿木")
        val screen = open(SettingActivity::class.java)
        drain()
        val rows = listOf(screen.bd.clPrivacy, screen.bd.clNotification, screen.bd.clClean, screen.bd.clAccount, screen.bd.clAboutUs)
        val opened = rows.map { it.performClick(); started().component!!.className }
        assertEquals(listOf(SettingPrivacyActivity::class.java, SettingNotificationActivity::class.java, SettingCleanActivity::class.java,
            SettingAccountActivity::class.java, WebActivity::class.java).map { it.name }, opened)
    }

    @Test
    fun job77_theShowDetailSwitchChangesWhatNotificationsShow() {
        signIn("阿木")
        val before = Nim.notificationShowDetail
        try {
            val screen = open(SettingNotificationActivity::class.java)
            screen.bd.switchNotificationShowDetail.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(!before, Nim.notificationShowDetail)
        } finally {
            Nim.notificationShowDetail = before
        }
    }

    /** The VIP side of privacy (the refusal is AppJobsTest's): a VIP's cloaked visit leaves no trace. */
    @Test
    fun job78_aVipWhoCloaksHomeVisitsLeavesNoTrace() {
        val other = signIn("小雨")
        val me = signIn("阿木")
        synchronized(store) { store.user(me).vipExpiredAt = Store.now() + 3600 }
        // The app's VIP state, loaded as the signal and SUPER screens load it: only a VIP's switch is enabled.
        VipManager.init()
        until("the VIP state") { VipManager.isVip() }
        val screen = open(SettingPrivacyActivity::class.java)
        screen.findViewById<IOSSwitchView>(R.id.switchCloakingHome).performClick()
        assertEquals(1, (await(screen.vm.postSetting) as Result.Success).result.visit_other_home)
        MeVm().postVisit(other)
        StartApp.settle()
        assertTrue(synchronized(store) { store.visits.none { it.visitor == me } })
    }

    @Test
    fun job78_turningRecommendationsOffAsksFirstAndKeepsTheAnswer() {
        signIn("阿木")
        FakeSettingManager.personalizedRecommend = true
        val screen = open(SettingPrivacyActivity::class.java)
        val switch = screen.bd.switchPersonalizedRecommend
        fun tap(answer: String?) {
            switch.performClick()
            StartApp.settle()
            answer?.let { findText(screen.window.decorView, it)!!.performClick() }
            StartApp.settle()
        }
        tap("取消")
        assertEquals(listOf(true, true), listOf(switch.isOn, FakeSettingManager.personalizedRecommend))
        tap("确定")
        assertEquals(listOf(false, false), listOf(switch.isOn, FakeSettingManager.personalizedRecommend))
        // Turning it on asks nothing.
        tap(null)
        assertEquals(listOf(true, true, null), listOf(switch.isOn, FakeSettingManager.personalizedRecommend, findText(screen.window.decorView, "确定要关闭吗？")))
    }

    @Test
    fun job79_theAccountRowOpensTheDeletionPage() {
        signIn("阿木")
        val screen = open(SettingAccountActivity::class.java)
        drain()
        screen.bd.clAccount.performClick()
        val intent = started()
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.extras.toString(), intent.extras!!.keySet().any { intent.extras!!.get(it).toString().endsWith("/app-setting/account-deletion/index") })
    }

    @Test
    fun job80_aTeenPasswordTurnsTeenModeOnAndOnlyThatPasswordTurnsItOff() {
        val uid = signIn("阿木")
        try {
            val set = open(TeenPWActivity::class.java)
            set.bd.optSms.setText("1234")
            until("teen mode on") { TeenManager.pw == "1234" }
            assertEquals("1234", teenMode(uid))
            val out = open(TeenPWActivity::class.java, Intent(app, TeenPWActivity::class.java).putExtra(TeenPWActivity.KEY_OUT, true))
            until("the password") { out.pwd == "1234" }
            ShadowToast.reset()
            out.bd.optSms.setText("4321")
            until("the refusal") { toastText() == "密码错误" }
            StartApp.settle()
            assertEquals("1234", teenMode(uid))
            out.bd.optSms.setText("1234")
            until("teen mode off") { TeenManager.pw == "" }
            assertEquals("", teenMode(uid))
        } finally {
            TeenManager.pw = ""
        }
    }

    @Test
    fun job81_aMantangLinkInAWebPageOpensTheAppScreenItNames() {
        val other = signIn("小雨")
        signIn("阿木")
        val screen = open(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra(WebActivity.URL, server.url() + "app-setting/about-us"))
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(screen.window.decorView)!!
        val link = Uri.parse("mantang://personal?uid=$other")
        drain()
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        val intent = started()
        assertEquals(MeActivity::class.java.name, intent.component!!.className)
        assertEquals(other, intent.getIntExtra(MeActivity.ID, 0))
    }

    /** 60: a photo picked and cropped for the top background of my home is saved as the background; the avatar stays. */
    @Test
    fun job60_aPickedTopBackgroundIsSavedAsTheBackgroundNotTheAvatar() {
        val uid = signIn("阿木")
        val avatar = synchronized(store) { store.user(uid).avatar }
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        AlbumBuilder.sourceDir = File(app.cacheDir, "album").apply { mkdirs() }
        val photo = File(AlbumBuilder.sourceDir, "top.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val screen = open(MeActivity::class.java, Intent(app, MeActivity::class.java).putExtra(MeActivity.ID, uid))
        val page = screen.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        until("the profile") { page.bd.tvNickName.text == "阿木" }
        page.bd.ivBgTop.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The crop screen writes the cropped photo where it was asked to.
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        photo.copyTo(File(out.path!!))
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        until("the background is saved") { synchronized(store) { store.user(uid).bgImg }.startsWith(server.url()) }
        assertEquals(avatar, synchronized(store) { store.user(uid).avatar })
    }
}
