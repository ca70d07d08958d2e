/*
 * Shows two pages in a ViewPager2 linked to a TabLayout, with tab labels taken from tabText.
 * startMe sends the page to open first under TAB_POSITION, and initParams reads it with a default
 * of 0. initViews creates the two fragments in a fixed order, attaches the adapter, selects the
 * requested page and then attaches the tab mediator. The companion's @JvmStatic helpers set a
 * tab's label from tabText by position and close the activity.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.click.TabConfigCallback

import cn.telviria.mt.base.adapter.PageAdapter
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityVisitBinding
import cn.telviria.mt.ui.fragment.VisitHistoryPagerFragment
import cn.telviria.mt.ui.fragment.VisitPagerFragment
import cn.telviria.mt.vm.VisitActivityVm

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlin.reflect.KClass

class VisitActivity : BaseVmActivity<ActivityVisitBinding, VisitActivityVm>() {
    override val statusPadding: Boolean = true
    /**
     * This is a page index: 0 opens VisitPagerFragment and 1 opens VisitHistoryPagerFragment.
     */
    var tabPosition = 0
    override val isShowNavBackBar = false
    /**
     * The order must match the fragment list in initViews, because index i labels page i.
     */
    val tabText = listOf<String>("谁看过我", "我看过谁")


    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initParams() {
        super.initParams()
        // If the extra is missing, the page index is 0; ViewPager2 clamps an out-of-range value,
        // so 5 would select page 1.
        tabPosition = intent.getIntExtra(TAB_POSITION, 0)
    }

    override fun initViews() {
        super.initViews()

        val list = ArrayList<Fragment>()
        val visitPagerFragment = VisitPagerFragment()
        val visitHistoryPagerFragment = VisitHistoryPagerFragment()
        // The order in which fragments are added fixes the page order that tabText and tabPosition
        // both rely on.
        list.add(visitPagerFragment)
        list.add(visitHistoryPagerFragment)

        val adapter = PageAdapter(this, list)
        val vp = bd.vp
        vp.adapter = adapter
        // This assignment comes after the adapter is set, because ViewPager2 ignores currentItem
        // while it has no adapter or pages.
        vp.currentItem = tabPosition

        val tl = bd.tl
        val mediator = TabLayoutMediator(tl, vp, TabConfigCallback(this, 23))
        // TabLayoutMediator.attach throws IllegalStateException if the ViewPager2 has no adapter,
        // so this call must follow the adapter assignment.
        mediator.attach()

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        bd.btnBack.setOnClickListener(ViewClickDispatcher(this, 4))
    }

    override fun initViewModel(): KClass<VisitActivityVm> = VisitActivityVm::class

    override fun initBinding(): ActivityVisitBinding {
        return ActivityVisitBinding.inflate(layoutInflater)
    }


    companion object {
        const val TAB_POSITION = "tab_position"

        fun startMe(context: Context, tabPosition: Int) {
            val intent = Intent(context, VisitActivity::class.java)
            intent.putExtra(TAB_POSITION, tabPosition)
            context.startActivity(intent)
        }

        @JvmStatic
        fun bindTabText(activity: VisitActivity, tab: TabLayout.Tab, position: Int) {
            // position indexes tabText directly, so it must be 0 or 1; adding a third page without
            // adding a third label would throw IndexOutOfBoundsException.
            tab.text = activity.tabText[position]
        }

        @JvmStatic
        fun onBackClick(activity: VisitActivity, view: View) = activity.finish()
    }
}
