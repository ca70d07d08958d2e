/*
 * Shows the signed-in user's own jar entries in a paged list with pull-to-refresh and load-more,
 * and lets the user open an entry, delete it, or change its visible range. initObservers binds
 * vm.listMine to the view lifecycle, and handleListChange applies each ListChange case to the
 * adapter, ending the matching refresh or load-more animation. The first page is requested again
 * on every onResume and on each pull-to-refresh, and further pages come from vm.loadMore. The
 * adapter is created in initViews, so the companion handlers that touch it depend on that step
 * having run.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.databinding.FragmentJarListMineBinding
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.ui.activity.JarDetailActivity
import cn.telviria.mt.ui.activity.JarPostActivity
import cn.telviria.mt.ui.adapter.JarListMineAdapter
import cn.telviria.mt.vm.JarMineVm
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.bean.JarItemMineUI

class JarListMineFragment : BaseVmFragment<FragmentJarListMineBinding, JarMineVm>() {

    /**
     * Assigned in initViews; any read before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: JarListMineAdapter

    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()

        // Tied to viewLifecycleOwner, so updates stop arriving once the fragment's view is
        // destroyed.
        vm.listMine.observe(viewLifecycleOwner, ResultDispatcher(this, 23)::invoke)
    }

    override fun initParams() {
        super.initParams()
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // The header shows JarManager.tempId's avatar and nickname, read once when the views are
        // built and not refreshed afterwards.
        GlideUtils.loadCircleImg(bd.mineTempAdv, JarManager.tempId.avatar)
        bd.mineTempName.text = JarManager.tempId.nickname

        bd.refreshLayout.setOnRefreshListener(JarListMineListener(this))
        bd.refreshLayout.setOnLoadMoreListener(JarListMineListener(this))

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = JarListMineAdapter()
        bd.rv.adapter = adapter

        adapter.setOnItemClickListener(JarListMineListener(this)::onClick)
        // Tapping the more icon opens a bottom list whose positions follow the order of the list
        // built below: 0 is delete, 1 is change visible range.
        adapter.addOnItemChildClickListener(R.id.ivMore, { baseAdapter, view, i ->
            val item = baseAdapter.items[i]
            // The !! throws NullPointerException if the tapped row carries no jar item.
            val jarItem = item.item!!
            val list: ArrayList<BottomListSelectBean> =
                arrayListOf(
                    BottomListSelectBean("删除", true, jarItem.id),
                    BottomListSelectBean("修改可见范围", false, jarItem.id)
                )

            AlertUtils.showListDialog(
                requireContext(),
                "", list,
                object : OnBottomSelectListener {
                    override fun onSelect(position: Int, action: BottomListSelectBean) {
                        when (position) {
                            0 -> {
                                vm.deleteJar(jarItem.id, item)
                            }

                            1 -> {
                                // Toggle the visible range between 1 and 2
                                var vrange = 1
                                // Worked example: visible_range 1 sends 2, while 2 or any other
                                // value sends 1.
                                if (jarItem.visible_range == 1) {
                                    vrange = 2
                                }

                                // The row's adapter index i goes along with the item, so the row
                                // can be located again later.
                                vm.jarUpdateRange(
                                    vrange,
                                    item,
                                    i
                                )
                            }
                        }
                    }

                }
            )
        }
        )


    }

    override fun initViewModel(): KClass<JarMineVm> {
        return JarMineVm::class
    }

    override fun initBinding(): FragmentJarListMineBinding {
        return FragmentJarListMineBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the list is fetched again when the user
        // comes back from the detail or post screen.
        vm.initList()
    }

    companion object {
        @JvmStatic
        fun handleListChange(f: JarListMineFragment, it: ListChange<JarItemMineUI>): Unit = with(f) {
            when (it) {
                is ListChange.Delete -> {
                    TODO()
                }
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(it.result)
                }
                is ListChange.Add -> {
                    TODO()
                }
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(it.result)
                }
                is ListChange.Update -> {
                    adapter.set(it.pos, it.result)
                }
            }
        }

        @JvmStatic
        fun onRefresh(f: JarListMineFragment, layout: RefreshLayout): Unit = with(f) {
            // Pull-to-refresh goes through the same initList path as onResume.
            vm.initList()
        }

        @JvmStatic
        fun onLoadMore(f: JarListMineFragment, layout: RefreshLayout): Unit = with(f) {
            vm.loadMore()
        }

        @JvmStatic
        fun handleItemClick(f: JarListMineFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(f) {
            val item = adapter.items[i]
            if (item.type == 1) {
                JarPostActivity.startMe(requireActivity(), false)
            } else if (item.type == 2) {
                val jarItem = item.item!!

                JarDetailActivity.startMe(requireContext(), jarItem.id, JarManager.tempId.id)
            }
        }
    }
}
