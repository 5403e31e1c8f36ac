/*
 * Posts a promotion-link generation request to the gen-CPS endpoint and delivers the outcome
 * through the callback.
 */
package api;

import com.dalrevex.common.api.BaseApiCallback;
import com.dalrevex.sdk.api.params.GenCpsUrlReqParam;
import com.dalrevex.sdk.model.UrlInfoApiModel;

import app.http.ApiRequest;

public class CpsApi {
    public void genCpsUrl(GenCpsUrlReqParam params, BaseApiCallback<UrlInfoApiModel> callback) {
        try {
            ApiRequest.post(ApiUrls.GEN_CPS_URL, params, callback);
        } catch (Exception e) {
            // An exception thrown by the post becomes callback error -1000 instead of propagating.
            callback.onError(-1000, e);
        }
    }
}
