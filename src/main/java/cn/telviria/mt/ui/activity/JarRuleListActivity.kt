/*
 * Screen that only inflates its layout, binds its view model class and closes when its back button
 * is pressed; initData loads nothing.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityJarRuleListBinding
import cn.telviria.mt.ui.vm.JarRuleListViewModel
import kotlin.reflect.KClass

class JarRuleListActivity : BaseVmActivity<ActivityJarRuleListBinding, JarRuleListViewModel>() {

    companion object {
        /**
         * JvmStatic exposes start as a static method, so Java callers need no Companion reference.
         */
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, JarRuleListActivity::class.java))
    }

    override fun initBinding(): ActivityJarRuleListBinding =
        ActivityJarRuleListBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<JarRuleListViewModel> = JarRuleListViewModel::class

    override fun initViews() {
        super.initViews()
        // Finishing returns the user to whatever screen started this one.
        bd.btnBack.setOnClickListener { finish() }
    }

    override fun initData() {

    }
}
