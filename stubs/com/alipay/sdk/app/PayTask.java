// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask): no payment is made; every
// payment answers "6001" (cancelled by the user) unless a test sets resultStatus itself.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status payV2 answers; only a test may set another. */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo and showLoading; Alipay's payV2 pays and blocks until done.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        return result;
    }
}
