/*
 * Centered-dialog counterpart of the bottom ViewModel dialog, built on BaseDialogFragment. The
 * view model is created lazily and scoped to this fragment. Its loading and toast data are
 * observed on the view lifecycle from initObservers, which BaseDialogFragment calls in
 * onViewCreated.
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
 * 标准的ViewModel 弹窗
 * 具备基本的ViewModel 的创建与loading，toast初始化操作
 * <VB : ViewBinding, VM : BaseViewModel> 第一个参数为ViewBinding，第二个参数为ViewModel，需要在继承时使用
 * 示例：
 * class Test : BaseVmDialogFragment<FragmentTestBinding,TestViewModel>
 */
abstract class BaseVmDialogFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseDialogFragment<VB>() {

    val vm: VM by lazy { ViewModelProvider(this)[initViewModel()] }

    override fun initObservers() {
        super.initObservers()
        // Since initObservers runs in onViewCreated, vm is created here at the latest.
        vm.loading.observe(viewLifecycleOwner, ResultDispatcher(this, 2)::invoke)
        vm.toast.observe(viewLifecycleOwner, Function1Dispatcher(28)::invoke)
    }

    abstract fun initViewModel(): KClass<VM>

    companion object {
        @JvmStatic
        fun onLoadingChanged(fragment: BaseVmDialogFragment<*, *>, loading: Boolean): Any {
            (fragment.requireActivity() as BaseVmActivity<*, *>).showLoading(loading)
            return Unit
        }

        @JvmStatic
        fun onToastMessage(message: String): Any {
            toast(message)
            return Unit
        }
    }
}
