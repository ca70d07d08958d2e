/*
 * Mutable reward entry with prop count, id, image and name, all declared var.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class TaskReward(
	var prop_cnt: Int,
	var prop_id: Int,
	var prop_image: String,
	var prop_name: String
)
