/*
 * Groups an app code, channel and device identifiers in one value.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing these properties.
 */
@Keep
data class StartAppRequestData(
    val app_code: Int,
    val app_channel: String,
    val device_os: String,
    val device_brand: String,
    val device_model: String,
    val device_id: String,
    val android_imei: String
)
