/*
 * Shows the SUPER membership page: a PAG animation, the account's avatar and nickname, the
 * membership status and a list of VIP rights loaded through SuperVm. initData requests the rights,
 * and initObservers sends the rights and setting responses to callbacks. initViews builds the list
 * adapter before calling initSuper, which reads VipManager and refreshes the list. Tapping a right
 * posts its setting through the view model, while the buy button opens SuperBottomDialog, and a
 * true result from that dialog re-initialises VipManager after a delay. A SuperEvent from EventBus
 * redraws the membership status, and the scroll position toggles a flag for the top layout.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.event.SuperEvent
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.dialog.SuperBottomDialog
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.VipRight
import cn.telviria.mt.databinding.ActivitySuperBinding
import cn.telviria.mt.ui.adapter.SuperRightAdapter
import cn.telviria.mt.vm.SuperVm
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

class SuperActivity : BaseVmActivity<ActivitySuperBinding, SuperVm>() {

    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, SuperActivity::class.java))
        }

        @JvmStatic
        fun onVipRightClicked(activity: SuperActivity, right: VipRight): Any = activity.onVipRightClicked(right)

        @JvmStatic
        fun onSuperDialogResult(activity: SuperActivity, data: Boolean): Any = activity.onSuperDialogResult(data)

        @JvmStatic
        fun onRightsResult(activity: SuperActivity, rightsResult: Result<ItemsResponse<VipRight>>): Any = activity.onRightsResult(rightsResult)

        @JvmStatic
        fun onPostSettingResult(postResult: Result<UserSetting>): Any {
            when (postResult) {
                is Result.Failure -> {
                }

                is Result.Success -> {

                }

            }
            return Unit
        }

        @JvmStatic
        fun onBackClick(activity: SuperActivity, view: View) = activity.onBackClicked()

        @JvmStatic
        fun onBuyClick(activity: SuperActivity, view: View) = activity.onSuperButtonClicked()
    }

    // 用于跟踪topLayout是否已经显示,初始应该为显示状态
    private var isTopLayoutVisible: Boolean = true
    /**
     * Set to true so the SuperEvent subscriber below can receive events.
     */
    override val registerEventbus: Boolean
        get() = true

    /**
     * Assigned in initViews. initSuper uses it, so calling initSuper before initViews would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var rightsAdapter: SuperRightAdapter

    override fun initData() {
        super.initData()
        vm.getRights_2()
    }


    override val isShowNavBackBar: Boolean = false

    override fun initObservers() {
        super.initObservers()
        vm.rights.observe(this, SuperCallback(this, 2)::invoke)
        vm.postSetting.observe(this, MiscActivityFunction(10)::invoke)


    }


    override fun initViewModel(): KClass<SuperVm> {
        return SuperVm::class
    }

    override fun initBinding(): ActivitySuperBinding {
        return ActivitySuperBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        val composition = PAGFile.Load(
            assets,
            "pag/super.pag"
        )

        bd.pag.composition = composition


        bd.rv.layoutManager = LinearLayoutManager(this)
        rightsAdapter = SuperRightAdapter(SuperCallback(this, 0)::invoke)
        bd.rv.adapter = rightsAdapter

        GlideUtils.loadCircleImg(bd.ivAvatar, AccountManager.avatar)
        bd.tvNickName.text = AccountManager.nickname


        initSuper()

        bd.btn.setOnClickListener(SuperActivityClickListener(this, 1))
        bd.ivBarBack.setOnClickListener(SuperActivityClickListener(this, 0))
        setupScrollListener()
    }

    override fun onResume() {
        super.onResume()
        // The animation restarts and VipManager.init runs each time the page returns to the
        // foreground.
        bd.pag.play()
        VipManager.init()
    }

    /**
     * Runs on the main thread because initSuper writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initSuper(event: SuperEvent) {
        initSuper()
    }

    fun initSuper() {
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        bd.ivSuperEnable.visibility = if (VipManager.isVip()) View.VISIBLE else View.INVISIBLE
        if (VipManager.isVip()) {
            // expired_at is multiplied by 1000 because Date takes milliseconds and the stored
            // value is in seconds.
            val date = Date(VipManager.expired_at * 1000)
            val formatter = SimpleDateFormat("yyyy.MM.dd")
            val formattedDate = formatter.format(date)
            bd.tvSubTitle.text = "有限期至:${formattedDate}"
        } else {
            bd.tvSubTitle.text = "暂未开通漫糖SUPER"
        }

        // Rebinds every row without changing the list that was submitted.
        rightsAdapter.notifyDataSetChanged()
    }

    private fun setupScrollListener() {
        // lastScrollY lives in the listener's closure and is updated after every event, so each
        // check compares against the previous position.
        var lastScrollY = 0
        val scrollThreshold = 100.dp  // 设置你想要的滚动阈值

        // Suppose 100.dp comes to 300 px. Scrolling from 250 to 320 goes down and past the
        // threshold, so the flag flips to false once. Later downward moves do nothing. Scrolling
        // back up from 320 to 280 lands at or below the threshold, so the flag flips back. An
        // upward move that stays above the threshold, or an unchanged position, changes nothing.
        bd.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > lastScrollY && scrollY > scrollThreshold) {
                // 向下滚动且超过阈值
                if (isTopLayoutVisible) {
                    bd.topLayout.visibilityOf(true)
                    isTopLayoutVisible = false
                }
            } else if (scrollY < lastScrollY && scrollY <= scrollThreshold) {
                // 当滚动返回到阈值或以下高度时,恢复topLayout的显示
                if (!isTopLayoutVisible) {
                    bd.topLayout.visibilityOf(false)
                    isTopLayoutVisible = true
                }
            }
            lastScrollY = scrollY
        })
    }

    private fun onVipRightClicked(right: VipRight) {
        // The right names the one setting it turns on, e.g. {"online_status": 1}.
        val map = hashMapOf<String, Int?>().apply {
            // A null setting_key becomes an empty-string key, and a null setting_value is stored
            // as a null entry.
            put(right.setting_key.orEmpty(), right.setting_value)
        }
        // fromJsonValue maps the one-entry map onto UserSettingPostInner's properties, and the !!
        // throws if Moshi returns null.
        vm.postUserSetting(
            UserSettingPost(JsObj.moshi.adapter(UserSettingPostInner::class.java).fromJsonValue(map)!!)
        )
    }

    private fun onSuperButtonClicked() {
        // The tag "super" identifies the dialog in the fragment manager.
        SuperBottomDialog(callback = SuperCallback(this, 1)::invoke).show(supportFragmentManager, "super")

    }


    private fun onSuperDialogResult(data: Boolean) {
        if (data) {
            // lifecycleScope cancels the delayed refresh if the activity is destroyed within that
            // second. A false result does nothing.
            lifecycleScope.launch {
                delay(1000L)
                VipManager.init()
            }
        }
    }


    private fun onRightsResult(rightsResult: Result<ItemsResponse<VipRight>>) {

        when (rightsResult) {
            is Result.Failure -> {
            }

            is Result.Success -> {
                // On success the adapter's list is replaced with the returned items. A Failure
                // leaves the current list as it is.
                rightsAdapter.submitList(rightsResult.result.items)
            }
        }
    }


    private fun onBackClicked() {
        finish()
    }

}
