@file:JvmName("NullSafeKt")

package cn.telviria.mt.base.ext

/**
 * 空安全
 */

/**
 * 获取默认值，如果为 null
 */
fun <T> T?.getOrDefault(default: T) = this ?: default
