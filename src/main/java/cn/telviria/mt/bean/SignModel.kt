/*
 * Holds sign-in counters, dates, rewards and per-day items, and merges the items into the rewards
 * by index. getMergedRewards takes the day and status from each item and writes them into the
 * reward at the same position, adding a blank reward when items outnumber rewards.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class SignModel(
    val current_seq_days: Int,

    val duration: Int,

    val end_date: Int,

    val now: Int,

    val rewards: List<Reward>,

    val seq_cnt: Int,

    val sign: Int,

    val start_date: Int,
    val version: Int,

    val items: List<SignDay>,

    val time_limit: String
) {
    /**
     * 获取合并后的奖励列表
     * 根据items中的日期来合并rewards，超出rewards范围的天数用空字符串填充
     */
    fun getMergedRewards(): List<Reward> {
        // Each reward is copied first because day and status are then written in place, so the
        // Reward objects in rewards are left unchanged.
        val deepCopy = rewards.map { it.copy() }
        val mergedRewards = deepCopy.toMutableList()

        // Example: 3 rewards and 5 items give 5 entries; the last two have zero ids and counts and
        // an empty name and image.
        items.forEachIndexed { index, signDay ->
            if (index < mergedRewards.size) {
                // 如果在rewards范围内，覆盖day和status属性
                mergedRewards[index].apply {
                    this.day = signDay.day
                    this.status = signDay.status
                }
            } else {
                // 超出rewards范围，创建新的Reward并用空字符串填充prop_name和prop_image属性
                val newReward = Reward(
                    day = signDay.day,
                    prop_cnt = 0,
                    prop_id = 0,
                    prop_name = "",
                    prop_image = "",
                    status = signDay.status
                )
                mergedRewards.add(newReward)
            }
        }

        // The size is the larger of the two list sizes, and rewards past the end of items keep
        // their own day and status.
        return mergedRewards
    }
}
