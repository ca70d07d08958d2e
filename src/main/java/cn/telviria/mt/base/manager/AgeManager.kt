/*
 * Holds the allowed age bounds, 18 and 50, as compile-time constants.
 */
package cn.telviria.mt.base.manager

object AgeManager {

    /**
     * 最小年龄 18
     */
    const val AGE_MIN = 18

    /**
     * 最大年龄 50
     */
    const val AGE_MAX = 50

}
