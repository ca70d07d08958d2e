/*
 * Groups a user's tag records with love_test strings and want_items entries.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class UserTagShowResponse(
        val items: List<UserTagShow>,
        val love_test: List<String>,
        val want_items: List<WantItem>
)
