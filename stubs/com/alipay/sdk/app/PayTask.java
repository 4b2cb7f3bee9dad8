// Stand-in for the Alipay payment SDK (PayTask): there is no payment service here, so every
// payment ends unpaid, reported in the SDK's result map (resultStatus, memo, result).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_NOT_PAID = "4000";

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once with resultStatus 4000 and ignores orderInfo; the real payV2 blocks while
     * the payment runs.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_NOT_PAID);
        result.put("memo", "payment is not available here");
        result.put("result", "");
        return result;
    }
}
