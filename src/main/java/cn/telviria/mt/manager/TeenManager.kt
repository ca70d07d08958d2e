/*
 * Stores a teen-mode switch and password through KVD in the "teen" store. It also picks which teen
 * screen to open by the current local time. jumpTeen opens TeenJarActivity from 8:00 up to 23:00
 * and uses TeenActivity.startMeClear at any other time.
 */
package cn.telviria.mt.manager

import android.content.Context
import android.icu.util.Calendar
import cn.telviria.mt.base.util.KVD
import cn.telviria.mt.ui.activity.TeenActivity
import cn.telviria.mt.ui.activity.TeenJarActivity

object TeenManager {
    const val KEY_TEEN_OPEN = "teen_open"
    const val KEY_TEEN_PW = "teen_pw"

    var open: Boolean by KVD("teen", false, KEY_TEEN_OPEN)

    var pw: String by KVD("teen", "", KEY_TEEN_PW)

    /**
     * 8:00 is included and 23:00 is excluded: 07:59 gives false, 08:00 gives true, 22:59 gives
     * true and 23:00 gives false.
     */
    fun isCurrentTimeBetween8AmAnd11Pm(): Boolean {
        // 获取当前时间
        val currentDate = Calendar.getInstance()

        // 创建 8:00 AM 时间点
        val eightAm = Calendar.getInstance().apply {
            // Each bound copies the current instant before its fields are set, so both fall on
            // today's date in the default time zone.
            timeInMillis = currentDate.timeInMillis
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 创建 11:00 PM 时间点
        val elevenPm = Calendar.getInstance().apply {
            timeInMillis = currentDate.timeInMillis
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 检查当前时间是否在 8:00 AM 和 11:00 PM 之间
        return !currentDate.before(eightAm) && currentDate.before(elevenPm)
    }

    fun jumpTeen(context: Context) {
        if (isCurrentTimeBetween8AmAnd11Pm()) {
            TeenJarActivity.startMe(context)
        } else {
            TeenActivity.startMeClear(context, true)
        }
    }
}
