/*
 * Lets the user either set a numeric teen-mode password or enter it to leave the mode, depending
 * on the out extra. initViews sets up the texts and the OTP field and requests the user setting;
 * when that request succeeds, onVerifyPasswordResult stores teen_mode in pwd. A finished OTP goes
 * through onOtpComplete to jump. In set mode the code becomes pwd and is posted as the new
 * setting. In out mode checkPw compares it with pwd, and on a match exitTeen posts the clearing
 * setting. onSetPasswordResult then either clears TeenManager.pw and restarts MainActivity, or
 * saves pwd to TeenManager.pw and opens the teen screen.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.click.TabConfigCallback
import com.blankj.utilcode.util.KeyboardUtils
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityTeenPwBinding
import cn.telviria.mt.manager.TeenManager
import cn.telviria.mt.vm.SettingVm
import com.mukeshsolanki.OtpView
import kotlin.reflect.KClass

class TeenPWActivity : BaseVmActivity<ActivityTeenPwBinding, SettingVm>() {
    companion object {
        const val KEY_OUT = "teen_out"
        fun startMe(context: Context, out: Boolean = false) {
            val intent = Intent(context, TeenPWActivity::class.java)
            intent.putExtra(KEY_OUT, out)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onForgotPwClick(activity: TeenPWActivity, view: View) {
            // Opens a fixed web page in WebActivity for a forgotten password.
            WebActivity.startMe(
                activity, "https://www.wjx.cn/vm/YnHljIp.aspx#"
            )
        }

        @JvmStatic
        fun resetOtpFocus(otpView: OtpView, activity: TeenPWActivity) {
            KeyboardUtils.showSoftInput(otpView)//手机键盘
            activity.bd.optSms.requestFocus()  //让这个OTPview 获取焦点
        }

        @JvmStatic
        fun onOtpComplete(activity: TeenPWActivity, it: String) {
            KeyboardUtils.hideSoftInput(activity.bd.optSms)
            activity.bd.optSms.clearFocus()
            activity.jump(it)
        }

        @JvmStatic
        fun onVerifyPasswordResult(activity: TeenPWActivity, it: Result<UserSetting>): Any {
            when (it) {
                is Result.Success -> {
                    // A null teen_mode is stored as an empty string so pwd never becomes null; a
                    // Failure leaves pwd unchanged.
                    activity.pwd = it.result.teen_mode ?: ""
                }

                is Result.Failure -> {

                }
            }
            return Unit
        }

        @JvmStatic
        fun onSetPasswordResult(activity: TeenPWActivity, it: Result<UserSetting>): Any {
            when (it) {
                is Result.Success -> {
                    // out still holds the mode chosen at launch, so the same success result either
                    // completes the exit or completes the setup.
                    if (activity.out) {
                        TeenManager.pw = ""
                        activity.pwd = ""
                        toast("已退出未成年模式")
                        MainActivity.startMeClear(activity)
                    } else {
                        // jump set pwd before posting, so here it holds the code that was just
                        // submitted.
                        TeenManager.pw = activity.pwd
                        //去未成年模式页面
                        TeenManager.jumpTeen(activity)
                    }
                }

                is Result.Failure -> {

                }
            }
            // Both result handlers ignore Failure and leave the screen as it is.
            return Unit
        }
    }

    override val isShowNavBackBar: Boolean = true
    override fun initViewModel(): KClass<SettingVm> = SettingVm::class

    var out = false
    var pwd = ""

    override fun initParams() {
        super.initParams()
        out = intent.getBooleanExtra(KEY_OUT, false)
    }

    override fun initViews() {
        super.initViews()
        // The tip row is visible only in out mode.
        bd.llTip.visibilityOf(out)
        bd.llTip.setOnClickListener(ViewClickDispatcher(this, 3))

        var s = "输入数字密码"
        var s2 = "密码正确即可关闭模式"
        if (!out) {
            s = "设置数字密码"
            s2 = "数字密码用于关闭未成年模式时验证"
        }
        bd.tvTitle.text = s
        bd.tvSubTitle.text = s2

        bd.optSms.run {
            //设置无动画
            setAnimationEnable(false)
            postDelayed(PostedActionRunnable(10, this, this@TeenPWActivity), 300)

            setOtpCompletionListener(TabConfigCallback(this@TeenPWActivity, 22))
        }

        // The setting is requested up front so that pwd can be filled before the user finishes
        // typing a code in out mode.
        vm.getUserSetting()
    }


    /**
     * 输入完验证码
     */
    private fun jump(otp: String) {
        if (out) {
            checkPw(otp)
            return
        }
        // Stored before the post because onSetPasswordResult reads pwd on success and copies it
        // into TeenManager.
        pwd = otp
        vm.postUserSetting(UserSettingPost(UserSettingPostInner(otp)))
    }

    /**
     * 检查密码
     */
    private fun checkPw(_pwd: String) {
        // The comparison runs against pwd from the fetched setting, and nothing is posted unless
        // the codes match.
        if (_pwd == pwd) {
            exitTeen()
        } else {
            toast("密码错误")
        }
    }

    /**
     * 提交空密码以退出未成年模式
     */
    private fun exitTeen() {
        vm.postUserSetting(UserSettingPost(UserSettingPostInner("")))
    }


    override fun initObservers() {
        super.initObservers()
        // Both the fetched setting and the post result are observed with this activity as the
        // lifecycle owner.
        vm.setting.observe(this, TeenPasswordResultHandler(this, 1)::invoke)

        vm.postSetting.observe(this, TeenPasswordResultHandler(this, 0)::invoke)
    }

    override fun initBinding(): ActivityTeenPwBinding = ActivityTeenPwBinding.inflate(layoutInflater)
}
