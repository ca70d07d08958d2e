/*
 * Hosts a two-tab pager of StatementSquareFragment pages with a MagicIndicator tab strip above it.
 * startMe puts the requested tab index into the intent, initParams reads it into tabPosition, and
 * initViews then builds both fragments, the navigator and the pager adapter before selecting that
 * tab, so initParams has to run first. tabText feeds both the navigator adapter and the pager
 * adapter, which keeps the strip and the pages the same length. The companion's static functions
 * take the activity as an explicit argument and act on its binding or finish it.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityStatementSquareBinding
import cn.telviria.mt.migrate.CommonPagerIndicator
import cn.telviria.mt.migrate.CommonStateAdapter
import cn.telviria.mt.ui.fragment.StatementSquareFragment
import cn.telviria.mt.vm.StatementSquareVm
import kotlin.reflect.KClass
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class StatementSquareActivity : BaseVmActivity<ActivityStatementSquareBinding, StatementSquareVm>() {

    companion object {
        const val TAB_POSITION = "tab_position"
        fun startMe(context: Context, pos: Int) {
            context.startActivity(Intent(context, StatementSquareActivity::class.java).apply {
                putExtra(TAB_POSITION, pos)
            })
        }

        @JvmStatic
        fun onTabClicked(activity: StatementSquareActivity, index: Int, view: View) {
            // Only the pager item is set here; the tab strip follows because ViewPagerHelper.bind
            // ties it to the pager's page events.
            activity.bd.vpSquare.currentItem = index
        }

        @JvmStatic
        fun onBackClicked(activity: StatementSquareActivity, view: View) = activity.onBackClicked()
    }

    /**
     * Tab to open first. It is set only in initParams, from the intent, before initViews reads it.
     */
    var tabPosition = 0
    val tabText = arrayListOf("表态广场", "我已表态")

    override fun initParams() {
        super.initParams()
        // The value falls back to 0, the first tab, when the intent carries no TAB_POSITION extra.
        tabPosition = intent.getIntExtra(TAB_POSITION, 0)
    }

    override fun initBinding(): ActivityStatementSquareBinding {
        return ActivityStatementSquareBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<StatementSquareVm> {
        return StatementSquareVm::class
    }

    override fun initViews() {
        super.initViews()

        val fragments = ArrayList<Fragment>()
        // Both pages are the same fragment class, and the TAB_POSITION argument (0 or 1) is the
        // only thing that tells them apart.
        val tab0 = StatementSquareFragment().apply {
            arguments = bundleOf(TAB_POSITION to 0)
        }
        val tab1 = StatementSquareFragment().apply {
            arguments = bundleOf(TAB_POSITION to 1)
        }
        fragments.add(tab0)
        fragments.add(tab1)

        initMiTabs(tabText)
        val adapter = CommonStateAdapter(supportFragmentManager, fragments, tabText)
        bd.vpSquare.adapter = adapter
        ViewPagerHelper.bind(bd.tlTabs, bd.vpSquare)
        // This is set after the adapter is attached, so the pager already has pages to select.
        bd.vpSquare.currentItem = tabPosition

        // With state saving off, the pager does not restore its own current item after recreation,
        // so the tab selected just above is the one shown.
        bd.vpSquare.isSaveEnabled = false

        bd.ivBarBack.setOnClickListener(ViewClickDispatcher(this, 0))
    }

    private fun initMiTabs(tabTitles: ArrayList<String>) {
        val commonNavigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    // One title view for each entry in tabTitles, which matches the two fragments.
                    return tabTitles.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {

                    // ColorTransitionPagerTitleView blends the text colour between normalColor and
                    // selectedColor as the pager scrolls. The single line with an end ellipsis
                    // keeps a long title from widening its tab.
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
                        gravity = Gravity.CENTER
                        // 10 dp of horizontal padding is converted to pixels for the current
                        // display.
                        val padding = UIUtil.dip2px(context, 10.0)
                        setPadding(padding, 0, padding, 0)

                        setSingleLine()
                        ellipsize = TextUtils.TruncateAt.END
                        text = tabTitles[index]
                        normalColor = Color.parseColor("#6E7480")
                        selectedColor = Color.parseColor("#FFFFFF")
                        setOnClickListener(MagicIndicatorClickListener(this@StatementSquareActivity, index, 1))
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = CommonPagerIndicator(context).apply {
                        mode = 2

                        indicatorDrawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_tab_indicator)
                        // Height and width are converted from dp, but yOffset is passed as a raw
                        // pixel value.
                        drawableHeight = UIUtil.dip2px(context, 10.0).toFloat()
                        drawableWidth = UIUtil.dip2px(context, 63.0).toFloat()
                        yOffset = 25f
                    }
                    return indicator
                }
            }
        }
        bd.tlTabs.setNavigator(commonNavigator)

    }

    private fun onBackClicked() {
        finish()
    }
}
