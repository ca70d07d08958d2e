/*
 * Base activity that pairs a view binding page with a ViewModel whose class the subclass supplies,
 * and wires that ViewModel's loading and toast streams into the page. The ViewModel is resolved
 * lazily from this activity's ViewModelStore on first access. Extra ViewModels can be obtained
 * with initSubVm and hooked to the same loading and toast handling with registerSubVm.
 * checkPermission reports whether media read access is held for the running Android version.
 */
package cn.telviria.mt.base.mvvm

import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.page.BaseActivity
import cn.telviria.mt.base_view.ex.toast
import kotlin.reflect.KClass

abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    /**设置ViewModel*/
    abstract fun initViewModel(): KClass<VM>
    /**
     * Built on first read via ViewModelProvider, so repeated reads get the same instance kept in
     * this activity's ViewModelStore.
     */
    val vm by lazy { ViewModelProvider(this)[initViewModel().java] }

    /**检查权限*/
    fun checkPermission(): Boolean {
        // On API 34 and up the check fails only when none of the three media permissions is
        // granted; for example, with only READ_MEDIA_VISUAL_USER_SELECTED granted the first
        // comparison is false, the && chain stops there and the method returns true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (PermissionChecker.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                ) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_IMAGES"
                ) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_VIDEO"
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                return false
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // API 33 requires READ_MEDIA_IMAGES alone; older versions fall through to
            // READ_EXTERNAL_STORAGE.
            if (PermissionChecker.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_IMAGES"
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                return false
            }
        } else {
            if (PermissionChecker.checkSelfPermission(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) != PermissionChecker.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    override fun initObservers() {
        super.initObservers()
        // Each loading value goes to showLoading, so true shows and false hides the page's loading
        // indicator.
        vm.loading.observe(this) {
            showLoading(it)
        }
        // Toast values are handed to invoke of a Function1Dispatcher created with a fixed
        // argument.
        vm.toast.observe(this, Function1Dispatcher(18)::invoke)
    }

    /**
     * 给子页面提供subVm
     */
    inline fun <reified SVM : BaseViewModel> initSubVm(): SVM {
        // Scoped to this activity, so each SVM class yields one shared instance; calling this
        // twice with the same type returns the same object.
        return ViewModelProvider(this)[SVM::class.java]
    }

    /**
     * Only adds observers; the sub ViewModel must come from elsewhere, such as initSubVm, and
     * registering one instance twice adds a second pair of observers.
     */
    fun registerSubVm(subVm: BaseViewModel) {
        subVm.loading.observe(this) { showLoading(it) }
        subVm.toast.observe(this, Function1Dispatcher(19)::invoke)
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
