/*
 * Pairs shared host, region and callback with a list of per-file OSSConfigItem entries.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class OSSConfigResponse(
    val host: String,
    val region: String,
    val callback: String,
    val items: List<OSSConfigItem>
)
