/*
 * Shows the music catalogue held by MusicVm as a paged list with a search box, and adds a tapped
 * track to the play list. initViews seeds the adapter and originList from vm.listAll, sets up
 * load-more with refresh turned off, and wires the search field. initData installs a pager
 * listener whose onLoadMore adds each new page. originList is the unfiltered list that paging and
 * searching share: a search submits a filtered copy, and clearing the box or searching with empty
 * text submits originList again.
 */
package cn.telviria.mt.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.bean.MusicItem
import cn.telviria.mt.databinding.FragmentMusicRepoBinding
import cn.telviria.mt.ui.adapter.MusicAdapter
import cn.telviria.mt.vm.ListPagerListener
import cn.telviria.mt.vm.MusicVm
import com.scwang.smart.refresh.footer.ClassicsFooter
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MusicRepoFragment : BaseVmFragment<FragmentMusicRepoBinding, MusicVm>() {

    companion object {
        fun newInstance() = MusicRepoFragment().apply {
            arguments = Bundle().apply {
            }
        }

        @JvmStatic
        fun handleLoadMore(f: MusicRepoFragment, refreshLayout: RefreshLayout): Unit = with(f) {
            vm.loadMore()
        }

        @JvmStatic
        fun handleItemClick(f: MusicRepoFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            (allAdapter.items[position]).is_selected = 1
            allAdapter.notifyItemChanged(position)
            vm.postPlayListAdd(allAdapter.items[position])
        }
    }

    lateinit var allAdapter: MusicAdapter

    override fun initData() {
        // onInit is left empty, so only onLoadMore changes the list after initViews has seeded it
        // from vm.listAll.
        vm.listPagerListener = object : ListPagerListener {
            override fun onInit(items: List<MusicItem>) {
            }

            override fun onLoadMore(items: List<MusicItem>) {
                bd.srlAll.finishLoadMore()
                // The full list is built before the adapter changes so originList keeps every
                // loaded page: 20 items plus a page of 10 gives 30, and a later search or clear
                // works on all 30.
                val fullList = originList + items
                allAdapter.addAll(items)
                originList = fullList
            }
        }
    }

    var originList: List<MusicItem> = listOf()
    override fun initViews() {
        bd.srlAll.apply {
            setRefreshFooter(ClassicsFooter(requireContext()))
            setEnableLoadMore(true)
            setEnableRefresh(false)
            setOnLoadMoreListener(MusicRepoListener(this@MusicRepoFragment))
        }
        bd.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                } else {
                    allAdapter.submitList(originList)
                }
            }
        })
        // Search action filters the full list by name, ignoring case
        bd.edt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (bd.edt.text.toString().isNotEmpty()) {
                    val searchResult = mutableListOf<MusicItem>()
                    originList.forEach {
                        if (it.name.indexOf(
                                bd.edt.text.toString(), 0, true
                            ) > -1
                        ) searchResult.add(it)
                    }
                    allAdapter.submitList(searchResult)
                } else {
                    allAdapter.submitList(originList)
                }
            }
            // Returns true for every action id, so the editor action is always reported as
            // handled.
            true
        }
        bd.rvAll.run {
            layoutManager = LinearLayoutManager(requireContext())
            allAdapter = MusicAdapter().apply {
                add = true
            }
            adapter = allAdapter
            // The adapter and originList both start from vm.listAll, so a search before any paging
            // filters the initial list.
            allAdapter.submitList(vm.listAll)
            originList = vm.listAll
            // The click listener wraps this fragment instance, so handlers can reach its vm and
            // allAdapter.
            allAdapter.setOnItemClickListener(MusicRepoListener(this@MusicRepoFragment)::onClick)
        }
    }

    override fun initBinding() = FragmentMusicRepoBinding.inflate(layoutInflater)

    override fun initViewModel() = MusicVm::class
    override fun initViewModelProvider(): FragmentActivity = requireActivity()
}
