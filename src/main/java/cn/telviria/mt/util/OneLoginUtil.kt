/*
 * Runs the Geetest OneLogin one-tap phone login. The companion's init sets up the SDK with appId.
 * startOneLogin builds a themed authorization page with an extra custom view, then requests a
 * token. Its listener turns the SDK's JSON result into OneLoginCallback success or failure calls.
 * The custom view leads to PhoneLoginActivity only after the privacy box is checked. The page
 * Activity the SDK creates is kept in the companion's authActivity. destroy cancels the request,
 * drops the listener and closes the page.
 */
package cn.telviria.mt.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import cn.telviria.mt.R
import cn.telviria.mt.base.manager.UrlManager
import cn.telviria.mt.base_view.R as BaseViewR
import cn.telviria.mt.base_view.ex.AppHolderEx
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.ui.activity.PhoneLoginActivity
import com.blankj.utilcode.util.Utils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.AuthRegisterViewConfig
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.ProtocolShakeStyle
import com.geetest.onelogin.config.UserInterfaceStyle
import com.geetest.onelogin.listener.AbstractOneLoginListener
import org.json.JSONObject

class OneLoginUtil(val context: Activity) {

    companion object {
        const val TYPE_LOGIN = 0
        const val TYPE_AUTO_BIND = 1
        const val TYPE_FORCE_BIND = 2
        const val TYPE_SETTING_BIND = 3

        // Appid
        const val appId = "YOUR_ONELOGIN_APP_ID"

        /**
         * Holds the SDK's authorization Activity. It is assigned in onAuthActivityCreate whenever
         * a page from startOneLogin is created, and the lint warning about keeping it statically
         * is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        var authActivity: Activity? = null

        /**
         * Runs from the custom view on the authorization page. If the SDK reports the privacy box
         * checked, it opens PhoneLoginActivity from util's Activity. Otherwise it only shows a
         * toast.
         */
        @JvmStatic
        fun startPhoneLoginIfAgreed(util: OneLoginUtil, it: Context) {
            // 未勾选协议时提示同意服务条款
            if (OneLoginHelper.with().isPrivacyChecked) PhoneLoginActivity.startMe(util.context) else toast(
                "请同意服务条款"
            )
        }

        /**
         * Turns logging off and sets request timeouts, then calls init and register with the same
         * appId, in that order, on the helper that every other method reaches through
         * OneLoginHelper.with().
         */
        fun init(context: Context) {
            OneLoginHelper.with()
                .setLogEnable(false)
                .setRequestTimeout(3000, 3000)
                .init(context, appId)
                .register(appId)
        }
    }

    /**销毁*/
    fun destroy() {
        // Cancels any pending request, detaches the listener given to requestToken and closes the
        // authorization page.
        OneLoginHelper.with().cancel()
        OneLoginHelper.with().removeOneLoginListener()
        OneLoginHelper.with().dismissAuthActivity()
    }

