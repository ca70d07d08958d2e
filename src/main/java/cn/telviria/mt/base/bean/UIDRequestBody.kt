/*
 * Request body holding a numeric uid; @Keep stops shrinking from renaming it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class UIDRequestBody(
    val uid: Int,
)
