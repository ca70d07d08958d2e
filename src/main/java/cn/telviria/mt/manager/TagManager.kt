/*
 * Exposes LIMIT as a compile-time constant, so each use inlines the value 20.
 */
package cn.telviria.mt.manager

object TagManager {
    // 默认只取20条数据
    const val LIMIT = 20
}
