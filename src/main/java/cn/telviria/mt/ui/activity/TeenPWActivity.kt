package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.KeyboardUtils
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityTeenPwBinding
import cn.telviria.mt.manager.TeenManager
import cn.telviria.mt.vm.SettingVm
import kotlin.reflect.KClass

class TeenPWActivity : BaseVmActivity<ActivityTeenPwBinding, SettingVm>() {
    companion object {
        const val KEY_OUT = "teen_out"
        fun startMe(context: Context, out: Boolean = false) {
            val intent = Intent(context, TeenPWActivity::class.java)
            intent.putExtra(KEY_OUT, out)
            context.startActivity(intent)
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
        bd.llTip.visibilityOf(out)
        bd.llTip.setOnClickListener {
            WebActivity.startMe(
                this, "https://www.wjx.cn/vm/YnHljIp.aspx#"
            )
        }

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
            postDelayed({
                KeyboardUtils.showSoftInput(this)//手机键盘
                bd.optSms.requestFocus()  //让这个OTPview 获取焦点
            }, 300)

            setOtpCompletionListener {
                KeyboardUtils.hideSoftInput(bd.optSms)
                bd.optSms.clearFocus()
                jump(it)
            }
        }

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
        pwd = otp
        vm.postUserSetting(UserSettingPost(UserSettingPostInner(otp)))
    }

    /**
     * 检查密码
     */
    private fun checkPw(_pwd: String) {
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
        vm.setting.observe(this) {
            when (it) {
                is Result.Success -> {
                    pwd = it.result.teen_mode ?: ""
                }

                is Result.Failure -> {

                }
            }
        }

        vm.postSetting.observe(this) {
            when (it) {
                is Result.Success -> {
                    if (out) {
                        TeenManager.setPw("")
                        pwd = ""
                        toast("已退出未成年模式")
                        MainActivity.startMeClear(this)
                    } else {
                        TeenManager.setPw(pwd)
                        //去未成年模式页面
                        TeenManager.jumpTeen(this)
                    }
                }

                is Result.Failure -> {

                }
            }

        }
    }

    override fun initBinding(): ActivityTeenPwBinding = ActivityTeenPwBinding.inflate(layoutInflater)
}
