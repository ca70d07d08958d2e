/*
 * Holds one bottom-list row: its text, warning style flag, id and optional subtitle, which
 * toString leaves out.
 */
package cn.telviria.mt.base_view.dialog.migrate

/**
 * 底部列表选中实体
 */
data class BottomListSelectBean(
    var content: String,
    var isWarn: Boolean = false, //警告样式
    val id: Int = 0
) {
    var subTitle: String? = null

    override fun toString(): String {
        return "BottomListSelectBean(content=$content, isWarn=$isWarn, id=$id)"
    }
}
