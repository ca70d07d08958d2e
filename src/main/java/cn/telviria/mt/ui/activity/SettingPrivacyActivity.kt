/*
 * Shows the privacy settings screen and keeps its switches in step with the user's stored setting.
 * initViews wires the rows and switches, initData asks the SettingVm for the current UserSetting,
 * and the companion's onSettingResult applies a successful result to the two cloaking switches and
 * swaps in listeners that post changes. The personalized-recommend switch is local only: it
 * mirrors FakeSettingManager and turning it off needs a confirmation dialog. The post helpers send
 * one field at a time as 1 or 0.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import cn.telviria.mt.R
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.view.IOSSwitchView
import cn.telviria.mt.databinding.ActivitySettingPrivacyBinding
import cn.telviria.mt.manager.FakeSettingManager
import cn.telviria.mt.vm.SettingVm

import com.zalranor.detective.utils.AlertUtils

import kotlin.reflect.KClass

class SettingPrivacyActivity : BaseVmActivity<ActivitySettingPrivacyBinding, SettingVm>() {

    override val titleRes: Int get() = R.string.title_setting_privacy

    override val isShowNavBackBar: Boolean = true

    override fun initViewModel(): KClass<SettingVm> = SettingVm::class

    override fun initBinding(): ActivitySettingPrivacyBinding {
        return ActivitySettingPrivacyBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        bd.clOnlineStatus.setOnClickListener(SettingClickListener(7))
        // The cloaking switches are only editable for VIP users; a tap always offers the VIP dialog
        bd.switchCloakingChat.isEnabled = VipManager.isVip()
        bd.switchCloakingChat.setOnSwitchStateChangeListener(
            object : IOSSwitchView.OnSwitchStateChangeListener {
                override fun onClickListener() {
                    super.onClickListener()
                    VipManager.showDialog()
                }

                // This listener does nothing until onSettingResult replaces it, so flipping the
                // switch has no effect before the stored setting has loaded.
                override fun onStateSwitched(isOn: Boolean) {
                }
            })
        bd.switchCloakingHome.isEnabled = VipManager.isVip()
        bd.switchCloakingHome.setOnSwitchStateChangeListener(
            object : IOSSwitchView.OnSwitchStateChangeListener {
                override fun onClickListener() {
                    super.onClickListener()
                    VipManager.showDialog()
                }

                override fun onStateSwitched(isOn: Boolean) {
                }
            })
        bd.clBlacklist.setOnClickListener {
            BlacklistActivity.startMe(this)
        }

        bd.switchPersonalizedRecommend.setOnSwitchStateChangeListener(object :
            IOSSwitchView.OnSwitchStateChangeListener {

            override fun onStateSwitched(isOn: Boolean) {
                // While the switch is on it is disabled, so turning it off has to go through the
                // confirmation in onClickListener; turning it off enables it again.
                bd.switchPersonalizedRecommend.isEnabled = !isOn
                FakeSettingManager.personalizedRecommend = isOn
            }

            override fun onClickListener() {
                super.onClickListener()
                // Confirmation is asked only when the stored value is on; when it is off, this
                // handler does nothing more.
                if (FakeSettingManager.personalizedRecommend) {
                    AlertUtils.showConfirmDialog(
                        this@SettingPrivacyActivity,
                        "确定要关闭吗？",
                        "关闭后星屿将不再为你推荐可能感兴趣的用户和内容，仅想你随机推荐应用内的用户和内容",
                        "确定", "取消",
                        false, true, true,
                        SettingPrivacySwitchListener(this@SettingPrivacyActivity, 0),
                        CancelAndSwitchListener(2)
                    )
                }
            }
        })
        // Set once the listener is on, so that a stored "on" also disables the switch.
        bd.switchPersonalizedRecommend.isOn = FakeSettingManager.personalizedRecommend

    }

    override fun initData() {
        super.initData()

        // The answer arrives through vm.setting, which initObservers subscribes to.
        vm.getUserSetting()
    }

    override fun initObservers() {
        super.initObservers()
        vm.setting.observe(this, ResultDispatcher(this, 15)::invoke)
    }

    companion object {

        fun startMe(context: Context) {
            context.startActivity(Intent(context, SettingPrivacyActivity::class.java))
        }

        fun onSettingResult(activity: SettingPrivacyActivity, result: Result<UserSetting?>) {
            val bd = activity.bd
            if (result is Result.Success) {
                val setting = result.result
                // A failed result or a null setting leaves the switches as initViews set them. A
                // stored value of 1 means on and any other value means off, so visit_other_home =
                // 0 gives an unchecked switch.
                if (setting != null) {
                    bd.switchCloakingHome.isOn = setting.visit_other_home == 1
                    // The state is set before the listener is swapped, so if setting isOn fires
                    // the listener, loading the stored value reaches the earlier empty listener
                    // instead of posting the value back.
                    bd.switchCloakingHome.setOnSwitchStateChangeListener(SettingPrivacySwitchListener(activity, 0))
                    bd.switchCloakingChat.isOn = setting.visit_other_msg == 1
                    bd.switchCloakingChat.setOnSwitchStateChangeListener(SettingPrivacySwitchListener(activity, 1))
                }
            }
        }

        @JvmStatic
        fun postHomeVisibility(activity: SettingPrivacyActivity, isOn: Boolean) {
            // Only visit_other_home is given. isOn true posts 1 and false posts 0, which matches
            // the == 1 check made on read.
            activity.vm.postUserSetting(
                UserSettingPost(UserSettingPostInner(visit_other_home = if (isOn) 1 else 0))
            )
        }

        @JvmStatic
        fun postChatVisibility(activity: SettingPrivacyActivity, isOn: Boolean) {
            activity.vm.postUserSetting(
                UserSettingPost(UserSettingPostInner(visit_other_msg = if (isOn) 1 else 0))
            )
        }

        @JvmStatic
        fun onVipCheckClick(view: View) {
            // VIP users get no reaction here; everyone else is offered the VIP dialog.
            if (!VipManager.isVip()) {
                VipManager.showDialog()
            }
        }

        @JvmStatic
        fun onRecommendOffConfirmed(activity: SettingPrivacyActivity) {
            // Turning it off goes through the switch, so if the setter fires onStateSwitched,
            // false is stored and the switch is enabled again.
            activity.bd.switchPersonalizedRecommend.isOn = false
        }

        @JvmStatic
        fun noOp() {
        }
    }

}
