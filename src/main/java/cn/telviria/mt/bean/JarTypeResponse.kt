/*
 * Pairs a list of JarType items with a separate list of colour strings.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarTypeResponse(
    val items: List<JarType>,
    val colors: List<String>,
)
