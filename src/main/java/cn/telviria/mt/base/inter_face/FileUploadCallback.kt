/*
 * Receives an upload's resulting URL; failure handling is optional, defaulting to nothing.
 */
package cn.telviria.mt.base.inter_face

interface FileUploadCallback {
    fun onSuccess(url: String)
    fun onFail() {}
}
