/*
 * Callback for responses typed as ResponseData. On failure it reads the JSON error that
 * JsonConvert packs into the exception message and acts on specific server codes by logging out,
 * routing to a ban page or opening an upgrade dialog. It then replaces the body with a
 * ResponseData carrying the code and message. Finally it asks ResultDataCacheUtils for cached data
 * and reports the outcome through the two-argument onError on the main thread.
 */
package com.vellevan.base.network.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.Response;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.network.model.HttpResultSstrategy;
import com.vellevan.base.network.model.result.ErrorInfo;
import com.vellevan.base.network.model.result.ResponseData;
import com.vellevan.base.network.utils.ResultDataCacheUtils;
import com.vellevan.base.service.Scheme;
import com.vellevan.base.utils.CommonUtil;
import com.vellevan.base.utils.ConvertUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Json data callback
 */
public abstract class JsonCallback<T extends ResponseData> extends BaseJsonCallback<T> {

    /**
     * Replaces the inherited default strategy, so the flags passed here govern both conversion and
     * the routing done in onError.
     */
    public JsonCallback(HttpResultSstrategy httpResultSstrategy) {
        this.httpResultSstrategy = httpResultSstrategy;
    }

    public JsonCallback() {
        super();
    }

    @Override
    public void onSuccess(Response<T> response) {
    }


    @Override
    public void onError(final Response<T> response) {
        ResponseData baseModel = new ResponseData();
        ErrorInfo errorInfo = null;
        // fxCustomMessage is the marker JsonConvert sets on non-200 results; other failures, such
        // as network errors, skip code handling and leave the model's code unset.
        if (!TextUtils.isEmpty(response.getException().getMessage()) && response.getException().getMessage().contains("fxCustomMessage")) {
            if (!TextUtils.isEmpty(response.getException().getMessage())) {
                errorInfo = ConvertUtil.fromJson(response.getException().getMessage(), ErrorInfo.class);
            }
            if (errorInfo != null) {
                // Code 40003 with login redirect enabled logs an event, clears the stored user and
                // opens the login route.
                if (40003 == errorInfo.getCode() && httpResultSstrategy.isNoLoginUpLogin()) {
                    // A NullPointerException while building the log event only skips the event;
                    // the logout and redirect still run.
                    try {
                        DotLog dotLog = new DotLog();
                        dotLog.setEventName("server_interface_result_40003").add("path", response.getRawCall().request().url()).add("token", MMKVUtil.INSTANCE.getUserToken()).commit();
                    } catch (NullPointerException ex) {
                        ex.fillInStackTrace();
                    }
                    Scheme.Companion.clearUserinfo();
                    ARouter.getInstance().build("/login/login").navigation();
                }
                if (40025 == errorInfo.getCode() && httpResultSstrategy.isSccountBannedInDarkRoom()) {
                    ARouter.getInstance().build("/login/dark_room").navigation();
                }
                baseModel.setCode(errorInfo.getCode());
            }
        }
        // For 40030 the server message becomes the upgrade dialog's content and the model's
        // message stays unset; every other case takes its text from CommonUtil.
        if (errorInfo != null && 40030 == errorInfo.getCode()) {
            ARouter.getInstance().build("/upgrade/dialog").withString("upgrade_content", errorInfo.getMessage()).navigation();
        } else {
            baseModel.setMessage(CommonUtil.getErrorText(response));
        }
        // The body is swapped before super.onError, so listeners see the code and message instead
        // of a null body.
        response.setBody((T) baseModel);
        getCacheData(response);
        super.onError(response);

    }


    private void getCacheData(Response<T> response) {
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        ResultDataCacheUtils.getInstance().getHttpResultData(response, type, httpResultSstrategy, new ResultDataCacheUtils.CacheDataCallBack() {
            @Override
            public void cacheData(final Response response, final boolean success) {
                // The cache callback may run off the main thread; posting keeps the two-argument
                // onError on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        JsonCallback.this.onError(response, success);
                    }
                });
            }
        });
    }


    /**
     * Hook for subclasses; success is the flag passed back by the cache lookup.
     */
    public void onError(final Response<T> response, boolean success) {
    }

}
