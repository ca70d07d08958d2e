/*
 * Shows toasts through Toaster from either a plain string or a string resource id.
 */
package cn.telviria.mt.base_view.ex

import androidx.annotation.StringRes

import com.hjq.toast.Toaster

// 空实现
fun debugToast(text: String) {
}

fun toast(text: String) {
    Toaster.show(text)
}

fun toast(@StringRes textRes: Int) {
    Toaster.show(textRes)
}
