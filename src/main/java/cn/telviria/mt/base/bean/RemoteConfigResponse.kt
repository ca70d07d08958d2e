/*
 * Both fields default to null, so either can be omitted and must be null-checked.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RemoteConfigResponse(
    val im_app_key: String? = null,
    val func: FuncConfig? = null,
    )
