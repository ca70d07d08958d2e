/*
 * Hosts the story play screen on a StoryPlayVm with status-bar padding turned on; its observer and
 * view hooks only defer to the base class, and initData skips the base implementation entirely.
 */
package cn.telviria.mt.ui.fragment

import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.databinding.FragmentStoryPlayBinding
import cn.telviria.mt.vm.StoryPlayVm
import kotlin.reflect.KClass

class StoryPlayFragment : BaseVmFragment<FragmentStoryPlayBinding,StoryPlayVm>() {
    override val statusPadding = true

    override fun initObservers() {
        super.initObservers()

    }

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initBinding(): FragmentStoryPlayBinding {
        return FragmentStoryPlayBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
    }

    override fun initData() {
    }
}
