/*
 * Immutable task record holding Int progress, done and reward flags, a list of TaskReward entries
 * and a nullable uri.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class Task(
	val current_progress: Int,
	val description: String,
	val has_reward: Int,
	val id: Int,
	val is_done: Int,
	val name: String,
	val prev_id: Int,
	val priority: Int,
	val progress_target: Int,
	val repeated_count: Int,
	val reward_image: String,
	val reward_type: Int,
	val rewards: List<TaskReward>,
	val uri: String?
)
