/*
 * Shows the attitude items of one group, chosen by the id in the fragment arguments, with
 * pull-to-refresh, load-more and changeable sorting. initParams reads attitudeId, which initData,
 * the refresh and load-more handlers, and every reload then pass to the view model. Tapping an
 * item opens the detail activity. The star area opens a bottom sheet with no score, while the
 * comment area opens the detail if the item is already commented or otherwise opens the sheet with
 * the user's existing score. A saved comment reloads the list from the first page.
 */
package cn.telviria.mt.ui.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.page.BaseBottomDialogFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.AttitudeItemInGroup
import cn.telviria.mt.bean.AttitudeItemShowPost
import cn.telviria.mt.databinding.DialogBottomAttitudeBinding
import cn.telviria.mt.databinding.FragmentAttitudePlazaListBinding
import cn.telviria.mt.ui.activity.AttitudeDetailActivity
import cn.telviria.mt.ui.adapter.AttitudeInGroupAdapter
import cn.telviria.mt.ui.pop.AttitudeBottomSheet
import cn.telviria.mt.vm.AttitudeGroupVm

import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter

import kotlin.reflect.KClass
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.bean.Comment

class AttitudeListPagerFragment : BaseVmFragment<FragmentAttitudePlazaListBinding, AttitudeGroupVm>() {
    lateinit var adapter: AttitudeInGroupAdapter
    /**
     * Stays 0 until initParams reads the ID argument, with 0 as the fallback.
     */
    var attitudeId: Int = 0

    override fun initData() {
        super.initData()
        vm.initList(attitudeId)
    }

    override fun initObservers() {
        super.initObservers()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        vm.list.observe(viewLifecycleOwner, AttitudeListPagerCallback(this, 0)::invoke)
    }

    override fun initParams() {
        super.initParams()
        attitudeId = requireArguments().getInt(ID, 0)
    }

    override fun initViewModel(): KClass<AttitudeGroupVm> = AttitudeGroupVm::class

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener(AttitudeListPagerListener(this@AttitudeListPagerFragment))
            setOnLoadMoreListener(AttitudeListPagerListener(this@AttitudeListPagerFragment))
        }
        bd.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = AttitudeInGroupAdapter().also { this@AttitudeListPagerFragment.adapter = it }
        }
        // Tapping anywhere on a row goes through handleItemClick and then goDetail.
        adapter.setOnItemClickListener(AttitudeListPagerListener(this)::onClick)
        // The star button always opens the sheet with a null score, whatever the user scored
        // before.
        adapter.addOnItemChildClickListener(R.id.llStarNow) { adapter: BaseQuickAdapter<AttitudeItemInGroup, *>, view: View, position: Int ->
            showDialog(adapter.items[position], null)
        }
        adapter.addOnItemChildClickListener(R.id.gIsComment) { adapter: BaseQuickAdapter<AttitudeItemInGroup, *>, view: View, position: Int ->
            val item = adapter.items[position]
            val score = item.my_score
            // An is_comment of 1 sends the user to the existing detail, while any other value,
            // including 0, offers the bottom sheet prefilled with my_score, which may be null.
            if (item.is_comment == 1)
                goDetail(position)
            else
                showDialog(item, score)
        }
    }


    private fun goDetail(position: Int) {
        val item = adapter.items[position]
        // Passes the group's attitude_id and the item's own id, taken from the adapter at the
        // clicked position.
        AttitudeDetailActivity.startMe(requireContext(), item.attitude_id, item.id)
    }

    /**
     * For example, refreshOrder("score") sets the order to "score" and "desc", reloads from the
     * first page and turns the rank display on; any other key turns it off.
     */
    fun refreshOrder(orderBy: String, orderType: String = "desc") {
        vm.setOrder(orderBy, orderType)
        vm.initList(attitudeId)
        // showRank is set after the reload request, so only the rows bound from then on follow the
        // new flag.
        adapter.showRank = orderBy == "score"
    }

    private fun showDialog(item: AttitudeItemInGroup, score: Int?) {
        // The score is null from the star button and my_score from the comment button, which lets
        // the sheet tell a new rating from an edit.
        val post = AttitudeItemShowPost(item.id, item.attitude_id, item.title, item.image, score)
        // Reload the list once the bottom sheet has posted a comment
        val dialog: BaseBottomDialogFragment<DialogBottomAttitudeBinding> = AttitudeBottomSheet(post, AttitudeListPagerCallback(this, 1)::invoke)
        // parentFragmentManager owns the sheet, so it outlives this pager's child fragment
        // manager, and "post" is its tag.
        dialog.show(parentFragmentManager, "post")
    }

    override fun initBinding(): FragmentAttitudePlazaListBinding =
        FragmentAttitudePlazaListBinding.inflate(layoutInflater)

    companion object {
        // Argument key read by initParams; callers must put the group id under it.
        const val ID = "id"


        @JvmStatic
        fun onListChanged(f: AttitudeListPagerFragment, change: ListChange<AttitudeItemInGroup>): Any = with(f) {
            when (change) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(change.result)
                }
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(change.result)
                }
                is ListChange.Delete -> TODO()
                is ListChange.Add -> TODO()
                is ListChange.Update -> TODO()
            }
            // The explicit Unit makes the with block's value independent of the when branch that
            // ran.
            Unit
        }

        @JvmStatic
        fun handleRefresh(f: AttitudeListPagerFragment, layout: RefreshLayout): Unit = with(f) {
            vm.initList(attitudeId)
        }

        @JvmStatic
        fun handleLoadMore(f: AttitudeListPagerFragment, layout: RefreshLayout): Unit = with(f) {
            vm.loadMore(attitudeId)
        }

        @JvmStatic
        fun handleItemClick(f: AttitudeListPagerFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(f) {
            goDetail(i)
        }

        @JvmStatic
        fun onCommentSaved(f: AttitudeListPagerFragment, comment: Comment): Any = with(f) {
            // The saved comment itself is not used; the whole list reloads from the first page to
            // show the new state.
            vm.initList(attitudeId)
            Unit
        }
    }
}
