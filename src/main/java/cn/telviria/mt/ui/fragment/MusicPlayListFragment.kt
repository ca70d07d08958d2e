/*
 * Shows the playlist in a RecyclerView and highlights the row of the track now playing. A tapped
 * row is played, or deleted when edit mode is on. Data arrives through three observers: listPlay
 * fills the list and title, curPlaying moves the highlight, and listDel removes a row. The playing
 * state is cached in currentMusic because it may arrive before the list, and each successful list
 * load applies it again. The list is requested anew on every onResume.
 */
package cn.telviria.mt.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.MusicItem
import cn.telviria.mt.bean.MusicPlaying
import cn.telviria.mt.databinding.FragmentMusicPlayListBinding
import cn.telviria.mt.ui.adapter.MusicAdapter
import cn.telviria.mt.vm.MusicVm
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.click.TabConfigCallback

class MusicPlayListFragment : BaseVmFragment<FragmentMusicPlayListBinding, MusicVm>() {
    companion object {
        fun newInstance(): MusicPlayListFragment {
            val fragment = MusicPlayListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun onItemClick(f: MusicPlayListFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // The item is read from the adapter's current items at the tapped position, and that
            // same item and position go to delMusic while editing.
            val item = playAdapter.items[position]
            if (playAdapter.edit) {
                vm.delMusic(item, position)
            } else {
                vm.postPlay(item)
            }
        }

        @JvmStatic
        fun onEditClick(f: MusicPlayListFragment, view: View): Unit = with(f) {
            bd.tvEdit.isVisible = false
            bd.tvComplete.isVisible = true
            playAdapter.edit = true
            // A full refresh makes every visible row rebind with the new edit flag.
            playAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun onCompleteClick(f: MusicPlayListFragment, view: View): Unit = with(f) {
            // Reverses onEditClick: the edit label returns, and rows rebind with edit off.
            bd.tvEdit.isVisible = true
            bd.tvComplete.isVisible = false
            playAdapter.edit = false
            playAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun onPlayListResult(f: MusicPlayListFragment, it: Result<*>): Any = with(f) {
            // Results other than Success are ignored, so the previous list stays on screen.
            if (it is Result.Success<*>) {
                it as Result.Success<ItemsResponse<MusicItem>>
                // With three items the title reads 歌单列表(3).
                bd.tvTitle.text = "歌单列表(${it.result.items.size})"
                playAdapter.submitList(it.result.items)
                // Applies the last playing state again, so the highlight survives a reload or a
                // playlist that arrives after the playing update.
                currentMusic?.let { playing ->
                    updatePlayingIndicator(playing)
                }
            }
            Unit
        }

        @JvmStatic
        fun onCurPlayingChanged(f: MusicPlayListFragment, it: MusicPlaying): Any = with(f) {
            updatePlayingIndicator(it)
            Unit
        }

        @JvmStatic
        fun onMusicDeleted(f: MusicPlayListFragment, it: MusicItem): Any = with(f) {
            // Only the deleted item is removed from the adapter; the whole list is not reloaded.
            playAdapter.remove(it)
            Unit
        }
    }

    lateinit var playAdapter: MusicAdapter
    /**
     * Holds the last state from curPlaying and stays null until the first update.
     */
    var currentMusic: MusicPlaying? = null

    override fun initData() {

    }

    override fun initViews() {
        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        playAdapter = MusicAdapter()
        bd.rv.adapter = playAdapter

        playAdapter.setOnItemClickListener(TabConfigCallback(this, 28)::onClick)

        bd.tvEdit.setOnClickListener(MusicPlayListClickListener(this, 0))

        bd.tvComplete.setOnClickListener(MusicPlayListClickListener(this, 1))
    }

    override fun initObservers() {
        super.initObservers()
        vm.listPlay.observe(viewLifecycleOwner, MusicPlayListCallback(this, 0)::invoke)
        vm.curPlaying.observe(viewLifecycleOwner, MusicPlayListCallback(this, 1)::invoke)

        vm.listDel.observe(viewLifecycleOwner, MusicPlayListCallback(this, 2)::invoke)
    }

    override fun onResume() {
        super.onResume()
        // Requests the playlist every time the fragment resumes, so the list reloads on each
        // return.
        vm.requestPlayList()
    }

    private fun updatePlayingIndicator(it: MusicPlaying) {
        // The state is cached before the list check, so a later list load can apply it even when
        // no list has loaded yet.
        currentMusic = it

        // The index is looked up in the latest listPlay value, not in the adapter's items.
        val rvResult = vm.listPlay.value ?: return
        if (rvResult is Result.Success<*>) {
            rvResult as Result.Success<ItemsResponse<MusicItem>>
            val data = rvResult.result.items

            val index = data.indexOfFirst { it1 -> it1.music_id == it.music.music_id }

            // A track that is not in the list changes nothing, so any earlier highlight stays in
            // place.
            if (index > -1) {
                playAdapter.is_pause = it.is_pause
                val lastIndex = playAdapter.selectedIndex
                // Example: if the selection moves from row 2 to row 5, rows 2 and 5 rebind. If the
                // track stays on row 2, only row 2 rebinds, to show the new pause state. With no
                // earlier selection (-1), only the new row rebinds.
                if (lastIndex > -1) {
                    if (lastIndex != index) {
                        playAdapter.selectedIndex = index
                        playAdapter.notifyItemChanged(lastIndex)
                        playAdapter.notifyItemChanged(index)
                    } else {
                        playAdapter.selectedIndex = index
                        playAdapter.notifyItemChanged(lastIndex)
                    }
                } else {
                    playAdapter.selectedIndex = index
                    playAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initViewModel(): KClass<MusicVm> {
        return MusicVm::class
    }
    /**
     * The hosting activity is returned, as in MusicFragment.
     */
    override fun initViewModelProvider(): ViewModelStoreOwner = requireActivity()
    override fun initBinding(): FragmentMusicPlayListBinding {
        return FragmentMusicPlayListBinding.inflate(layoutInflater)
    }
}
