/*
 * Bottom-sheet dialog base that adds a ViewModel whose class comes from initViewModel, scoped to
 * this fragment. It feeds that model's loading and toast data into handlers once the view exists.
 * Extra view models from initSubVm get the same pair of observers, tied to the fragment's
 * lifecycle.
 */
package cn.telviria.mt.base.page

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base_view.ex.toast
import kotlin.reflect.KClass

/**
 * 标准的ViewModel 底部弹窗
 * 具备基本的ViewModel 的创建与loading，toast初始化操作
 * <VB : ViewBinding, VM : BaseViewModel> 第一个参数为ViewBinding，第二个参数为ViewModel，需要在继承时使用
 * 示例：
 * class Test : BaseVmBottomDialogFragment<FragmentTestBinding,TestViewModel>
 */
abstract class BaseVmBottomDialogFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseBottomDialogFragment<VB>() {

    /**
     * Created on first read through this fragment's ViewModelProvider, so it must not be read
     * before the fragment is attached.
     */
    val vm: VM by lazy { ViewModelProvider(this)[initViewModel()] }

    override fun initObservers() {
        super.initObservers()
        // Tied to viewLifecycleOwner, so the observers end with the view and do not pile up when
        // the view is rebuilt.
        vm.loading.observe(viewLifecycleOwner, ResultDispatcher(this, 1)::invoke)
        vm.toast.observe(viewLifecycleOwner, Function1Dispatcher(25)::invoke)
    }

    abstract fun initViewModel(): KClass<VM>

    /**
     * A second call for the same class returns the same instance but adds another pair of
     * observers to it.
     */
    inline fun <reified SVM : BaseViewModel> initSubVm(): SVM {
        ViewModelProvider(this)[SVM::class.java].apply {
            registerSubVm(this)
            return this
        }
    }

    fun registerSubVm(subVm: BaseViewModel) {
        // Observed with the fragment itself, so this works before the view exists and lasts until
        // the fragment is destroyed.
        subVm.loading.observe(this, Function1Dispatcher(26)::invoke)
        subVm.toast.observe(this, Function1Dispatcher(27)::invoke)
    }

    companion object {
        @JvmStatic
        fun onLoadingChanged(fragment: BaseVmBottomDialogFragment<*, *>, loading: Boolean): Any {
            (fragment.requireActivity() as BaseVmActivity<*, *>).showLoading(loading)
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(loading: Boolean): Any = Unit

        @JvmStatic
        fun onToastMessage(message: String): Any {
            toast(message)
            return Unit
        }

        @JvmStatic
        fun onErrorMessage(message: String): Any {
            toast(message)
            return Unit
        }
    }
}
