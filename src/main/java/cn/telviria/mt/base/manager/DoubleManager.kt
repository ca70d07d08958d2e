/*
 * Reads one field from an ext JSON string. Each function parses the string, checks for one key and
 * returns that key's value. It falls back to false, -1 or an empty string when the input is null
 * or empty, is not valid JSON, or lacks the key. Nothing is cached, so every call parses the
 * string again.
 */
package cn.telviria.mt.base.manager

import android.text.TextUtils
import org.json.JSONObject

object DoubleManager {

    const val REMOTE_EXT_KEY = "is_super_like"
    const val FAST_REPLY_STATUS = "fast_reply_status"
    const val SIGNAL_EXT_KEY = "signal_first"
    const val STORY_AI_CONVERSATION = "story"


    fun isDouble(ext: String?): Boolean {
        if (!TextUtils.isEmpty(ext)) {
            try {
                val json = JSONObject(ext)
                if (json.has(REMOTE_EXT_KEY)) {
                    // A value that is not a JSON boolean, such as the string "true", fails the
                    // cast and is caught, so the result is false.
                    return json.get(REMOTE_EXT_KEY) as Boolean
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    fun isFirstReplyStatus(ext: String?): Int {
        if (!TextUtils.isEmpty(ext)) {
            try {
                val json = JSONObject(ext)
                if (json.has(FAST_REPLY_STATUS)) {
                    // optInt coerces numeric strings, so "2" yields 2; a value that cannot be read
                    // as a number yields 0, not -1.
                    return json.optInt(FAST_REPLY_STATUS)
                }
            } catch (e: Exception) {
                return -1
            }
        }
        return -1
    }

    fun isSignalFirst(ext: String?): Int {
        if (!TextUtils.isEmpty(ext)) {
            try {
                val json = JSONObject(ext)
                if (json.has(SIGNAL_EXT_KEY)) {
                    return json.optInt(SIGNAL_EXT_KEY)
                }
            } catch (e: Exception) {
                return -1
            }
        }
        return -1
    }

    @JvmStatic
    fun getAiStr(extJson: String?): String {
        if (!TextUtils.isEmpty(extJson)) {
            try {
                val json = JSONObject(extJson)
                if (json.has(STORY_AI_CONVERSATION)) {
                    return json.get(STORY_AI_CONVERSATION).toString()
                }
            } catch (e: Exception) {
                return ""
            }
        }
        return ""
    }

}
