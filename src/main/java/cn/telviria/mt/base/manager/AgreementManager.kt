/*
 * Builds the clickable agreement text for the splash, login, payment and recharge screens and
 * opens the agreement pages. Each builder lists SpanData pieces, attaches an MtClickSpan to each
 * bracketed title and passes the list to SpannableStringUtil.getSpan. A click calls one of the
 * to...Agreement methods, which start WebActivity from the current top activity with a URL from
 * UrlManager.
 */
package cn.telviria.mt.base.manager

import android.text.SpannableStringBuilder
import android.view.View

import cn.telviria.mt.base.ui.activity.WebActivity

import com.blankj.utilcode.util.ActivityUtils

object AgreementManager {

    // 获得某个页面的spannable
    // 开屏页
    fun splashSpanText(): SpannableStringBuilder {
        // Only the bracketed titles get a click span; the joining text and punctuation pieces
        // carry none.
        val spanData = listOf(
            SpanData("亲爱的用户，您好：\n欢迎使用云果，在使用我们的服务之前，请打开链接阅读"),
            SpanData(text = "《云果用户协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toUserAgreement()
                }
            })),
            SpanData(text = "、"),
            SpanData(text = "《云果个人信息保护政策》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toPrivacyAgreement()
                }
            })),
            SpanData(text = "及"),
            SpanData(text = "《云果儿童个人信息保护政策》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toUserAgreement()
                }
            })),
            SpanData(
                text =
                    "的全部内容，如您已详细阅读并同意各项条款，请点击“同意〞开始使用我们的服务。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。"
            )
        )
        return SpannableStringUtil.getSpan(spanData)
    }

    // 登录页
    fun loginSpanText(): SpannableStringBuilder {
        // Two linked titles, the user agreement and the privacy policy, joined by plain text.
        val spanData = listOf(
            SpanData(text = "我已阅读并同意"),
            SpanData(text = "《用户协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toUserAgreement()
                }
            })),
            SpanData(text = "及"),
            SpanData(text = "《隐私协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toPrivacyAgreement()
                }
            })))
        return SpannableStringUtil.getSpan(spanData)
    }

    // 支付页
    fun paySpanText(): SpannableStringBuilder {
        // Links the SUPER service terms first, then the same user and privacy links as the login
        // text.
        val spanData = listOf(
            SpanData(text = "开通即表示同意"),
            SpanData(text = "《云果SUPER服务协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toSuperAgreement()
                }
            })),
            SpanData(text = "、"),
            SpanData(text = "《用户协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toUserAgreement()
                }
            })),
            SpanData(text = "和"),
            SpanData(text = "《隐私协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toPrivacyAgreement()
                }
            })),
        )
        return SpannableStringUtil.getSpan(spanData)
    }

    // 充值页
    fun rechargeSpanText(): SpannableStringBuilder {
        // Same layout as paySpanText, but the first link opens the recharge terms.
        val spanData = listOf(
            SpanData(text = "开通即表示同意"),
            SpanData(text = "《云果用户充值协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toRechargeAgreement()
                }
            })),
            SpanData(text = "、"),
            SpanData(text = "《用户协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toUserAgreement()
                }
            })),
            SpanData(text = "和"),
            SpanData(text = "《隐私协议》", listOf(object : MtClickSpan() {
                override fun onClick(widget: View) {
                    toPrivacyAgreement()
                }
            })),
        )
        return SpannableStringUtil.getSpan(spanData)
    }

    /**
     * Takes the top activity at click time as the launch context, so the spans themselves hold no
     * activity reference.
     */
    fun toSuperAgreement() {
        WebActivity.startMe(ActivityUtils.getTopActivity(), UrlManager.superAgreementUrl)
    }

    /**
     * Called from every builder, twice in the splash text.
     */
    fun toUserAgreement() {
        WebActivity.startMe(ActivityUtils.getTopActivity(), UrlManager.userAgreementUrl)
    }

    /**
     * Target of every privacy link in all four builders.
     */
    fun toPrivacyAgreement() {
        WebActivity.startMe(ActivityUtils.getTopActivity(), UrlManager.privacyAgreementUrl)
    }

    /**
     * Only rechargeSpanText links here.
     */
    fun toRechargeAgreement() {
        WebActivity.startMe(ActivityUtils.getTopActivity(), UrlManager.rechargeAgreementUrl)
    }
}
