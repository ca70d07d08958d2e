/*
 * Shared formatters for day-of-week text and year-month-day dates.
 */
package cn.telviria.mt.base.util

import java.text.SimpleDateFormat

object DateUtil {
    val formatE:SimpleDateFormat = SimpleDateFormat("E")
    val ymdFormat:SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
}
