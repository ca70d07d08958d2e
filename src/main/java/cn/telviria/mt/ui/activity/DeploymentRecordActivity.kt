/*
 * Shows two record pages, room-opening records and plot records, in a ViewPager with a
 * MagicIndicator tab strip above it. tabText and the fragment list share one order, so index i of
 * the titles, the tab views and the pager pages all refer to the same page. The navigator adapter
 * builds a pill-shaped line indicator plus one clipped title view per tab. ViewPagerHelper.bind
 * makes the strip follow pager scrolling. onTabClick switches the pager to a given index.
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
import cn.telviria.mt.databinding.ActivityDeploymentRecordBinding
import cn.telviria.mt.migrate.CommonStateAdapter
import cn.telviria.mt.ui.fragment.PlotRecordFragment
import cn.telviria.mt.ui.fragment.RoomOpeningRecordFragment
import cn.telviria.mt.vm.StoryPlayVm
import kotlin.reflect.KClass
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class DeploymentRecordActivity : BaseVmActivity<ActivityDeploymentRecordBinding, StoryPlayVm>() {
    override val titleRes: Int
        get() =  R.string.title_deployment_record

    override val isShowStarry: Boolean
        get() = false
    override val isShowNavBackBar: Boolean
        get() = true

    /**
     * The order must match the fragments added in initViews, or titles would label the wrong
     * pages.
     */
    val tabText = arrayListOf("开房记录","剧情")

    companion object {
        fun startMe(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    DeploymentRecordActivity::class.java
                )
            )
        }

        @JvmStatic
        fun onTabClick(activity: DeploymentRecordActivity, index: Int, view: View) {
            // Setting currentItem scrolls the pager, and the bound indicator follows it.
            activity.bd.vp.currentItem = index
        }
    }

    override fun initViewModel(): KClass<StoryPlayVm> = StoryPlayVm::class

    override fun initBinding(): ActivityDeploymentRecordBinding = ActivityDeploymentRecordBinding.inflate(layoutInflater)



    override fun initViews() {
        super.initViews()

        val fragments = mutableListOf<Fragment>()
        val houseRecord = RoomOpeningRecordFragment()
        val roleplay = PlotRecordFragment()
        // Index 0 is the room-opening fragment and index 1 is the plot fragment, matching tabText.
        fragments.add(houseRecord)
        fragments.add(roleplay)
        initMagicIndicator(tabText)
        bd.vp.setAdapter(
            CommonStateAdapter(
                supportFragmentManager,
                fragments,
                tabText
            )
        )
    }

    private fun initMagicIndicator(tabTitles: ArrayList<String>) {
        bd.tlTabs.setBackgroundResource(R.drawable.round_indicator_bg) //设置圆角

        val commonNavigator = CommonNavigator(this)
        // With adjust mode on, the tabs share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true) //设置自动四平八稳开启

        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count comes from the titles passed in, so one tab is built per title.
                return tabTitles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // The line is 42dp tall and its radius is half that, for example 21dp, so the ends
                // are fully rounded and the indicator forms a pill behind the selected title.
                val lineHeightPx = 42.dp.toInt()
                linePagerIndicator.setLineHeight(lineHeightPx)
                linePagerIndicator.setRoundRadius(lineHeightPx / 2)
                linePagerIndicator.setYOffset(0F);
                linePagerIndicator.setColors(Color.parseColor("#DBFF66"))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.setText(tabTitles!![index])
                clipPagerTitleView.textSize = 14.dp
                clipPagerTitleView.setTextColor(Color.parseColor("#A5A9AD"))
                // Text covered by the lime pill is drawn black, and the rest stays grey.
                clipPagerTitleView.setClipColor(Color.parseColor("#000000"))
                // Each title gets a MagicIndicatorClickListener built with this activity, its tab
                // index and 0.
                clipPagerTitleView.setOnClickListener(MagicIndicatorClickListener(this@DeploymentRecordActivity, index, 0))
                // The clipped title is wrapped in a BadgePagerTitleView, which the navigator uses
                // as the tab view.
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView)
                return badgePagerTitleView
            }
        })

        bd.tlTabs.setNavigator(commonNavigator)
        // Binding keeps the indicator's selection and scroll offset in step with pager swipes.
        ViewPagerHelper.bind(bd.tlTabs, bd.vp)
    }



}
