/*
 * Base OkGo callback that turns an HTTP response into a T by handing it to a fresh JsonConvert.
 * The JsonConvert is built from an explicit Type, an explicit Class, or the type argument of the
 * caller's subclass, and it shares this callback's HttpResultSstrategy and logging handler. The
 * static helpers map a failed response's exception to a user-facing string resource and split
 * "text|code" error strings into their two parts.
 */
package com.vellevan.base.network.callback;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.R;
import com.vellevan.base.network.model.HttpResultSstrategy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import okhttp3.Response;

/**
 * Base callback
 */
public abstract class BaseJsonCallback<T> extends AbsCallback<T> {
    /**
     * Explicit target type; when null, convertResponse fills it from the subclass's generic
     * argument, so later calls reuse the resolved value.
     */
    public Type type;
    private Class<T> clazz;
    /**
     * Public so that JsonCallback's strategy constructor can replace it; the same instance reaches
     * each JsonConvert and so steers caching and error handling.
     */
    public HttpResultSstrategy httpResultSstrategy = new HttpResultSstrategy();


    public BaseJsonCallback() {

    }

    public BaseJsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseJsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // Works only when the runtime class directly extends this type with a concrete
                // argument, e.g. new JsonCallback<ResponseData<User>>(){} yields
                // ResponseData<User>; otherwise the cast to ParameterizedType fails.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                return new JsonConvert<T>(type, httpResultSstrategy, handler).convertResponse(response);
            } else {
                return new JsonConvert<T>(clazz, httpResultSstrategy, handler).convertResponse(response);
            }
        } else {
            return new JsonConvert<T>(type, httpResultSstrategy, handler).convertResponse(response);
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
    }

    public static String getErrorText(com.lzy.okgo.model.Response response) {
        // IllegalStateException is checked first, which covers the error JsonConvert throws for
        // non-200 codes; its message, or any message containing 40003, goes through
        // getErrorText(String) rather than a fixed string resource.
        if ((response.getException() instanceof IllegalStateException) || (!TextUtils.isEmpty(response.getException().getMessage()) && response.getException().getMessage().contains("40003"))) {
            return getErrorText(response.getException().getMessage());
        } else if (response.getException() instanceof NetworkErrorException || response.getException() instanceof UnknownHostException
                || response.getException() instanceof ConnectException) {
            return BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_anomaly);
        } else if (response.getException() instanceof TimeoutException) {
            return BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_outTime);
        } else if (response.getException() instanceof SocketTimeoutException) {
            return BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_outTime);
        } else {
            return BaseNjiaApplication.applicationContext.getResources().getString(R.string.error_network_server_eorro);
        }
    }

    /**
     * get error message
     */
    public static String getErrorText(String errorText) {
        if (TextUtils.isEmpty(errorText)) {
            return "";
        } else {
            // Splits on a literal pipe; e.g. "Token expired|40003" returns "Token expired", while
            // "|40003" has an empty first part and returns the whole input.
            String[] errorInfos = errorText.split("\\|");
            if (errorInfos.length > 0 && !TextUtils.isEmpty(errorInfos[0])) {
                return errorInfos[0];
            } else {
                return errorText;
            }
        }
    }

    /**
     * get error code
     */

    public static int getErrorCode(String errorText) {
        try {
            String[] errorInfos = errorText.split("\\|");
            // A code is returned only when there are at least two parts and the first is
            // non-empty: "Token expired|40003" gives 40003, "abc" gives 0, and a non-numeric
            // second part or a null input lands in the catch and gives 0.
            return errorInfos.length > 1 && !TextUtils.isEmpty(errorInfos[0]) ? Integer.parseInt(errorInfos[1]) : 0;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * java.util.logging handler whose methods do nothing; it is handed to each JsonConvert this
     * callback creates.
     */
    Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {

        }

        @Override
        public void flush() {

        }

        @Override
        public void close() throws SecurityException {

        }
    };

}
