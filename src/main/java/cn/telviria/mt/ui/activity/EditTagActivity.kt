/*
 * Shows the signed-in user's tags in a wrapping list and removes a tag when it is tapped, while an
 * embedded TabRecFragment receives the tags passed to startMe as its selection. initData requests
 * the tag list for AccountManager.id, and the view model's myTagList, add and del results fill,
 * extend or shrink myAdapter. A tapped tag is removed locally before its delete is requested, so
 * the later delete result usually finds nothing left to remove. The companion's static functions
 * forward to the private handlers so that code outside the class can call them with an activity
 * instance.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import app.ui.click.TabConfigCallback
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import cn.telviria.mt.R
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.bean.UserTagShowResponse
import cn.telviria.mt.databinding.ActivityEditTagBinding
import cn.telviria.mt.ui.adapter.UserTagShowInEditAdapter
import cn.telviria.mt.ui.fragment.TabRecFragment
import cn.telviria.mt.vm.EditTagVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager

class EditTagActivity : BaseVmActivity<ActivityEditTagBinding, EditTagVm>() {

    override val isShowNavBackBar = true

    companion object {
        const val IDS = "ids"

        /**
         * A null list is sent as an empty one; the copy into an ArrayList is needed because
         * putParcelableArrayListExtra takes only an ArrayList.
         */
        fun startMe(context: Context, data: List<UserTagShow>?) {
            val intent = Intent(context, EditTagActivity::class.java)
            val list = ArrayList(data ?: ArrayList())
            intent.putParcelableArrayListExtra(IDS, list)
            context.startActivity(intent)
        }

        @JvmStatic
        fun handleItemClick(activity: EditTagActivity, adapter: BaseQuickAdapter<UserTagShow, *>, view: View, position: Int) =
            activity.handleItemClick(adapter, view, position)

        @JvmStatic
        fun onTagListResult(activity: EditTagActivity, result: Result<UserTagShowResponse>): Any = activity.onMyTagListResult(result)

        @JvmStatic
        fun onAddTagResult(activity: EditTagActivity, result: Result<UserTagShow>): Any = activity.onAddResult(result)

        /**
         * Forwards to onDelResult, so the Int in a save result is treated as the id of a tag to
         * remove.
         */
        @JvmStatic
        fun onSaveTagResult(activity: EditTagActivity, result: Result<Int>): Any = activity.onDelResult(result)
    }

    private var receivedList: ArrayList<UserTagShow>? = null

    override fun initParams() {
        super.initParams()
        receivedList = intent.getParcelableArrayListExtra(IDS)
    }

    /**
     * Assigned in initViews; any result or click handled before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var myAdapter: UserTagShowInEditAdapter

    override fun initData() {
        super.initData()
        vm.getMyTagList(AccountManager.id)
    }

    override fun initObservers() {
        super.initObservers()
        vm.myTagList.observe(this, EditTagResultHandler(this, 0)::invoke)
        vm.add.observe(this, EditTagResultHandler(this, 1)::invoke)
        vm.del.observe(this, EditTagResultHandler(this, 2)::invoke)
    }

    override fun initViews() {
        super.initViews()
        // Flexbox wraps items onto a new row as each row fills, instead of placing them in one
        // column.
        bd.rv.layoutManager = FlexboxLayoutManager(this)
        myAdapter = UserTagShowInEditAdapter()
        bd.rv.adapter = myAdapter
        myAdapter.setOnItemClickListener(TabConfigCallback(this, 12)::onClick)
        supportFragmentManager.commit {
            val fragment = TabRecFragment().apply {
                // The received tags reach the fragment under "select_list"; a missing extra is
                // stored as null.
                arguments = bundleOf("select_list" to receivedList)
            }
            add(R.id.fcv, fragment)
        }
    }

    override fun initViewModel() = EditTagVm::class

    override fun initBinding() = ActivityEditTagBinding.inflate(layoutInflater)

    override val titleRes = R.string.title_edit_tag

    private fun handleItemClick(
        adapter: BaseQuickAdapter<UserTagShow, *>,
        view: View,
        position: Int
    ) {
        // The item is read from the adapter that reported the click but removed from myAdapter;
        // position must fall inside that adapter's item range.
        val item = adapter.items[position]
        myAdapter.remove(item)
        // The delete is requested after the local removal, so the tag disappears without waiting
        // for the result.
        vm.delTag(item.id)
    }

    private fun onMyTagListResult(result: Result<UserTagShowResponse>) {
        when (result) {
            is Result.Success -> {
                // Replaces the whole displayed list; results other than Success leave the current
                // list unchanged.
                myAdapter.submitList(result.result.items)
            }
            else -> {

            }
        }
    }

    private fun onAddResult(result: Result<UserTagShow>) {
        when (result) {
            is Result.Success -> {
                myAdapter.add(result.result)
            }
            else -> {

            }
        }
    }

    private fun onDelResult(result: Result<Int>) {
        when (result) {
            is Result.Success -> {
                // Matching is by id, so a tag already removed in handleItemClick is not found and
                // nothing is removed twice.
                val find = myAdapter.items.find { it.id == result.result }
                find?.let {
                    myAdapter.remove(find)
                }
            }
            else -> {

            }
        }
    }
}
