/*
 * Posts the authorization check to the check-auth endpoint and reports the outcome through the
 * given callback.
 */
package api;

import com.dalrevex.common.api.BaseApiCallback;
import com.dalrevex.common.model.BaseParam;
import com.dalrevex.sdk.model.UrlInfoApiModel;

import app.http.ApiRequest;

public class AuthApi {

    public void checkAuth(BaseParam params, BaseApiCallback<UrlInfoApiModel> callback) {
        try {
            ApiRequest.post(ApiUrls.CHECK_AUTH_URL, params, callback);
        } catch (Exception e) {
            // An exception thrown while posting is reported as error code -1000.
            callback.onError(-1000, e);
        }
    }
}
