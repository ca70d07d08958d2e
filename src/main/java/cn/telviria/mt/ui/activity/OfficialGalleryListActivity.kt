/*
 * Shows a three-column grid of image strings loaded through StoryPlayVm and hands the user's
 * selection back to whoever opened the screen. startMe stores the caller's callback in the
 * companion and passes a count extra. initParams reads that count, and initViews then builds the
 * adapter with it, so initParams must run first. initData shows the loading state and requests the
 * list, and handleAvatarListResult fills the adapter on success; either outcome hides the loading
 * state. Tapping tvSure passes the adapter's selected items to the stored callback and closes the
 * screen.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ActivityOfficialGalleryListBinding
import cn.telviria.mt.ui.adapter.OfficialGalleryListAdapter
import cn.telviria.mt.vm.StoryPlayVm

/**
 *<p>
 *Description：官方图片一览列表
 */
class OfficialGalleryListActivity : BaseVmActivity<ActivityOfficialGalleryListBinding, StoryPlayVm>() {
    override val isShowNavBackBar = true

    companion object {
        /**
         * Held in the companion, so it is shared by every instance, and each startMe call replaces
         * the callback stored before it.
         */
        var onImageSelect: ((List<String>) -> Unit)? = null
        fun startMe(context: Context, count: Int, callback: ((List<String>) -> Unit)? = null) {
            onImageSelect = callback
            val intent = Intent(context, OfficialGalleryListActivity::class.java)
            // Read back in initParams with a default of 0 when the extra is absent.
            intent.putExtra("count", count)
            context.startActivity(intent)
        }

        fun handleAvatarListResult(activity: OfficialGalleryListActivity, result: Result<List<String>>) {
            when (result) {
                is Result.Success -> {
                    // listAdapter is lateinit, so a result that arrives before initViews has run
                    // would throw UninitializedPropertyAccessException.
                    activity.listAdapter.submitList(result.result)
                    activity.showLoading(false)
                }

                is Result.Failure -> {
                    activity.showLoading(false)
                }
            }
        }
    }

    private var count = 0
    lateinit var listAdapter: OfficialGalleryListAdapter

    override fun initViewModel() = StoryPlayVm::class
    override fun initBinding() = ActivityOfficialGalleryListBinding.inflate(layoutInflater)
    override val titleRes: Int
        get() = R.string.title_official_gallery

    override fun initParams() {
        super.initParams()
        count = intent.getIntExtra("count", 0)
    }

    override fun initViews() {
        super.initViews()
        // Three spans, orientation 1 (RecyclerView.VERTICAL), not reversed.
        bd.rv.layoutManager = GridLayoutManager(this, 3, 1, false)
        // The column count matches the three spans above; 15 dp is converted to pixels for the
        // spacing.
        bd.rv.addItemDecoration(GridItemDecoration(3, 15.dp.toInt()))
        // Built with the count taken from the launching intent.
        listAdapter = OfficialGalleryListAdapter(count)
        bd.rv.adapter = listAdapter
        bd.tvSure.setOnClickListener { onSureClick(it) }
    }

    override fun initData() {
        super.initData()
        showLoading(true)
        vm.getStoryPlayAvatarList()
    }

    override fun initObservers() {
        super.initObservers()
        vm.avatarList.observe(this, ResultDispatcher(this, 12)::invoke)
    }

    private fun onSureClick(view: View) {
        val items = listAdapter.getSelectedItems()
        // If no callback was given, the selection is dropped, but the screen still finishes.
        onImageSelect?.invoke(items)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        listAdapter.clearSelection()
    }
}
