/*
 * Immutable data class of fourteen non-null strings describing the app build, channel, platform
 * and device identifiers.
 */
package cn.telviria.mt.base.migrate

import androidx.annotation.Keep

@Keep
data class AppInfoResponse(
        val androidId: String,
        val appId: String,
        val appVersion: String,
        val channel: String,
        val deviceId: String,
        val deviceModel: String,
        val idfv: String,
        val imei: String,
        val mac: String,
        val manufacturer: String,
        val meid: String,
        val oaid: String,
        val platform: String,
        val platformVersion: String
)
