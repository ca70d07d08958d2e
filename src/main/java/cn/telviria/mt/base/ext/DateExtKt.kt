/*
 * Turns a Date into a Chinese relative-time label by comparing it with the current clock in whole
 * seconds.
 */
@file:JvmName("DateExtKt")

package cn.telviria.mt.base.ext

import java.util.Date

/**
 * 日期扩展
 */

/**
 * 为日期对象添加与当前时间作比较的后缀，比如刚刚、xx分钟前、xx小时前、xx天前等等。
 */
fun Date.formatSince(): String {

    val diff = ((Date(System.currentTimeMillis()).time - this.time) / 1000).toInt()

    // Future dates also give 刚刚; for example, 7200s gives 2小时前.
    return if (diff < 0) "刚刚"
    else if (diff < 60) {
        "刚刚"
    } else if (diff < 3600) "${diff / 60}分钟前"
    else if (diff < 3600 * 24) "${diff / 3600}小时前"
    else if (diff < 86400 * 30) "${diff / 86400}天前"
    else if (diff < 86400 * 365) "${diff / (86400 * 30)}月前"
    else "${diff / (86400 * 365)}年前"
}
