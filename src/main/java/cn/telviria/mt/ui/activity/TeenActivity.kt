/*
 * Shows a single button that leads to the password screen for turning teen mode on or off. The
 * boolean extra under KEY_OUT decides which: initParams reads it into out, initViews builds the
 * button label from out, and onTeenButtonClick passes the same flag on to TeenPWActivity.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityTeenBinding
import cn.telviria.mt.vm.SettingVm
import kotlin.reflect.KClass

class TeenActivity : BaseVmActivity<ActivityTeenBinding, SettingVm>() {
    companion object {
        const val KEY_OUT = "teen_out"
        fun startMe(context: Context, out: Boolean = false) {
            val intent = Intent(context, TeenActivity::class.java)
            intent.putExtra(KEY_OUT, out)
            context.startActivity(intent)
        }

        /**
         * NEW_TASK together with CLEAR_TASK finishes the existing task's activities, so this
         * screen starts as the only one in a fresh task.
         */
        fun startMeClear(context: Context, out: Boolean = false) {
            val intent = Intent(context, TeenActivity::class.java)
            intent.putExtra(KEY_OUT, out)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onTeenButtonClick(activity: TeenActivity, view: View) {
            TeenPWActivity.startMe(activity, activity.out)
        }
    }

    /**
     * False means entering the mode and true means leaving it. It stays false when the extra is
     * missing, and initParams must set it before initViews reads it.
     */
    var out = false

    override fun initViewModel(): KClass<SettingVm> = SettingVm::class
    override val isShowNavBackBar: Boolean = true

    override fun initParams() {
        super.initParams()
        out = intent.getBooleanExtra(KEY_OUT, false)
    }

    override fun initViews() {
        super.initViews()
        // The label is built from the prefix chosen by out plus a fixed suffix.
        var s = "开启"
        if (out) {
            s = "退出"
        }
        bd.btn.text = "${s}未成年模式"
        bd.btn.setOnClickListener(ViewClickDispatcher(this, 1))
    }

    override fun initBinding(): ActivityTeenBinding = ActivityTeenBinding.inflate(layoutInflater)
}
