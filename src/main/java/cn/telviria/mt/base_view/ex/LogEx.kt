/*
 * Declares a shared log tag and logging entry points that take a tag or only a message, with a
 * remote flag that defaults to false.
 */
package cn.telviria.mt.base_view.ex

const val MTAG = "applog"

// 日志输出目前为空实现

fun logD(tag: String, msg: String, remote: Boolean = false) {
}

fun logI(tag: String, msg: String, remote: Boolean = false) {
}

fun logE(tag: String, msg: String, remote: Boolean = false) {
}

fun logD(msg: String, remote: Boolean = false) {
}

fun logE(msg: String, remote: Boolean = false) {
}
