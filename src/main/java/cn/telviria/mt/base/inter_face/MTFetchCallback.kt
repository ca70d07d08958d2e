/*
 * Generic callback that delivers either a typed result or the thrown error.
 */
package cn.telviria.mt.base.inter_face

interface MTFetchCallback<T> {
    fun onSuccess(result: T)
    fun onError(e:Throwable)
}
