/*
 * Lets the user pick at most two purpose items from a two-column grid and submit their types.
 * initData requests the list, and a successful load fills both the lateinit list and the adapter.
 * Save posts the selected types. In save mode, the edit result then closes the screen. Otherwise a
 * true edit result posts progress 3, and a true progress result tracks an event and opens
 * InterestActivity. The companion's static functions forward to the private handlers, so they can
 * be called with the activity passed explicitly. A LoginEvent closes the screen at any point.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.click.TabConfigCallback
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.PurposeResponse
import cn.telviria.mt.databinding.ActivityPurposeBinding
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.ui.adapter.PurposeAdapter
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.InitInfoVm
import com.chad.library.adapter4.BaseQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.reflect.KClass

class PurposeActivity : BaseVmActivity<ActivityPurposeBinding, InitInfoVm>() {

    companion object {
        /**
         * isSave defaults to false, which gives the onboarding flow rather than editing an earlier
         * choice.
         */
        fun startMe(context: Context, isSave: Boolean = false) {
            Intent(context, PurposeActivity::class.java).apply {
                putExtra("isSave", isSave)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun createAdapter(): Any = PurposeAdapter()

        /**
         * Static forwarders like this one exist because the handlers are private; each returns
         * whatever the handler returns.
         */
        @JvmStatic
        fun onPurposeLoaded(activity: PurposeActivity, result: Result<PurposeResponse>): Any = activity.onPurposeLoaded(result)

        @JvmStatic
        fun onEditEvent(activity: PurposeActivity, result: Boolean): Any = activity.onEditEvent(result)

        @JvmStatic
        fun onProgressEvent(activity: PurposeActivity, result: Boolean): Any = activity.onProgressEvent(result)

        @JvmStatic
        fun onPurposeItemClick(activity: PurposeActivity, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            activity.onPurposeItemClick(baseAdapter, view, position)
    }

    /**
     * Filled from the "isSave" extra in initParams, before initViews reads it for the button
     * label. When true, any edit result finishes the screen instead of advancing progress.
     */
    private var isSave = false

    /** 是否显示导航返回栏 */
    override val isShowNavBackBar: Boolean = true

    /** 是否注册事件总线 */
    override val registerEventbus: Boolean = true

    /** 适配器 */
    @Suppress("UNCHECKED_CAST")
    private val adapter: PurposeAdapter by lazy(SignalMiscSupplier(5) as () -> PurposeAdapter)

    /**
     * Assigned only on a successful load, so it must be set before onSaveClick runs.
     */
    private lateinit var list: PurposeResponse

    override fun initViewModel(): KClass<InitInfoVm> = InitInfoVm::class

    /** ViewBinding初始化函数 */
    override fun initBinding(): ActivityPurposeBinding {
        return ActivityPurposeBinding.inflate(layoutInflater)
    }

    /** 初始化数据 */
    override fun initData() {
        super.initData()
        vm.getPurpose_2()
    }


    override fun initObservers() {
        super.initObservers()
        vm.apply {
            purpose.observe(this@PurposeActivity, PurposeCallback(this@PurposeActivity, 0)::invoke)
            edit.observe(this@PurposeActivity, PurposeCallback(this@PurposeActivity, 1)::invoke)
            progress.observe(this@PurposeActivity, PurposeCallback(this@PurposeActivity, 2)::invoke)
        }
    }

    override fun initParams() {
        super.initParams()
        isSave = intent.getBooleanExtra("isSave", false)
    }


    override fun initViews() {
        super.initViews()
        bd.rvSelect.layoutManager = GridLayoutManager(this, 2)
        bd.rvSelect.adapter = adapter
        // The span count 2 matches the GridLayoutManager above, with 25dp converted to whole
        // pixels for spacing.
        bd.rvSelect.addItemDecoration(GridItemDecoration(2, 25.dp.toInt()))
        adapter.setOnItemClickListener(TabConfigCallback(this, 20)::onClick)
        bd.btnSave.setOnClickListener { onSaveClick(it) }
        if (isSave) {
            bd.btnSave.text = "保存更改"
        }
    }

    /**
     * A Failure leaves list unassigned and the grid empty.
     */
    private fun onPurposeLoaded(result: Result<PurposeResponse>) {
        when (result) {
            is Result.Failure -> {}
            is Result.Success -> {
                this.list = result.result
                adapter.submitList(result.result.items)
            }
        }
    }

    private fun onEditEvent(result: Boolean) {
        // In save mode the screen closes whatever the result was; otherwise only a true result
        // moves on to step 3.
        if (isSave){
            finish()
        } else {
            if (result) vm.postProgress(3)
        }
    }

    private fun onProgressEvent(result: Boolean) {
        if (result) doNext()
    }

    /**
     * Tapping a selected item always deselects it. Tapping an unselected one is refused with a
     * toast when two are already selected, and no refresh happens then. Example: with one
     * selected, tapping another gives "（2/2）" and enables save. Deselecting both gives "（0/2）" and
     * disables save.
     */
    private fun onPurposeItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item?.selected == true) {
            item.selected = false
        } else {
            // 最多选两个
            val selectedCount = adapter.items.count { it.selected }
            // The count is taken before the new item is marked, so exactly 2 means this tap would
            // make 3.
            if (selectedCount == 2) {
                toast("最多两个")
                return
            }
            item?.selected = true
        }
        val selectedItem = adapter.items.filter { it.selected }
        bd.tvTitleCnt.text = "（${selectedItem.size}/2）"
        bd.btnSave.isEnabled = selectedItem.isNotEmpty()
        adapter.notifyItemChanged(position)
    }

    private fun onSaveClick(view: View) {
        // Filters list.items, so it relies on the selected flags set through the adapter being on
        // these same objects. Types come out in list order, not in tap order.
        val result = list.items.filter { it.selected }.map { it.type }
        logD("result = $result")
        vm.postPurpose(result)
    }


    private fun doNext() {
        JSONObject().apply {
            put("login_type", "兴趣标签")
            EventTracker.trackEvent("user_login_progree_click", this)
        }
        // Sets the same step value 3 that onEditEvent posted, before InterestActivity starts.
        ProgressManager.progress = 3
        InterestActivity.startMe(this)
    }

    /**
     * Only delivered because registerEventbus is true. Any login closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        finish()
    }
}
