/*
 * Account settings screen with a title bar and back button. Its only wired action opens
 * WebActivity on the account-deletion page, whose address UrlManager.getTotalUrl builds from a
 * relative path. initData and initObservers only call through to the base class.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import cn.telviria.mt.R
import cn.telviria.mt.base.manager.UrlManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.databinding.ActivitySettingAccountBinding
import cn.telviria.mt.vm.SettingVm
import kotlin.reflect.KClass

class SettingAccountActivity : BaseVmActivity<ActivitySettingAccountBinding, SettingVm>() {
    companion object {
        fun startMe(
            context: Context
        ) {
            // ViewModelUtils.launchActivity receives the context twice, once paired with the
            // "context" string, along with the target class.
            ViewModelUtils.launchActivity(
                context, "context", context,
                SettingAccountActivity::class.java
            )
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initViewModel(): KClass<SettingVm> {
        return SettingVm::class
    }

    override fun initViews() {
        super.initViews()

        // Each tap on the account row starts a new WebActivity with the same deletion page
        // address.
        bd.clAccount.setOnClickListener {
            WebActivity.startMe(
                this,
                UrlManager.getTotalUrl("/app-setting/account-deletion/index")
            )
        }
    }

    override val titleRes: Int = R.string.title_setting_account

    override val isShowNavBackBar: Boolean = true

    override fun initBinding(): ActivitySettingAccountBinding= ActivitySettingAccountBinding.inflate(layoutInflater)
}
