/*
 * Shows the user's blacklist and lets a long press remove one entry after confirmation. initData
 * requests the list, and the loaded result fills listAdapter. A long press opens a confirm dialog,
 * and confirming posts a removal request for that item. A successful removal shows a toast and
 * fetches the whole list again, while a failure of either request leaves the screen unchanged. The
 * companion's static functions forward to the private handlers so that callback objects outside
 * the class can reach them.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.BlackListUser
import cn.telviria.mt.base.bean.BlacklistRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.BlackListResponse
import app.ui.click.TabConfigCallback
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.BlackListVm
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityBlacklistBinding
import cn.telviria.mt.ui.adapter.BlacklistAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.zalranor.detective.utils.AlertUtils
import kotlin.reflect.KClass

class BlacklistActivity : BaseVmActivity<ActivityBlacklistBinding, BlackListVm>() {
    companion object {
        fun startMe(context: Context) {
            val intent = Intent(context, BlacklistActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onBlacklistLoaded(activity: BlacklistActivity, it: Result<ItemsResponse<BlackListUser>>): Any = activity.onBlacklistLoaded(it)

        @JvmStatic
        fun onBlacklistRemoved(activity: BlacklistActivity, it: Result<BlackListResponse>): Any = activity.onBlacklistRemoved(it)

        @JvmStatic
        fun onItemLongClick(activity: BlacklistActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean =
            activity.onItemLongClick(adapter, view, position)

        @JvmStatic
        fun onConfirmRemove(bklistItem: BlackListUser, activity: BlacklistActivity) = activity.onConfirmRemove(bklistItem)

        @JvmStatic
        fun onDialogCancel() {

        }
    }

    override fun initViewModel(): KClass<BlackListVm> = BlackListVm::class

    override val titleRes = R.string.title_blacklist

    override fun initBinding() = ActivityBlacklistBinding.inflate(layoutInflater)

    /**
     * Assigned in initViews, and onDataSuccess and onItemLongClick read it, so both rely on
     * initViews having run before them.
     */
    lateinit var listAdapter: BlacklistAdapter

    override fun initData() {
        super.initData()
        // Loads the list on entry; the result arrives through the observer on getBlacklist that
        // initObservers registers.
        vm.fetchBlacklist()
    }

    override fun initObservers() {
        super.initObservers()
        vm.getBlacklist().observe(this, BlacklistCallback(this, 0)::invoke)
        vm.getPostBlacklist().observe(this, BlacklistCallback(this, 1)::invoke)
    }

    private fun onBlacklistRemoved(it: Result<BlackListResponse>) {
        when (it) {
            is Result.Success -> {
                it.result.item.id
                toast("已将该用户移出黑名单")
                // The screen refetches the full list instead of removing the row locally, and that
                // refetch is what makes the removed user disappear from the screen.
                vm.fetchBlacklist()
            }
            is Result.Failure -> {}
        }
    }

    private fun onBlacklistLoaded(it: Result<ItemsResponse<BlackListUser>>) {
        when (it) {
            is Result.Success -> onDataSuccess(it.result)
            is Result.Failure -> {}
        }
    }

    private fun onDataSuccess(result: ItemsResponse<BlackListUser>) {
        // submitList replaces the shown rows with the returned items, so an empty response clears
        // the list.
        listAdapter.submitList(result.items)
    }

    override val isShowNavBackBar = true

    override fun initViews() {
        super.initViews()
        bd.rv.layoutManager = LinearLayoutManager(this)
        listAdapter = BlacklistAdapter()
        bd.rv.adapter = listAdapter
        // The long-press listener is installed only after listAdapter exists.
        listAdapter.setOnItemLongClickListener(TabConfigCallback(this, 9)::onLongClick)
    }

    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // The position indexes the adapter's current items, and the cast relies on each item being
        // a BlackListUser.
        val bklistItem = listAdapter.items[position] as BlackListUser
        AlertUtils.showConfirmDialog(
            this,
            "确定要将该用户移出黑名单吗？",
            "",
            "确定",
            "取消",
            false,
            true,
            true,
            DispatchingActionListener(0, bklistItem, this),
            CancelAndSwitchListener(0)
        )
        // Returning true marks the long press as handled.
        return true
    }


    private fun onConfirmRemove(bklistItem: BlackListUser) {
        // Builds the request from the confirmed item's id, and the response is observed through
        // getPostBlacklist.
        val ReqData = BlacklistRequest(bklistItem.id, 0)
        vm.postBlacklist(ReqData)
    }

}
