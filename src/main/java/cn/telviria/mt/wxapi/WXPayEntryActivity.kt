package cn.telviria.mt.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.telviria.mt.base.event.PayEvent
import cn.telviria.mt.base.manager.PayManager

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

/**
 * WeChat hands the result of a pay started by PayFragment to this activity (the package's
 * wxapi.WXPayEntryActivity); it goes on to the open pay sheet as a PayEvent.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, PayManager.WECHAT_APP_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    /** An intent that is not WeChat's answer has nothing to show. */
    private fun handle(intent: Intent) {
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val ok = resp.errCode == BaseResp.ErrCode.ERR_OK
            EventBus.getDefault().post(PayEvent(if (ok) PayManager.PAY_SUCCESS else PayManager.PAY_FAILURE))
        }
        finish()
    }
}
