// Stands in for the Alipay SDK's PayTask. The Alipay app is not installed here, and the served SDK then turns to its
// web cashier on the maker's hosts, which nothing here may reach; so every payment ends as the SDK ends a payment
// whose cashier it cannot reach: resultStatus 6002 (网络连接异常), unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The SDK's result map (resultStatus, memo, result); blocking in the SDK, so callers run it off the main thread. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return unreachable();
    }

    static Map<String, String> unreachable() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("memo", "网络连接异常");
        result.put("result", "");
        return result;
    }
}
