package cn.telviria.mt.base.ui.dialog

/**
 * Receives the cost hint chosen by DoubleBottomSheet just before it dismisses.
 */
interface DoubleDialogCallback {
    fun onPreSend(hint: String)
}
