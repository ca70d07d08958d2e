/*
 * Test screen with a nav back bar and no status padding, reached through startMe; it adds no
 * behavior of its own beyond the binding and view model it declares.
 */
package cn.telviria.mt.ui.activity.test

import android.content.Context
import android.os.Bundle
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.databinding.ActivitySecondBinding
import cn.telviria.mt.vm.SecondVm
import kotlin.reflect.KClass

/**
 * 测试页面
 */
class SecondActivity : BaseVmActivity<ActivitySecondBinding, SecondVm>() {

    override val statusPadding: Boolean
        get() = false

    override fun initBinding(): ActivitySecondBinding = ActivitySecondBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<SecondVm> = SecondVm::class

    override val isShowNavBackBar: Boolean
        get() = true

    /**
     * Only delegates to the base class, which sets up the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Launches this screen with the same ViewModelUtils helper the other test activities use.
         */
        fun startMe(context: Context) {
            ViewModelUtils.startActivityWithIntent(context, "context", context, SecondActivity::class.java)
        }
    }

}
