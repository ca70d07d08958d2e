/*
 * Parses an eight-character yyyyMMdd string and turns its weekday into a Chinese ordinal label,
 * with Monday as the first day and Sunday as the seventh. Null, empty, wrong-length or non-numeric
 * input returns an empty string.
 */
package cn.telviria.mt.manager

import java.util.Calendar

/**
 * 获取日期是周几
 * 日期格式要求：
 * 参数 yyyyMMdd
 */
fun String?.getDayOfWeek(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    // The exact length keeps the fixed substrings in range; non-digit characters throw
    // NumberFormatException, which the catch below handles.
    if (length != 8) {
        return ""
    }
    try {
        val year = this.substring(0, 4).toInt()
        val month = this.substring(4, 6).toInt() - 1
//注意,Calendar对象默认一月为0
        val day = this.substring(6, 8).toInt()
        val calendar = Calendar.getInstance()
        // Calendar is lenient by default, so out-of-range days roll over; for example, "20240230"
        // becomes 1 March 2024.
        calendar[year, month] = day
        val dayWeek = calendar[Calendar.DAY_OF_WEEK] //获取是一周的第几天
        // Example: "20240101" is a Monday, so the result is 第一天.
        return when (dayWeek) {
            Calendar.SUNDAY -> {
                "第七天"
            }
            Calendar.MONDAY -> {
                "第一天"
            }
            Calendar.TUESDAY -> {
                "第二天"
            }
            Calendar.WEDNESDAY -> {
                "第三天"
            }
            Calendar.THURSDAY -> {
                "第四天"
            }
            Calendar.FRIDAY -> {
                "第五天"
            }
            Calendar.SATURDAY -> {
                "第六天"
            }
            else -> {
                ""
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
