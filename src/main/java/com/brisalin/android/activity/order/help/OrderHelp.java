/*
 * Maps numeric order codes to display text and icons, and posts the request that marks an order as
 * received. The lookups share no state. confirmCollectGoods sends the order number and reports
 * back only when the server answers with code 200.
 */
package com.brisalin.android.activity.order.help;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderHelp {

    /**
     * Codes 1, 2 and 3 get fixed labels; any other code, such as 0, falls through the switch and
     * returns a single space rather than null, so the result can be set on a view directly.
     */
    public String getPayTypeText(int payType) {
        String payText = null;
        switch (payType) {
            case 1:
                payText = "微信";
                break;
            case 2:
                payText = "支付宝";
                break;
            case 3:
                payText = "银行卡";
                break;
        }
        return payText == null ? " " : payText;
    }

    /**
     * Codes 1 to 5 return the name of the matching STATUS constant, for example 4 gives the name
     * of 已完成; any other code returns null, which callers must handle.
     */
    public String getOrderState(int orderState) {
        String statusText = null;
        switch (orderState) {
            case 1:
                statusText = STATUS.待支付.name();
                break;
            case 2:
                statusText = STATUS.待发货.name();
                break;
            case 3:
                statusText = STATUS.待收货.name();
                break;
            case 4:
                statusText = STATUS.已完成.name();
                break;
            case 5:
                statusText = STATUS.已取消.name();
                break;
        }
        return statusText;
    }

    /**
     * Only 3, 4 and 6 map to a drawable id; every other value returns 0, meaning no resource.
     */
    public int getStatusRes(int model) {
        int statusImg = 0;
        switch (model) {
            case 3:
                statusImg = R.mipmap.icon_or_shipments;
                break;
            case 4:
                statusImg = R.mipmap.icon_or_receiving;
                break;
            case 6:
                statusImg = R.mipmap.icon_or_accomplish;
                break;
        }
        return statusImg;
    }

    /**
     * Each constant carries the same number that getOrderState switches on, readable through
     * getValue.
     */
    public enum STATUS {
        待支付(1),
        待发货(2),
        待收货(3),
        已完成(4),
        已取消(5);

        private int value = 0;

        private STATUS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    public void confirmCollectGoods(Activity activity, String orderNo, JsonCallback callback) {
        // A null or empty order number returns at once, with no request and no callback.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        Map map = new HashMap();
        map.put("orderNo", orderNo);
        HttpHelp.getInstance().requestPost(activity, Urls.URL_ORDER_FINISH, map, new JsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
                // The callback fires only when a body exists and its code is 200; any other code
                // shows nothing and leaves the callback uncalled. It receives null, so callers
                // should treat it as a signal and read no data from it.
                if (response.body() != null && response.body().getCode() == 200) {
                    ToastUtil.showToast(activity, activity.getString(R.string.label_receipt_goods));
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Response response) {
                // Failures end in a toast here and are never passed on to the caller's callback.
                super.onError(response);
                ToastUtil.showToast(activity,CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
