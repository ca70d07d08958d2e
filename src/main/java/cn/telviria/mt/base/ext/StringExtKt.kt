/*
 * String and Map helpers: parse text into a Date with a SimpleDateFormat pattern, turn a color
 * string into a color int with a fallback, and serialize a map to a JSON request body with Gson.
 */
@file:JvmName("StringExtKt")

package cn.telviria.mt.base.ext

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 字符串扩展
 */


/**
 * 将字符串格式化为 Date 对象
 * @param format 日期格式化
 */
@SuppressLint("SimpleDateFormat")
fun String.parseToDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    var date: Date? = null
    val simpleDateFormat = SimpleDateFormat(format)
    // Returns null when parsing fails, because the ParseException is printed and not thrown.
    try {
        date = simpleDateFormat.parse(this)
        println(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return date
}

@ColorInt
fun String.toColorSafe(defaultColor: Int = Color.TRANSPARENT): Int {
    return try {
        // An empty string skips parsing, and a malformed value such as "#12" makes parseColor
        // throw, which the catch below handles.
        if (this.isEmpty()) defaultColor
        else Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        defaultColor
    }
}




/**
 * 将 map 集合转化为 RequestBody 的扩展方法
 */
fun Map<String, Any>.toRequestBody(): RequestBody =
    Gson().toJson(this).toRequestBody("application/json".toMediaType())
