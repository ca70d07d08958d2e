package cn.telviria.mt.ui.pop

import android.view.View
import cn.telviria.mt.base.page.BaseVmDialogFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.AttitudeItemInGroup
import cn.telviria.mt.bean.AttitudeItemShowPost
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.databinding.DialogAttitudeBinding
import cn.telviria.mt.ui.activity.ViewClickDispatcher
import cn.telviria.mt.ui.adapter.AttitudeInDialogAdapter
import cn.telviria.mt.vm.AttitudeGroupVm
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Carousel of the items of one attitude group, [type] being the group id. Tapping an item opens
 * the rating sheet for it, and a posted rating reloads the items.
 */
class AttitudeDialog(val type: Int = 0) : BaseVmDialogFragment<DialogAttitudeBinding, AttitudeGroupVm>() {
    override val closeOnRestore = true

    lateinit var adapter: AttitudeInDialogAdapter

    override fun initBinding() = DialogAttitudeBinding.inflate(layoutInflater)

    override fun initViewModel() = AttitudeGroupVm::class

    override fun initViews() {
        super.initViews()
        adapter = AttitudeInDialogAdapter()
        bd.rv.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, view, position -> onCommentItemClick(this, quickAdapter, view, position) }
        bd.btnClose.setOnClickListener(ViewClickDispatcher(this, 13))
    }

    override fun initObservers() {
        super.initObservers()
        vm.list.observe(viewLifecycleOwner, AttitudeDialogFunction(this, 0)::invoke)
    }

    override fun initData() {
        super.initData()
        vm.initList(type)
    }

    companion object {
        @JvmStatic
        fun onCommentListChanged(dialog: AttitudeDialog, change: ListChange<AttitudeItemInGroup>): Any {
            when (change) {
                is ListChange.Init -> dialog.adapter.submitList(change.result)
                is ListChange.Append -> dialog.adapter.addAll(change.result)
                else -> {}
            }
            return Unit
        }

        @JvmStatic
        fun onCommentPosted(dialog: AttitudeDialog, comment: Comment): Any {
            dialog.vm.initList(dialog.type)
            return Unit
        }

        @JvmStatic
        fun onCommentItemClick(dialog: AttitudeDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = dialog.adapter.items[position]
            // The sheet opens pre-filled with the user's own score, which may be null.
            val post = AttitudeItemShowPost(item.id, item.attitude_id, item.title, item.image, item.my_score)
            AttitudeBottomSheet(post, AttitudeDialogFunction(dialog, 1)::invoke).show(dialog.childFragmentManager, "post")
        }

        @JvmStatic
        fun onDialogViewClick(dialog: AttitudeDialog, view: View) {
            dialog.dismiss()
        }
    }
}
