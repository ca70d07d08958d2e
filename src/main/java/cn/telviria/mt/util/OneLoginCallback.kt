package cn.telviria.mt.util

/**一键登录回调*/
interface OneLoginCallback {
    /**点击返回*/
    fun onBack()

    /**登录失败*/
    fun onLoginFailed(otherLogin: Boolean, string: String)

    /**
     *登录成功
     * @param process_id 识别码
     * @param token 登录凭证
     * @param authcode 授权码
     * @param operator 运营商
     */
    fun onLoginSuccess(process_id: String, token: String, authcode: String?, operator: String?)
}
