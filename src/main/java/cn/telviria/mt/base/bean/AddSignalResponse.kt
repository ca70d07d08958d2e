/*
 * Pairs an AddSignalInfo record with an integer mould value.
 */
package cn.telviria.mt.base.bean

data class AddSignalResponse(
    val info: AddSignalInfo,
    val mould: Int
)
