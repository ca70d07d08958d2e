/*
 * Holds a purpose's type, name and icon with a selection flag.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class Purpose(val type: Int, val name: String, val icon: String, var selected: Boolean = false)
