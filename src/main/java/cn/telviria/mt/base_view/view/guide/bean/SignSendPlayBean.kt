/*
 * Immutable holder that copies a name, an integer type, an icon string and a color string from its
 * constructor.
 */
package cn.telviria.mt.base_view.view.guide.bean

class SignSendPlayBean(name: String, type: Int, icon: String, color: String) {

    val name: String
    val type: Int
    val icon: String
    val color: String

    init {
        this.name = name
        this.type = type
        this.icon = icon
        this.color = color
    }

    companion object {
        /**
         * Known type values; nothing in this class checks that type matches one of them.
         */
        const val TYPE_STORY = 1
        const val TYPE_IMG = 2
    }

}
