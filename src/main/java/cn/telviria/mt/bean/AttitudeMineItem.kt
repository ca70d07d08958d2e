package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 我的态度品评列表返回体
 */
@Keep
data class AttitudeMineItem(
    val id: Int,//评论ID
    val attitude_id: Int,//品评ID
    val attitude_item_id: Int,//货架ID
    val uid: Int,//用户ID
    val score: Int,//评论得分
    val content: String,//评论内容
    val like: Int,//点赞数量
    val replys_num: Int,//回复数量
    val created_at: String,//创建时间
    val attitude: AttitudeItemInComment,//品评信息
    val attitude_item: AttitudeItemInMine,//货架信息
    var is_like: Int //用户是否点赞1点赞 0否
)
