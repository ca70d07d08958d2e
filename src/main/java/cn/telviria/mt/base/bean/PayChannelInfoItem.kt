/*
 * Describes one pay channel and maps its channel string to an integer item type for
 * MultiItemEntity.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.inter_face.MultiItemEntity

@Keep
data class PayChannelInfoItem(
    val activity_desc: String?,
    val channel: String,
    val sort: Int
) : MultiItemEntity {

    /**
     * These are the integer view types returned by getItemType, not the channel strings.
     */
    companion object {
        const val ALI_PAY = 0
        const val WECHAT_PAY = 1
        const val OTHER_PAY = 2
    }

    /**
     * icon and name sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    var icon: String? = null
    var name: String? = null

    /**
     * The match is exact and case-sensitive: "alipay" gives 0, "wechat" gives 1, and anything
     * else, such as "Alipay", gives 2.
     */
    override fun getItemType(): Int = when (channel) {
        PayChannelInfoRes.ALI_PAY -> ALI_PAY
        PayChannelInfoRes.WECHAT_PAY -> WECHAT_PAY
        else -> OTHER_PAY
    }
}