    /**
     * Compares the real screen height, from getRealSize including system decorations, with the app
     * window width, from getSize.
     */
    val isBigScreen: Boolean
        get() {
            // 屏幕真实高度
            var height = -1
            val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager != null) {
                val point = Point()
                windowManager.defaultDisplay.getRealSize(point)
                height = point.y
            }
            // 应用界面宽度
            var width = -1
            val appWindowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (appWindowManager != null) {
                val point = Point()
                appWindowManager.defaultDisplay.getSize(point)
                width = point.x
            }
            // At 2400 / 1080 ≈ 2.22 the result is true, and at 1920 / 1080 ≈ 1.78 it is false. If
            // no WindowManager is returned, both values stay -1 and the ratio 1.0 gives false.
            return height.toDouble() / width >= 1.8
        }

    /**拉起授权*/
    fun startOneLogin(callback: OneLoginCallback, type: Int = TYPE_LOGIN) {
        // The custom view and theme are rebuilt on every call before requestToken. The listener
        // below receives page events and the final result.
        val oneLoginHelper = OneLoginHelper.with()
        val oneLoginThemeConfig = initLoginConfig(oneLoginHelper)
        oneLoginHelper.requestToken(oneLoginThemeConfig, object : AbstractOneLoginListener() {
            override fun onAuthActivityCreate(activity: Activity) {
                super.onAuthActivityCreate(activity)
                // Keeps the most recent authorization page Activity in the companion.
                authActivity = activity
            }

            override fun onSwitchButtonClick() {
                super.onSwitchButtonClick()
            }

            override fun onBackButtonClick() {
                super.onBackButtonClick()
                // Only the back button is forwarded to the callback. Switch and login button
                // clicks go no further than the base class.
                callback.onBack()
            }

            override fun onLoginButtonClick() {
                super.onLoginButtonClick()
                oneLoginHelper.isPrivacyChecked
            }

            override fun onResult(jsonObject: JSONObject?) {
                // Every path except success dismisses the authorization page. Any exception in
                // this block, including one thrown by callback.onLoginSuccess, lands in the catch
                // and is reported as a yixialogin_fail failure.
                try {
                    if (jsonObject == null) {
                        val errorMsg = AppHolderEx.app.getString(R.string.get_info_fail)
                        callback.onLoginFailed(
                            true, errorMsg
                        )
                        OneLoginHelper.with().dismissAuthActivity()
                        return
                    }
                    // getInt and getString throw JSONException when a key is missing. A result
                    // without status, token or process_id is therefore reported through the catch
                    // block.
                    val status = jsonObject.getInt("status")
                    if (status == 200) {
                        // 获取成功
                        val token = jsonObject.getString("token")
                        val processId = jsonObject.getString("process_id")
                        // authcode and operator are optional and are passed as null when absent.
                        val authcode =
                            if (jsonObject.has("authcode")) jsonObject.getString("authcode") else null
                        val operator =
                            if (jsonObject.has("operator")) jsonObject.getString("operator") else null
                        if (token != null && processId != null) {
                            callback.onLoginSuccess(processId, token, authcode, operator)
                        } else {
                            val errorMsg = AppHolderEx.app.getString(R.string.get_user_info_fail)
                            callback.onLoginFailed(true, errorMsg)
                            OneLoginHelper.with().dismissAuthActivity()
                        }
                    } else {
                        // 获取失败
                        if (jsonObject.has("errorCode")) {
                            val iError = jsonObject.getInt("errorCode")
                            val hashMap = HashMap<String, String>()
                            hashMap["key"] = "OneLoginErrorCode"
                            // Only -20301 and -20302 report otherLogin as false. Every other code,
                            // listed or not, reports true. Each failure carries the code as its
                            // text, so -20303 gives "-20303".
                            when (iError) {
                                -20200, -20202 ->
                                    callback.onLoginFailed(
                                        true, iError.toString()
                                    )
                                -20303
                                -> callback.onLoginFailed(
                                    true, iError.toString()
                                )
                                -20301, -20302
                                -> callback.onLoginFailed(
                                    false, iError.toString()
                                )
                                else -> callback.onLoginFailed(
                                    true, iError.toString()
                                )
                            }
                        } else {
                            val hashMap = HashMap<String, String>()
                            hashMap["key"] = "OneLoginErrorCode"
                            // Without an errorCode, the message comes from the
                            // state_fail_oauth_login_fail string and otherLogin is true.
                            val errorMsg = AppHolderEx.app.getString(R.string.state_fail_oauth_login_fail)
                            callback.onLoginFailed(
                                true, errorMsg
                            )
                        }
                        // 获取失败，关闭授权页
                        OneLoginHelper.with().dismissAuthActivity()
                    }
                } catch (e: Exception) {
                    val errorMsg = AppHolderEx.app.getString(R.string.yixialogin_fail)
                    callback.onLoginFailed(
                        true, errorMsg
                    )
                    OneLoginHelper.with().dismissAuthActivity()
                }
            }
        })
    }

    /**
     * Inflates include_one_login_phone pinned to the bottom center, registers it with the helper,
     * then builds the page theme. Colors are looked up from BaseViewR.attr entries through
     * revolveThemeColor, and images are passed as name strings.
     */
    private fun initLoginConfig(oneLoginHelper: OneLoginHelper): OneLoginThemeConfig {
        // 初始化自定义布局
        val layout =
            LayoutInflater.from(context).inflate(R.layout.include_one_login_phone, null).apply {
                // 底部水平居中，距底部86dp
                val params = RelativeLayout.LayoutParams(-2, -2)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.setMargins(0, 0, 0, 86.dp.toInt())
                layoutParams = params
            }
        // The custom interface lambda receives a Context and passes it, together with this util,
        // to startPhoneLoginIfAgreed.
        val templateConfig = AuthRegisterViewConfig.Builder()
            .setView(layout)
            .setRootViewId(0)
            .setCustomInterface { startPhoneLoginIfAgreed(this, it) }
            .build()

        // Registered under the key phone_num_view each time a theme is built, before requestToken
        // receives that theme.
        oneLoginHelper.addOneLoginRegisterViewConfig("phone_num_view", templateConfig)

        val oneLoginThemeConfigBuilder = OneLoginThemeConfig.Builder()
        oneLoginThemeConfigBuilder.setSwitchView("", Color.parseColor("#80FFFFFF"), 0, true, 0, 0, 0)
        oneLoginThemeConfigBuilder.setAuthNavReturnImgView("", 0, 0, true, 0)
        oneLoginThemeConfigBuilder.setAuthNavTextView("", -1, 0, false, "", -16777216, 0)
        oneLoginThemeConfigBuilder.setAuthBGImgPath("bg_one_login_fix")
        // The status bar color follows the theme attribute Z1.
        oneLoginThemeConfigBuilder.setStatusBar(
            context.revolveThemeColor(BaseViewR.attr.Z1),
            UserInterfaceStyle.UNSPECIFIED,
            false
        )
        oneLoginThemeConfigBuilder.setLogoImgView("", 0, 0, true, 0, 0, 0)
        // The number and slogan colors come from theme attributes A1 and A4. The login button text
        // uses btn_one_login colored from A6.
        oneLoginThemeConfigBuilder.setNumberView(context.revolveThemeColor(BaseViewR.attr.A1), 21, 0, 244, 0)
        oneLoginThemeConfigBuilder.setSloganView(context.revolveThemeColor(BaseViewR.attr.A4), 11, 0, 222, 0)
        oneLoginThemeConfigBuilder.setLogBtnTextView(
            context.getString(R.string.btn_one_login),
            context.revolveThemeColor(BaseViewR.attr.A6),
            13
        )
        oneLoginThemeConfigBuilder.setLogBtnLayout("bg_btn_one_login", "bg_btn_one_login", 288, 47, 0, 151, 0)
        oneLoginThemeConfigBuilder.setPrivacyCheckBox("icon_unchecked_one_login", "icon_check_one_login", false, 16, 16)
        oneLoginThemeConfigBuilder.setPrivacyClauseView(
            context.revolveThemeColor(BaseViewR.attr.A4),
            context.revolveThemeColor(BaseViewR.attr.A1),
            11
        )
        oneLoginThemeConfigBuilder.setPrivacyLayout(267, 0, 36, 0, true)
        // The entries come in runs of four, each starting with connecting text. The user and
        // privacy agreements take their names from string resources and their links from
        // UrlManager. The third run holds only connecting text and the closing phrase.
        oneLoginThemeConfigBuilder.setPrivacyClauseTextStrings(
            arrayOf(
                "已阅读并同意",
                AppHolderEx.app.getString(R.string.bbdzt_user_protocol),
                UrlManager.userAgreementUrl,
                "",
                "和",
                AppHolderEx.app.getString(R.string.bbdzt_privacy_protocol),
                UrlManager.privacyAgreementUrl,
                "",
                "和",
                "",
                "",
                "并使用本机号码登录"
            )
        )
        oneLoginThemeConfigBuilder.setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)

        return oneLoginThemeConfigBuilder.build()
    }
}
