/*
 * Fragment counterpart of the view model base page: the subclass names its ViewModel class, and
 * initViewModelProvider picks the store owner, the fragment by default, from which it is lazily
 * resolved. Once the view exists, the main ViewModel's loading state is routed to the host
 * activity's showLoading, while sub ViewModels passed to registerSubVm drive this fragment's own
 * InfinityRotateDialog through its showLoading. Toast values from both go to Function1Dispatcher
 * instances. checkPermission applies the same version-dependent media permission test as the
 * activity, against the host activity.
 */
package cn.telviria.mt.base.mvvm

import android.os.Bundle
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.page.BaseFragment
import cn.telviria.mt.base_view.dialog.InfinityRotateDialog
import cn.telviria.mt.base_view.ex.toast
import kotlin.reflect.KClass

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    /**设置ViewModel*/
    abstract fun initViewModel(): KClass<VM>
    /**
     * Override to return another owner, for example the host activity, to share one ViewModel
     * instance with it; because vm is lazy this is read only once, on its first access.
     */
    open fun initViewModelProvider(): ViewModelStoreOwner {
        return this
    }

    /**
     * Resolved on first read, so initViewModelProvider and initViewModel must already give valid
     * results at that point.
     */
    val vm by lazy { ViewModelProvider(initViewModelProvider())[initViewModel().java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**检查权限*/
    fun checkPermission(): Boolean {
        // requireActivity throws if the fragment is not attached, so this must only be called
        // while attached.
        val act = requireActivity()
        // Same rules as in the activity: on API 34 and up any one of the three media permissions
        // is enough, on 33 READ_MEDIA_IMAGES is required, below that READ_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (PermissionChecker.checkSelfPermission(
                    act,
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                ) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(
                    act,
                    "android.permission.READ_MEDIA_IMAGES"
                ) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(
                    act,
                    "android.permission.READ_MEDIA_VIDEO"
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                return false
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    act,
                    "android.permission.READ_MEDIA_IMAGES"
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                return false
            }
        } else {
            if (PermissionChecker.checkSelfPermission(
                    act,
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Created on the first showLoading call using the fragment's context; requireContext throws if
     * that first call happens while detached.
     */
    val loadingDialog: InfinityRotateDialog by lazy {
        InfinityRotateDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer follows this view's lifecycle; the host
        // activity must be a BaseVmActivity for the cast to succeed, since its showLoading is used
        // instead of this fragment's dialog.
        vm.loading.observe(viewLifecycleOwner) {
            val act = requireActivity()
            (act as BaseVmActivity<*, *>).showLoading(it)
        }
        // Toast values are handed to invoke of a Function1Dispatcher created with a fixed
        // argument.
        vm.toast.observe(viewLifecycleOwner, Function1Dispatcher(20)::invoke)
    }


    /**
     * 给子页面提供subVm
     */
    inline fun <reified SVM : BaseViewModel> initSubVm(owner: ViewModelStoreOwner = this): SVM {
        // With the default owner each SVM class has one instance per fragment; passing the
        // activity shares that instance with other fragments of the same activity.
        return ViewModelProvider(owner)[SVM::class.java]
    }

    /**
     * Unlike vm, loading from a sub ViewModel shows this fragment's own dialog rather than the
     * activity's.
     */
    fun registerSubVm(subVm: BaseViewModel) {
        subVm.loading.observe(this) { showLoading(it) }
        subVm.toast.observe(this, Function1Dispatcher(21)::invoke)
    }

    /**显示加载条*/
    fun showLoading(loading: Boolean) {
        // The isShowing checks make repeated equal values harmless: two true values in a row show
        // the dialog once, and false while hidden does nothing.
        if (loading) {
            if (!loadingDialog.isShowing)
                loadingDialog.show()
        } else {
            if (loadingDialog.isShowing)
                loadingDialog.dismiss()
        }
    }

    companion object {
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
