/*
 * Shows two kinds of popup from the base_view dialog classes, each set up with its own XPopup
 * PopupInfo. showListDialog fills a BottomListPopupView with a title, items and a selection
 * listener, gives it rounded corners and back-press dismissal, and shows it. showConfirmDialog
 * fills a ConfirmPopupView with texts, flags and listeners, and turns off outside-touch dismissal
 * and moving up for the keyboard. It then shows the popup and returns it. Each popup's fields are
 * set before show() is called.
 */
package com.zalranor.detective.utils

import android.content.Context

import cn.telviria.mt.base_view.dialog.migrate.BottomListPopupView
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.ConfirmPopupView
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils

/**
 * Abstract with only companion members, so callers use AlertUtils.showListDialog(...) without an
 * instance.
 */
abstract class AlertUtils {

    companion object {

        /**
         * 列表选择弹窗
         */
        fun showListDialog(context: Context, title: String?, data: MutableList<BottomListSelectBean>, listener: OnBottomSelectListener?) {
            val listPopupView = BottomListPopupView(context)
            listPopupView.title = title
            listPopupView.data = data
            listPopupView.selectListener = listener
            // A new Builder per call gives each popup its own PopupInfo.
            val popupInfo: PopupInfo = XPopup.Builder().popupInfo
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isRequestFocus = true
            // Converts 20dp to pixels for the device density, e.g. 60px at density 3.
            popupInfo.borderRadius = XPopupUtils.dp2px(context, 20f)
            popupInfo.isRequestFocus = true
            popupInfo.autoOpenSoftInput = false
            listPopupView.popupInfo = popupInfo
            listPopupView.show()
        }

        fun showConfirmDialog(context: Context, title: String?, content: CharSequence?, mainBtnText: String?, deputyBtnText: String?, isWarn: Boolean, isCloseEnable: Boolean, isBlurBg: Boolean, confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?): ConfirmPopupView {

            val confirmPopupView = ConfirmPopupView(context)
            confirmPopupView.title = title
            confirmPopupView.content = content
            // A null mainBtnText keeps the view's own button text, while deputyBtnText is assigned
            // even when null.
            mainBtnText?.let { confirmPopupView.mainBtnTxt = it }
            confirmPopupView.deputyBtnTxt = deputyBtnText
            confirmPopupView.isWarn = isWarn
            confirmPopupView.closeEnanle = isCloseEnable
            confirmPopupView.confirmListener = confirmListener
            confirmPopupView.cancelListener = cancelListener

            val popupInfo: PopupInfo = XPopup.Builder().popupInfo
            // One flag drives both blur and shadow, so they are on or off together.
            popupInfo.hasBlurBg = isBlurBg
            popupInfo.hasShadowBg = isBlurBg
            popupInfo.isMoveUpToKeyboard = false
            popupInfo.isRequestFocus = true
            // Touches outside do not dismiss it; back press still does.
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isDismissOnBackPressed = true
            popupInfo.autoOpenSoftInput = false
            confirmPopupView.popupInfo = popupInfo
            confirmPopupView.show()
            // Returned after show() so the caller keeps the displayed instance.
            return confirmPopupView
        }

    }
}
