/*
 * Declares a single method, get(), that returns a String.
 */
package cn.telviria.mt.base.net.remote

interface IBaseUrl {
    fun get(): String
}
