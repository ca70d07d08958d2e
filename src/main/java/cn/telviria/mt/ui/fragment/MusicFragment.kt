/*
 * Hosts a two-page pager (a playlist page and a repository page) above a playback controller bar.
 * Tab titles are taken from tabs by pager position. Each controller button gets its own listener
 * object built with a distinct integer code. The companion's static handlers turn clicks into
 * postNext, postPlay, postPause, postMode and postVolume calls. The controller bar is redrawn from
 * every curPlaying emission observed in initObservers.
 */
package cn.telviria.mt.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import cn.telviria.mt.R
import cn.telviria.mt.base.adapter.PageAdapterFragment
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.page.BaseFragment
import cn.telviria.mt.bean.MusicPlaying
import cn.telviria.mt.databinding.FragmentMusicBinding
import cn.telviria.mt.ui.pop.SeekBottomDialog
import cn.telviria.mt.vm.MusicVm
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KClass
import android.view.View
import app.ui.click.TabConfigCallback

class MusicFragment : BaseVmFragment<FragmentMusicBinding, MusicVm>() {
    companion object {
        fun newInstance(): MusicFragment {
            val fragment = MusicFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun configureTab(f: MusicFragment, tab: TabLayout.Tab, position: Int): Unit = with(f) {
            tab.text = tabs[position]
        }

        @JvmStatic
        fun onPreClick(f: MusicFragment, view: View): Unit = with(f) {
            vm.postNext(false)
        }

        @JvmStatic
        fun onNexClick(f: MusicFragment, view: View): Unit = with(f) {
            vm.postNext(true)
        }

        @JvmStatic
        fun onPlayPauseClick(f: MusicFragment, view: View): Unit = with(f) {
            // Nothing happens until a track has been reported. An is_pause of 1 resumes the
            // reported track; any other value, including 0, posts a pause.
            vm.curPlaying.value?.let {
                if (it.is_pause == 1) {
                    vm.postPlay(it.music)
                } else {
                    vm.postPause()
                }
            }
        }

        @JvmStatic
        fun onModeClick(f: MusicFragment, view: View): Unit = with(f) {
            vm.curPlaying.value?.let {
                switchMode(it.mode)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onVolumeClick(f: MusicFragment, view: View): Unit = with(f) {
            // The dialog starts at the last reported volume, or 0 when nothing is playing. The
            // callback object is cast unchecked to the (Int) -> Boolean form the dialog takes.
            SeekBottomDialog(requireContext(), vm.curPlaying.value?.volume ?: 0, MusicFragmentCallback(this, 0) as (Int) -> Boolean).show()
        }

        @JvmStatic
        fun onVolumeChanged(f: MusicFragment, it: Int): Boolean = with(f) {
            // Posts every value the dialog reports and answers false for each one.
            vm.postVolume(it)
            false
        }

        @JvmStatic
        fun onCurPlayingChanged(f: MusicFragment, it: MusicPlaying): Any = with(f) {
            updateMusicController(it)
            Unit
        }
    }

    /**
     * Order matches the pages added in initViews: index 0 titles the playlist page and index 1 the
     * repository page.
     */
    private var tabs: ArrayList<String> = arrayListOf("播放列表", "音乐")
    private var fragments = ArrayList<BaseFragment<*>>()

    override fun initData() {
    }

    override fun initViews() {
        val tl = bd.tl
        val vp = bd.vp
        // The order of these adds decides which title from tabs each page receives.
        fragments.add(MusicPlayListFragment.newInstance())
        fragments.add(MusicRepoFragment.newInstance())
        val adapter = PageAdapterFragment(this, fragments)
        vp.adapter = adapter

        TabLayoutMediator(tl, vp, TabConfigCallback(this, 27)).attach()

        initMusicController()
    }

    private fun initMusicController() {
        // The buttons share one listener class, and each instance is told apart only by its
        // integer code.
        bd.ivPre.setOnClickListener(MusicClickListener(this, 0))

        bd.ivNex.setOnClickListener(MusicClickListener(this, 1))

        bd.ivPlayPause.setOnClickListener(MusicClickListener(this, 2))

        bd.ivMode.setOnClickListener(MusicClickListener(this, 3))

        bd.ivVolume.setOnClickListener(MusicClickListener(this, 4))
    }

    // 顺序循环 -> 单曲循环 -> 随机播放 -> 顺序循环
    private fun switchMode(curMode: Int) {
        // Worked values: 0 gives 1 and 1 gives 2, while 2 or any unknown value such as 5 wraps
        // back to 0.
        val mode = when (curMode) {
            0 -> 1
            1 -> 2
            else -> 0
        }
        vm.postMode(mode)
    }

    private fun switchModeUI(curMode: Int): Int {
        // Unknown modes fall back to the list-loop icon, which matches switchMode sending unknown
        // values to 0.
        return when (curMode) {
            0 -> R.drawable.icon_list_loop
            1 -> R.drawable.icon_single_loop
            2 -> R.drawable.icon_stochastic
            else -> R.drawable.icon_list_loop
        }
    }

    private fun updateMusicController(it: MusicPlaying) {
        // The bar is shown on the first update and is never hidden anywhere in this class.
        bd.clController.isVisible = true

        bd.tvCurPlaying.text = it.music.name

        bd.ivMode.setImageResource(switchModeUI(it.mode))

        // 播放暂停按钮
        bd.ivPlayPause.setImageResource(if (it.is_pause == 0) R.drawable.icon_pause else R.drawable.icon_play)
    }

    override fun initObservers() {
        super.initObservers()

        // The observer is bound to the view lifecycle, so it ends with the view and each new view
        // registers again.
        vm.curPlaying.observe(viewLifecycleOwner, MusicFragmentCallback(this, 1)::invoke)
    }

    override fun initViewModel(): KClass<MusicVm> {
        return MusicVm::class
    }

    override fun initBinding(): FragmentMusicBinding {
        return FragmentMusicBinding.inflate(layoutInflater)
    }

    /**
     * Both fragments in this document return the hosting activity here.
     */
    override fun initViewModelProvider(): FragmentActivity = requireActivity()
}
