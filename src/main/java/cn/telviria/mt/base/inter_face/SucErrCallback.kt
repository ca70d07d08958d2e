/*
 * Success carries a typed value; the error path carries no details of the failure.
 */
package cn.telviria.mt.base.inter_face

interface SucErrCallback<S> {

    fun onSuc(s: S)

    fun onErr()
}
