/*
 * Comment pager built on BaseAttitudeCommentFragment that sends its comment count to the
 * AttitudeGroupVm shared with the host activity. initData fetches that activity-scoped view model
 * and registers it as a sub view model, and updateCnt then forwards each count to it. The
 * empty-state button is turned off, and child "more" clicks do nothing.
 */
package cn.telviria.mt.ui.fragment

import androidx.lifecycle.ViewModelProvider

import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.vm.AttitudeCommentVmNew
import cn.telviria.mt.vm.AttitudeGroupVm

import kotlin.reflect.KClass

class AttitudeCommentPagerFragmentNew : BaseAttitudeCommentFragment<AttitudeCommentVmNew>() {

    override var showEmptyBtn: Boolean = false

    lateinit var activityVm: AttitudeGroupVm

    override fun initData() {
        super.initData()
        activityVm = ViewModelProvider(requireActivity())[AttitudeGroupVm::class].also {
            this.registerSubVm(it)
        }
    }

    override fun initViewModel(): KClass<AttitudeCommentVmNew> = AttitudeCommentVmNew::class

    override fun updateCnt(cnt: Int) {
        activityVm.updateCommentCnt(cnt)
    }

    override fun onChildMoreClick(item: CommentUI?, position: Int) {
    }
}
