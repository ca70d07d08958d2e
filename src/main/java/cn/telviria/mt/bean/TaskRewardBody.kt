/*
 * Carries only the task_id of one Task in a single-field object.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class TaskRewardBody(
	val task_id: Int
)
