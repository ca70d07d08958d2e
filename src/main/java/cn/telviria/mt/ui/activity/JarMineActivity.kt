/*
 * Hosts two pages in a pager, a state page and a list page, and switches them only through the two
 * tab views. initViews wires the tabs and builds the pager adapter, then calls switchTab(0), so
 * the first page and its tab are selected when the screen opens.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import cn.telviria.mt.R
import cn.telviria.mt.base.adapter.PageAdapter
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityJarMineBinding
import cn.telviria.mt.ui.fragment.JarListMineFragment
import cn.telviria.mt.ui.fragment.JarStateMineFragment
import cn.telviria.mt.vm.JarMineVm
import kotlin.reflect.KClass

/**
 * 我的罐子页（状态、列表两个标签）
 */
class JarMineActivity : BaseVmActivity<ActivityJarMineBinding, JarMineVm>() {

    override val isShowNavBackBar = true
    override val titleRes: Int = R.string.title_jar_mine

    companion object {
        fun startMe(context: Context) = context.startActivity(Intent(context, JarMineActivity::class.java))
    }

    override fun initViewModel(): KClass<JarMineVm> = JarMineVm::class

    override fun initParams() {
        super.initParams()
    }

    override fun initBinding(): ActivityJarMineBinding =
        ActivityJarMineBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
    }

    override fun initViews() {
        super.initViews()
        bd.tabState.setOnClickListener { switchTab(0) }
        bd.tabMine.setOnClickListener { switchTab(1) }

        val fragments = mutableListOf<Fragment>()
        fragments.add(JarStateMineFragment())
        fragments.add(JarListMineFragment())
        bd.vp.adapter = PageAdapter(this, fragments)
        // Swiping is turned off, so only switchTab can change the page and the tab highlight
        // always matches the visible page.
        bd.vp.isUserInputEnabled = false
        switchTab(0)
    }

    override fun initObservers() {
        super.initObservers()
    }


    private fun switchTab(index: Int) {
        // Any index other than 0 selects the second tab; for example, switchTab(1) unselects
        // tabState and selects tabMine. The index is also the pager position, so it must follow
        // the fragment order above.
        val toState = index == 0
        bd.tabState.isSelected = toState
        bd.tabMine.isSelected = !toState
        bd.vp.setCurrentItem(index)
    }
}
