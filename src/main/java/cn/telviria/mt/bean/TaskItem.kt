/*
 * Groups a named list of Task records under a time_limit string.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class TaskItem(
	val name: String,
	val tasks: List<Task>,
	val time_limit: String
)
