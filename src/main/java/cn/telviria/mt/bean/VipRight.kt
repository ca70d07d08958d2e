/*
 * Describes one VIP right; setting_key and setting_value are nullable, so either may be absent.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class VipRight (
	val title: String,
	val description: String,
	val icon: String,
	val setting_key: String?,
    val setting_value: Int?
)
