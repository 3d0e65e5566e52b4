/*
 * Stand-in for the Alipay SDK's PayTask (a payment service, not rebuilt here): it takes the order
 * and answers, as the SDK does, with a result map whose resultStatus says how the payment went.
 * It answers that the payment did not go through ("4000"); only a test sets another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status every payment answers. */
    public static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** Pays the order (blocking, off the main thread); the result: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "支付未完成");
        return result;
    }
}
