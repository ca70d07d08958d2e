/*
 * Immutable holder for a list of strings; @Keep stops shrinking from removing or renaming it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ClearRedBody(val list:List<String>)
