/*
 * Stand-in for Alipay's com.alipay.sdk.app.PayTask. Paying needs the Alipay app or Alipay's
 * servers, which can't be had here, so this is a plain stand-in of a payment service. Written from
 * the project's caller, base/vm/PayVm.kt: new PayTask(activity).payV2(orderInfo, showLoading),
 * whose map PayResult reads under the keys resultStatus, memo and result.
 *
 * It answers unpaid: resultStatus "6001", Alipay's code for a payment the user did not finish, with
 * an empty result. Only a test's own call of setNextResult sets another answer, for the next payV2
 * call alone.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests: the map the next payV2 call returns, once. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /**
     * Reads neither argument and shows nothing, where Alipay's payV2 opens the Alipay app or a
     * payment page and waits for the user.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> result = new HashMap<>(nextResult);
                nextResult = null;
                return result;
            }
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("memo", "支付未完成");
        unpaid.put("result", "");
        return unpaid;
    }
}
