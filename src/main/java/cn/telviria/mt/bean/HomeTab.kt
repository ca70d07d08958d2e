/*
 * The selected image is a String but the unselected one is an Int; only unredCound is mutable.
 */
package cn.telviria.mt.bean

data class HomeTab(
    val text: String,
    val selectedImg: String,
    val unSelectedImg: Int,
    var unredCound:Int

)
