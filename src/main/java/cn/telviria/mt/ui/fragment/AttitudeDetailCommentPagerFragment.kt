/*
 * Comment pager for the attitude detail screen that sends its comment count to the activity-scoped
 * AttitudeDetailVm. initData fetches and registers that view model, so updateCnt works only after
 * initData has run. showEmptyBtn keeps the base class default, and child "more" clicks do nothing.
 */
package cn.telviria.mt.ui.fragment

import androidx.lifecycle.ViewModelProvider

import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.vm.AttitudeDetailCommentVm
import cn.telviria.mt.vm.AttitudeDetailVm

import kotlin.reflect.KClass

class AttitudeDetailCommentPagerFragment : BaseAttitudeCommentFragment<AttitudeDetailCommentVm>() {

    lateinit var activityVm: AttitudeDetailVm

    override fun initData() {
        super.initData()
        activityVm = ViewModelProvider(requireActivity())[AttitudeDetailVm::class].also {
            this.registerSubVm(it)
        }
    }

    override fun initViewModel(): KClass<AttitudeDetailCommentVm> = AttitudeDetailCommentVm::class

    override fun updateCnt(cnt: Int) {
        activityVm.updateCommentCnt(cnt)

    }

    override fun onChildMoreClick(item: CommentUI?, position: Int) {
    }
}
