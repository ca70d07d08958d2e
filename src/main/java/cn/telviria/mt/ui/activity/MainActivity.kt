/*
 * Builds the home screen from six fragments in a ViewPager2 that ignores swipes, with a TabLayout
 * kept in step by TabLayoutMediator. Selecting a tab swaps in its checked icon and retints the bar
 * through tintTabBar. A new me-page colour from the view model also calls tintTabBar. onResume
 * refetches the red dots and opens any kept link or push. The EventBus subscribers turn socket
 * events into popups, screens and tab badges, and the selected tab survives a restore through the
 * saved state.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import app.platform.compat.ActionRunnable
import app.ui.click.TabConfigCallback
import cn.telviria.mt.R
import cn.telviria.mt.base.adapter.PageAdapter
import cn.telviria.mt.base.bean.RedDotModel
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.event.MTTaskItemReward
import cn.telviria.mt.base.event.MTTaskReward
import cn.telviria.mt.base.event.RedSockChangeEvent
import cn.telviria.mt.base.event.RefreshSignRedEvent
import cn.telviria.mt.base.event.RefreshTickRedEvent
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.RedManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base.ui.dialog.TaskTopDialog
import cn.telviria.mt.base.ui.view.media.player.DispatchRunnable
import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.databinding.ActivityMainBinding
import cn.telviria.mt.manager.InAppNotificationManager
import cn.telviria.mt.manager.JarInitManager
import cn.telviria.mt.manager.PendingPushManager
import cn.telviria.mt.ui.fragment.AttitudePlazaFragment
import cn.telviria.mt.ui.fragment.ChatFragment
import cn.telviria.mt.ui.fragment.ExploreFragment
import cn.telviria.mt.ui.fragment.MeFragment
import cn.telviria.mt.ui.fragment.StoryPlayMainFragment
import cn.telviria.mt.vm.MainVm
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页: six tabs over a pager (explore, jar, story, attitude plaza, messages, me). Also the place
 * where the socket's sign-in (1004) and task reward (1003) notices and the red dots land.
 */
class MainActivity : BaseVmActivity<ActivityMainBinding, MainVm>() {

    companion object {
        /**
         * Indices follow the order of titles and fragments in initViews; the jar tab (1) and the
         * attitude plaza tab (3) have no constant.
         */
        const val EXPLORE_TAB_INDEX = 0
        const val STORY_TAB_INDEX = 2
        const val MESSAGE_TAB_INDEX = 4
        const val ME_TAB_INDEX = 5
        const val TAB = "tab"

        /** Brings the one main screen to the front (or opens it), at the tab given. */
        fun startMe(context: Context, tab: Int = EXPLORE_TAB_INDEX) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(TAB, tab)
            // If a MainActivity is already in the task, CLEAR_TOP finishes the screens above it.
            // SINGLE_TOP then delivers this intent to onNewIntent instead of creating another
            // instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A context that is not an activity has no task to start into, so NEW_TASK is needed
            // there.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens the main screen as the only screen of a new task. */
        fun startMeClear(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK works only together with NEW_TASK. All the task's screens are dropped
            // before the main screen opens, so back then leaves the app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /** The spacer under the tab bar takes the navigation bar's height. */
        @JvmStatic
        fun applyNavigationInsets(activity: MainActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Setting layoutParams again makes the spacer lay out with the new height; the insets
            // are returned unconsumed.
            activity.bd.vNavigationHeight.layoutParams = activity.bd.vNavigationHeight.layoutParams.apply { height = bottom }
            return insets
        }

        @JvmStatic
        fun selectDefaultTab(tabLayout: TabLayout, activity: MainActivity) {
            // With no extra, the explore tab is chosen. An index with no tab returns null and
            // leaves the selection as it is.
            tabLayout.getTabAt(activity.intent.getIntExtra(TAB, EXPLORE_TAB_INDEX))?.select()
        }

        @JvmStatic
        fun restoreSelectedTab(activity: MainActivity, position: Int) {
            activity.bd.tlOrd.getTabAt(position)?.select()
        }

        @JvmStatic
        fun switchPageTo(activity: MainActivity, position: Int): Any {
            activity.bd.tlOrd.getTabAt(position)?.select()
            return Unit
        }

        /** The me page's colour tints the tab bar while the me tab is shown. */
        @JvmStatic
        fun updateMeTabColor(activity: MainActivity, color: Int): Any {
            // Stored first so that tintTabBar reads it. The bar changes now only if the me tab is
            // selected.
            activity.meColor = color
            activity.tintTabBar(activity.bd.tlOrd.selectedTabPosition)
            return Unit
        }

        /** The user's own info; the newbie guide opens once, while first_guide1 is still 0. */
        @JvmStatic
        fun handleUserInfo(activity: MainActivity, info: UserInfoMine?): Any {
            if (info == null) return Unit
            VipManager.update(info)
            // A null guide_progress skips the guide. The flag is set to 1 before the guide opens,
            // so the same info object delivered again does not open it twice.
            if (info.guide_progress?.first_guide1 == 0) {
                info.guide_progress?.first_guide1 = 1
                JarInitManager.postGuideKey("first_guide1")
                NewbieGuideActivity.startMe(activity)
            }
            return Unit
        }

        /** The task-complete banner (socket 1003) on whatever screen is on top. */
        @JvmStatic
        fun showRewardPopup(reward: MTTaskItemReward) {
            // With no activity on top, the banner is dropped.
            val top = ActivityUtils.getTopActivity() ?: return
            @Suppress("UNCHECKED_CAST")
            XPopup.Builder(top)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Top)
                .asCustom(TaskTopDialog(top, reward, MultiTargetSupplier(2, top, reward) as () -> Unit))
                .show()
        }

        /** When the banner ends, the rewards themselves are shown. */
        @JvmStatic
        fun openRewardPage(activity: Activity, reward: MTTaskItemReward): Any {
            RewardActivity.startMe(activity, ArrayList(reward.rewards))
            return Unit
        }
    }

