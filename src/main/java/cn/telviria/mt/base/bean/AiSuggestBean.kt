/*
 * Carries a list of suggestion strings in the items field.
 */
package cn.telviria.mt.base.bean

data class AiSuggestBean(
    val items: List<String>
)
