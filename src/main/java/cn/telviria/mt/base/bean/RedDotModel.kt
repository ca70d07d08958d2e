/*
 * Holds the list of RedDot entries under the red_dot field.
 */
package cn.telviria.mt.base.bean

data class RedDotModel(
        val red_dot: List<RedDot>
)
