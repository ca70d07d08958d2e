/*
 * Carries a single chat_id string; @Keep stops code shrinking from stripping it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ApplyPeelFaceRequest(
    val chat_id: String
)
