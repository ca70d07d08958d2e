/*
 * Key names for the values that ProgressManager keeps in its user store.
 */
package cn.telviria.mt.value

object Key {
    /**
     * 注册进度，会影响几个界面
     */
    const val PROGRESS = "progress"

    /**
     * 已同意协议
     */
    const val JAR_AGREED = "jar_agreed"
}
