/*
 * Generic wrapper holding a list of items whose list reference can be reassigned.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ItemsResponse<T>(
    var items: List<T>
)
