/*
 * Manages notification settings. Two switches are seeded from Nim.notificationShowDetail and
 * NotifyManager.shakeOpen. Their changes go to CancelAndSwitchListener instances with indices 1
 * and 2. One row opens the system notification settings for the app. The companion's apply
 * functions assign straight back to those same two fields, and the page keeps no copy of them.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.telviria.mt.R
import cn.telviria.mt.base.manager.NotifyManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivitySettingNotificationBinding
import cn.telviria.mt.manager.Nim
import cn.telviria.mt.util.NotifyManagerUtils
import cn.telviria.mt.vm.SettingVm
import kotlin.reflect.KClass

/**
 * 通知管理页面
 */
class SettingNotificationActivity : BaseVmActivity<ActivitySettingNotificationBinding, SettingVm>() {

    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initViews() {
        super.initViews()
        //初始化设置的值
        bd.switchNotificationShowDetail.isOn = Nim.notificationShowDetail
        // Both values are assigned before any listener is attached, so this initial seeding cannot
        // trigger a listener.
        bd.shakeSwitch.isOn = NotifyManager.shakeOpen

        //监听 震动开关
        // Every toggle is stored immediately. There is no save step, and leaving the page
        // keeps whatever was last toggled.
        bd.shakeSwitch.setOnSwitchStateChangeListener(CancelAndSwitchListener(2))

        //应用显示详情设置
        bd.switchNotificationShowDetail.setOnSwitchStateChangeListener(CancelAndSwitchListener(1))

        //去开启通知
        bd.clNotification.setOnClickListener {
            // The click is handed to the companion helper with this activity, which serves as the
            // Context for NotifyManagerUtils.
            openNotificationSettings(this, it)
        }
    }

    /**
     * 初始化ViewModel
     */
    override fun initViewModel(): KClass<SettingVm> {
        return SettingVm::class
    }

    /**
     * applyShowDetailSetting and applyShakeSetting each only assign the given value to their
     * field. They do no other checking or persistence here.
     */
    companion object {

        /**
         * 进入页面
         */
        fun startMe(context: Context) {
            context.startActivity(Intent(context, SettingNotificationActivity::class.java))
        }

        /**
         * 应用显示详情设置
         */
        @JvmStatic
        fun applyShowDetailSetting(boolean: Boolean) {
            //赋值
            Nim.notificationShowDetail = boolean
        }

        /**
         * 去用通知设置页
         */
        private fun openNotificationSettings(activity: SettingNotificationActivity, view: View) {
            NotifyManagerUtils.openNotificationSettingsForApp(activity)
        }


        /**
         * 应用 震动设置
         */
        @JvmStatic
        fun applyShakeSetting(boolean: Boolean) {
            //赋值
            NotifyManager.shakeOpen = boolean

        }
    }

    override val titleRes: Int
        get() = R.string.title_setting_notification
    override val isShowNavBackBar: Boolean
        get() = true

    override fun initBinding(): ActivitySettingNotificationBinding {
        return ActivitySettingNotificationBinding.inflate(layoutInflater)
    }


}
