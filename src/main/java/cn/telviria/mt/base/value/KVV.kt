/*
 * Holds a single constant string value named DEBUG_MASTER.
 */
package cn.telviria.mt.base.value

object KVV {

    const val DEBUG_MASTER: String = "master"
}
