/*
 * Theme test screen with status padding on, which applies a fixed theme before creation and then
 * gives its chat text view a click listener.
 */
package cn.telviria.mt.ui.activity.test

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.ActivityThemeBinding
import cn.telviria.mt.vm.MainVm
import kotlin.reflect.KClass

/**
 * 主题测试页面
 */
class ThemeActivity : BaseVmActivity<ActivityThemeBinding, MainVm>() {

    override val statusPadding: Boolean
        get() = true

    override fun initBinding(): ActivityThemeBinding = ActivityThemeBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<MainVm> = MainVm::class

    companion object {
        fun startMe(context: Context) {
            ViewModelUtils.startActivityWithIntent(context, "context", context, ThemeActivity::class.java)
        }

        @JvmStatic
        fun onThemeClick(view: View) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate so the theme is applied to the views inflated
        // during base setup; calling it afterwards would leave them styled with the manifest
        // theme.
        setTheme(R.style.Normal)
        super.onCreate(savedInstanceState)
        // The binding is touched only after super.onCreate returns, once the base setup is done.
        bd.tvChat.setOnClickListener(MultiViewClickListener(4))
    }
}
