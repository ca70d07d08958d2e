/*
 * Bundles a reported uid, an optional resource_id, two Int codes, a description, and image and
 * video lists.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ReportRequest(
    val uid : Int,
    val resource_id:Int?,
    val scene_type: Int,
    val behavior_type: Int,
    val description: String,
    val images: List<String>,
    val videos: List<String>
){
    /**
     * Twelve consecutive codes from 100 (user) to 111 (storyPlay); as plain Ints, nothing
     * restricts which fields receive them.
     */
    companion object {
        const val user = 100
        const val chat = 101
        const val news = 102
        const val newcomment = 103
        const val newreply = 104
        const val attitude=105
        const val attitudecomment = 106
        const val attitudereply = 107
        const val jar = 108
        const val jarcomment = 109
        const val jarreply = 110
        const val storyPlay = 111

    }
}