    /**
     * Checked icons, kept index for index with the tabs; iconsUnchecked below follows the same
     * order.
     */
    private val icons = intArrayOf(
        R.drawable.icon_tab_manyou, R.drawable.icon_tab_miguan, R.drawable.icon_tab_story_u,
        R.drawable.icon_tab_biaotai, R.drawable.icon_tab_xiaoxi, R.drawable.icon_tab_wode
    )
    private val iconsUnchecked = intArrayOf(
        R.drawable.icon_tab_manyou_u, R.drawable.icon_tab_miguan_u, R.drawable.icon_tab_story_u,
        R.drawable.icon_tab_biaotai_u, R.drawable.icon_tab_xiaoxi_u, R.drawable.icon_tab_wode_u
    )

    /**
     * Null until the me page reports a colour; until then tintTabBar gives the me tab the default
     * background too.
     */
    private var meColor: Int? = null

    override val registerEventbus: Boolean = true

    override val isShowStarry: Boolean = false

    override val navigationPadding: Boolean = false

    override fun initBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<MainVm> = MainVm::class

    override fun initViews() {
        super.initViews()
        insetsBlock = TabConfigCallback(this, 17)
        // This order fixes the tab indices named in the companion, and fragments, icons and
        // iconsUnchecked must keep it.
        val titles = listOf(
            getString(R.string.tab_home_explore), "密罐", "剧情", getString(R.string.tab_home_attitude),
            getString(R.string.tab_home_chat), getString(R.string.tab_home_me)
        )
        // MeFragment gets the logged-in id; an id that does not parse as a number becomes 0.
        val fragments = listOf(
            ExploreFragment(), JarListWrapListFragment(), StoryPlayMainFragment(), AttitudePlazaFragment(),
            ChatFragment(), MeFragment().apply { arguments = bundleOf(MeFragment.ID to (AccountManager.id.toIntOrNull() ?: 0)) }
        )
        bd.pageOrd.adapter = PageAdapter(this, fragments)
        // Swipes are ignored, so only the tab bar, or code that selects a tab, changes the page.
        bd.pageOrd.isUserInputEnabled = false
        bd.tlOrd.setTabTextColors(getColor(R.color.tab_unchecked_color), getColor(R.color.tab_checked_color))
        // autoRefresh false keeps the tabs from being rebuilt when the adapter's data changes.
        // smoothScroll false makes the pager jump straight to the tapped page.
        TabLayoutMediator(bd.tlOrd, bd.pageOrd, false, false) { tab, position ->
            tab.text = titles[position]
            tab.setIcon(iconsUnchecked[position])
        }.attach()
        bd.tlOrd.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.setIcon(icons[tab.position])
                tintTabBar(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.setIcon(iconsUnchecked[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // attach selected the pager's current tab before this listener was added, so that tab's
        // checked icon is set by hand.
        bd.tlOrd.getTabAt(bd.tlOrd.selectedTabPosition)?.setIcon(icons[bd.tlOrd.selectedTabPosition])
        bd.tlOrd.post(PostedActionRunnable(5, bd.tlOrd, this))
    }

    private fun tintTabBar(position: Int) {
        val color = meColor
        // The me colour applies only on the me tab. Other tabs, and the me tab before a colour
        // arrives, get the themed drawable.
        if (position == ME_TAB_INDEX && color != null) {
            bd.llTab.setBackgroundColor(color)
        } else {
            bd.llTab.setBackgroundResource(R.drawable.bg_home_tab_theme)
        }
    }

    override fun initObservers() {
        super.initObservers()
        vm.user_unfo.observe(this, MainActivityCallback(this, 0)::invoke)
        vm.meBgColor.observe(this, MainActivityCallback(this, 1)::invoke)
        vm.mainPosition.observe(this, MainActivityCallback(this, 2)::invoke)
    }

    override fun initData() {
        super.initData()
        vm.userGuide()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the red dots and any pending link are checked
        // each time, not only at launch.
        RedManager.fetchRedData()
        openPending()
    }

    /** The link or the offline push that opened the app (kept by the splash) opens its page or chat. */
    private fun openPending() {
        if (PendingPushManager.hasPendingUri()) {
            UrlInterceptor.handlePageRouteUrl(PendingPushManager.pendingUri)
            // Cleared after routing so that the next onResume does not open the link again.
            PendingPushManager.pendingUri = ""
        }
        // The push is handed out once. Type 1 passes sender as the first argument and type 2 as
        // the second, with the other argument null; other types are dropped.
        PendingPushManager.consumePendingPush()?.let { (type, sender) ->
            if (type == 1 || type == 2) InAppNotificationManager.handleNotificationClick(sender.takeIf { type == 1 }, sender.takeIf { type == 2 })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first, so later reads of intent, such as selectDefaultTab, see the new
        // tab extra rather than the one that first started the screen.
        setIntent(intent)
        bd.tlOrd.post(PostedActionRunnable(5, bd.tlOrd, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAB, bd.tlOrd.selectedTabPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key falls back to the explore tab. The work is posted, so it runs after this
        // callback returns.
        bd.tlOrd.post(DispatchRunnable(savedInstanceState.getInt(TAB, EXPLORE_TAB_INDEX), 3, this))
    }

    /** Socket 1003: a task is complete. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskReward(reward: MTTaskItemReward) {
        // ThreadMode.MAIN already delivers on the main thread, so runOnUiThread runs the action at
        // once.
        runOnUiThread(ActionRunnable(reward, 2))
    }

    /** Socket 1004: today's sign-in reward. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInReward(reward: MTTaskReward) {
        // Opens over whatever activity is on top, or from this screen when no top activity is
        // known.
        SignInActivity.startMe(ActivityUtils.getTopActivity() ?: this, reward.prop_image, reward.prop_id, reward.prop_cnt, reward.prop_name)
    }

    /** Socket 1023: the red dots changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedChange(event: RedSockChangeEvent) {
        RedManager.redData = RedDotModel(event.red_dot)
        RedManager.getSignRed()
        RedManager.getPlayRed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignRed(event: RefreshSignRedEvent) = showBadge(EXPLORE_TAB_INDEX, event.num)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketRed(event: RefreshTickRedEvent) = showBadge(STORY_TAB_INDEX, event.num)

    private fun showBadge(position: Int, num: Int) {
        val tab = bd.tlOrd.getTabAt(position) ?: return
        if (num > 0) {
            // Any positive count shows as a number; zero or below removes the badge instead of
            // showing 0.
            tab.orCreateBadge.number = num
        } else {
            tab.removeBadge()
        }
    }
}
