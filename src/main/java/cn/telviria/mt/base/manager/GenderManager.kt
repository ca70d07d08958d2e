package cn.telviria.mt.base.manager

/**
 * 性别管理
 */
object GenderManager {
    /**
     * 性别 - 空
     */
    const val NULL = 0

    /**
     * 性别 - 男
     */
    const val MALE = 1

    /**
     * 性别 - 女
     */
    const val FEMALE = 2

}
