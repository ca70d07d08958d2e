/*
 * Official notification with title, content, sender, timestamp, optional email ID and optional
 * rewards.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class NotifierOfficial(
    val title: String,
    val content: String,
    val sender: SenderData,
    val created_at: String,
    val email_id: String?,
    val reward: List<NotifierOfficialReward>?
)
