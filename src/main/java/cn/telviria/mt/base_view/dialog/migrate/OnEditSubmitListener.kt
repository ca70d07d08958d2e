/*
 * Receives the input box text when the confirm dialog is submitted.
 */
package cn.telviria.mt.base_view.dialog.migrate

/**
 * 编辑文本的提交回调
 */
fun interface OnEditSubmitListener {
    fun onSubmit(content: String)
}
