/*
 * Holds web page paths and joins each one onto the base address from `EnvManager` to build full
 * page URLs.
 */
package cn.telviria.mt.base.manager

object UrlManager {

    //协议
    const val USER_AGREEMENT = "/protocol/user-agreement"           //用户协议
    const val PRIVACY_AGREEMENT = "/protocol/privacy-policy"        //隐私政策
    const val SUPER_AGREEMENT = "/protocol/service-agreement"       //超级会员协议
    const val RECHARGE_AGREEMENT = "/protocol/recharge-agreement"   //充值政策

    //其他
    const val SETTING_ABOUT = "/app-setting/about-us"
    /**
     * No getter is declared for this path, so it only becomes a full URL when passed through
     * `getTotalUrl`.
     */
    const val SETTING_ACCOUNT_CANCEL = "/app-setting/account-deletion/index"
    /**
     * Unlike the paths above, this is already a full URL, so it must not go through `getTotalUrl`.
     */
    const val REPORT = "https://www.wjx.cn/vm/YnHljIp.aspx#"


    /**
     * Plain concatenation with no separator added, so each tail supplies its own leading slash.
     */
    fun getTotalUrl(tail: String): String {
        return EnvManager.getWebApi() + tail
    }

    /**
     * Getters, so a changed EnvManager.getWebApi() shows up on the next read.
     */
    val userAgreementUrl get() = getTotalUrl(USER_AGREEMENT)

    val superAgreementUrl get() = getTotalUrl(SUPER_AGREEMENT)

    val rechargeAgreementUrl get() = getTotalUrl(RECHARGE_AGREEMENT)

    val privacyAgreementUrl get() = getTotalUrl(PRIVACY_AGREEMENT)

    val settingAboutUrl get() = getTotalUrl(SETTING_ABOUT)


}
