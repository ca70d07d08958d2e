/*
 * Shows a one-page tabbed list screen. startMe puts the starting tab index into the launching
 * Intent, and initParams reads it back into tabPosition before initViews runs. initViews builds a
 * ViewPager2 with a single FollowPagerFragment, attaches it to the TabLayout through
 * TabLayoutMediator, and makes the back button finish the activity. configureTab sets a tab's
 * title from tabText by its position.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.click.TabConfigCallback
import cn.telviria.mt.base.adapter.PageAdapter
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityFollowBinding
import cn.telviria.mt.ui.fragment.FollowPagerFragment
import cn.telviria.mt.vm.AttitudeAddVm
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KClass

class FollowActivity : BaseVmActivity<ActivityFollowBinding, AttitudeAddVm>() {
    companion object {
        const val TAB_POSITION = "tab_position"

        fun startMe(context: Context, tabPosition: Int) {
            val intent = Intent(context, FollowActivity::class.java)
            intent.putExtra(TAB_POSITION, tabPosition)
            context.startActivity(intent)
        }

        /**
         * tabText has one entry, so only position 0 is valid here; any other position throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun configureTab(activity: FollowActivity, tab: TabLayout.Tab, position: Int) {
            tab.text = activity.tabText[position]
        }
    }

    override fun initBinding(): ActivityFollowBinding = ActivityFollowBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<AttitudeAddVm> = AttitudeAddVm::class

    /**
     * Stays 0 when the Intent carries no tab extra, because 0 is the default passed to
     * getIntExtra.
     */
    var tabPosition = 0

    override fun initParams() {
        super.initParams()
        tabPosition = intent.getIntExtra(TAB_POSITION, 0)
    }

    override val isShowNavBackBar: Boolean = false

    override val statusPadding: Boolean = true

    override fun initViews() {
        super.initViews()

        val fragments = arrayListOf<Fragment>()
        val followFragment = FollowPagerFragment().apply {
            // The fragment always gets 0, whatever tabPosition was passed in.
            arguments = bundleOf(TAB_POSITION to 0)
        }
        fragments.add(followFragment)
        val pageAdapter = PageAdapter(this, fragments)

        bd.vp.apply {
            adapter = pageAdapter
            // Set after the adapter so the index refers to existing pages; with one page, 0 is the
            // only real index.
            currentItem = tabPosition
        }

        TabLayoutMediator(bd.tl, bd.vp, TabConfigCallback(this, 14)).attach()

        bd.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        bd.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The number of entries must match the number of pages, because configureTab indexes this list
     * by tab position.
     */
    val tabText = listOf("好友列表")

    override fun initObservers() {
        super.initObservers()

    }

    override fun initData() {
        super.initData()
    }

}
