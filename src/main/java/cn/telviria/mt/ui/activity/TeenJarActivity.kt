/*
 * Hosts the list screen shown while teen mode is on: a JarListFragment flagged with teen = true is
 * placed in the fcv container. startMe clears the current task so this screen becomes its root,
 * and onCloseClick opens TeenActivity with out set to true, which starts the exit flow that asks
 * for the password.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityTeenJarBinding
import cn.telviria.mt.ui.fragment.JarListFragment
import cn.telviria.mt.vm.SettingVm
import kotlin.reflect.KClass

class TeenJarActivity : BaseVmActivity<ActivityTeenJarBinding, SettingVm>() {
    companion object {
        fun startMe(context: Context) {
            val intent = Intent(context, TeenJarActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onCloseClick(activity: TeenJarActivity, view: View) {
            TeenActivity.startMe(activity, true)
        }
    }

    override fun initViewModel(): KClass<SettingVm> = SettingVm::class
    override val isShowNavBackBar: Boolean = false
    override val statusPadding: Boolean = true

    override fun initViews() {
        super.initViews()
        initList()
        bd.btnClose.setOnClickListener(ViewClickDispatcher(this, 2))
    }


    private fun initList() {
        val fragment = JarListFragment().apply {
            // teen is set on the instance before the transaction adds it.
            teen = true
        }
        val ft = supportFragmentManager.beginTransaction()
        // The tag "list" lets the fragment manager find this fragment again by name.
        ft.add(R.id.fcv, fragment, "list")
        ft.commit()
    }

    override fun initBinding(): ActivityTeenJarBinding = ActivityTeenJarBinding.inflate(layoutInflater)
}
