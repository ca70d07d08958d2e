/*
 * Contract for showing or hiding a loading state and posting a toast message.
 */
package cn.telviria.mt.base.mvvm.Interface

interface IViewModel {
    fun loading(show: Boolean)
    fun toast(content: String)
}
