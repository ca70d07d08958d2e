/*
 * Groups constants for official account types, the help account id and a limit.
 */
package cn.telviria.mt.base.manager

/**
 * 公众号管理
 */

object OfficialAccountManager {

    /**
     * 默认公众号类型
     */
    const val Official = "2001"

    /**
     * 互动公众号类型
     */
    const val InterAction = "2002"

    /**
     * 帮助账号的id
     */
    const val OFFICEHELPID = 2003

    const val OfficialLimit = 3000

}
