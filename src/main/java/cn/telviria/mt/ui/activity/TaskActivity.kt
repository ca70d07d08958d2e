/*
 * Shows two task pages in a ViewPager with a MagicIndicator tab strip above it. initViews builds
 * the two fragments and the title list, then configures the indicator from the titles and sets a
 * CommonStateAdapter over the same fragments and titles, so the two lists must stay the same
 * length and in the same order. onTabClick moves the pager to a given index, and
 * ViewPagerHelper.bind keeps the indicator in step when the pager is swiped.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ActivityTaskBinding
import cn.telviria.mt.migrate.CommonStateAdapter
import cn.telviria.mt.ui.fragment.TaskDailyFragment
import cn.telviria.mt.ui.fragment.TaskGrowFragment
import cn.telviria.mt.vm.TaskVm
import kotlin.reflect.KClass
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class TaskActivity : BaseVmActivity<ActivityTaskBinding, TaskVm>() {
    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, TaskActivity::class.java))
        }

        @JvmStatic
        fun onTabClick(activity: TaskActivity, index: Int, view: View) {
            activity.bd.vp.currentItem = index
        }
    }

    override val isShowStarry = false
    override val isShowNavBackBar = true
    override val titleRes: Int
        get() = R.string.title_task

    /**
     * Tab titles, in the same order as the fragment list in initViews: index 0 labels
     * TaskDailyFragment and index 1 labels TaskGrowFragment.
     */
    val tabText = arrayListOf("任务", "成长任务")
    override fun initViewModel(): KClass<TaskVm> = TaskVm::class

    override fun initViews() {
        super.initViews()
        val list = arrayListOf<Fragment>()
        list.add(TaskDailyFragment())
        list.add(TaskGrowFragment())

        // Both the indicator and the adapter read tabText, so the number of tabs matches the
        // number of pages.
        initMagicIndicator(tabText)
        bd.vp.adapter = CommonStateAdapter(supportFragmentManager, list, tabText)
    }

    private fun initMagicIndicator(tabTitles: ArrayList<String>) {
        bd.tlTabs.setBackgroundResource(R.drawable.round_indicator_bg)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width of tlTabs rather than sizing each
        // one to its text.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count comes from the titles, so getTitleView is only asked for indexes that
                // exist in tabTitles.
                return tabTitles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // The radius is half the line height, which rounds the line into a pill: 42 dp
                    // gives a radius of 21 dp, and a yOffset of 0 keeps it at the bottom edge.
                    val height = 42.dp.toInt()
                    lineHeight = height.toFloat()
                    roundRadius = (height / 2).toFloat()
                    yOffset = 0f
                    setColors(Color.parseColor("#DBFF66"))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                // The clip title draws its text in grey and repaints the part covered by the
                // selection progress in the clip color; it is wrapped in a BadgePagerTitleView
                // before being returned.
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.textSize = 14.dp
                simplePagerTitleView.setTextColor(Color.parseColor("#A5A9AD"))
                simplePagerTitleView.clipColor = Color.parseColor("#000000")
                simplePagerTitleView.setOnClickListener(MagicIndicatorClickListener(this@TaskActivity, index, 2))

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                return badgePagerTitleView
            }
        }
        bd.tlTabs.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events to the indicator, so it follows
        // swipes as well as clicks.
        bd.vp.let { ViewPagerHelper.bind(bd.tlTabs, it) }
    }

    override fun initBinding() = ActivityTaskBinding.inflate(layoutInflater)
}
