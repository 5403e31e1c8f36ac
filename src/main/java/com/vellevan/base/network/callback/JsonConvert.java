package com.vellevan.base.network.callback;

import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.vellevan.base.network.model.HttpResultSstrategy;
import com.vellevan.base.network.model.result.ErrorInfo;
import com.vellevan.base.network.model.result.ResponseData;
import com.vellevan.base.network.utils.ResultDataCacheUtils;
import com.vellevan.base.utils.ConvertUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.logging.Handler;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Converts an OkHttp response body into T with Gson through ConvertUtil, choosing a parser by the
 * shape of the target type. Results wrapped in ResponseData get extra checks. Only code 200 with
 * non-null data is returned and cached through ResultDataCacheUtils under the shared
 * HttpResultSstrategy. Any other result becomes an IllegalStateException whose message is an
 * ErrorInfo JSON that JsonCallback later decodes.
 */
public class JsonConvert<T> implements Converter<T> {
    private Class<T> clazz;
    private Type type;
    private HttpResultSstrategy httpResultSstrategy;

    private Handler handler;

    public JsonConvert() {
    }

    public JsonConvert(Type type, HttpResultSstrategy httpResultSstrategy, Handler handler) {
        this.type = type;
        this.httpResultSstrategy = httpResultSstrategy;
        this.handler = handler;

    }

    public JsonConvert(Class<T> clazz, HttpResultSstrategy httpResultSstrategy, Handler handler) {
        this.clazz = clazz;
        this.httpResultSstrategy = httpResultSstrategy;
        this.handler = handler;
    }


    /**
     * Order of choice: an explicit clazz goes straight to parseClass; a ParameterizedType such as
     * ResponseData<User> goes to parseParameterizedType; a plain Class goes to parseClass; any
     * other Type, e.g. a generic array, goes to parseType.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // Reached only when neither clazz nor type was given, and works only for a
                // subclass declared with a concrete argument, since a plain JsonConvert's
                // superclass is Object and the cast fails.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class<?>) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }

    }

    @SuppressWarnings("unchecked")
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null)
            return null;
        // The reader is used only by the final branch; the String, JSONObject and JSONArray
        // branches read the whole body as text.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = (T) ConvertUtil.fromJson(jsonReader, rawType);
            // Closing after parsing releases the connection; the string branches rely on
            // body.string() consuming and closing the body.
            response.close();
            return t;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) {
            return null;
        }

        ResponseBody body = response.body();
        if (body == null) return null;
        "d".getBytes();
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = (T) ConvertUtil.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) {
            return null;
        }

        ResponseBody body = response.body();
        if (body == null) {
            // A missing body is an error here, where the other parsers return null.
            throw new IllegalStateException("{}");
        }
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();
        // First type argument, e.g. User for ResponseData<User>, used only to spot
        // ResponseData<Void>.
        Type typeArgument = type.getActualTypeArguments()[0];

        if (rawType != ResponseData.class) {

            T t = (T) ConvertUtil.fromJson(jsonReader, type);
            response.close();
            return t;

        } else {
            // ResponseData<Void> means the caller wants no payload: the body is closed unread and
            // null is returned.
            if (typeArgument == Void.class) {
                response.close();
                return null;
            } else {
                ResponseData result;
                try {
                    result = (ResponseData) ConvertUtil.fromJson(jsonReader, type);
                } finally {
                    response.close();
                }
                // A 200 with null data counts as a failure, the same as any other code.
                if (result.getCode() == 200 && result.getData() != null) {
                    ResultDataCacheUtils.getInstance().cacheResultData(response, result, type, httpResultSstrategy);
                    return (T) result;
                } else {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode(result.getCode());
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        errorInfo.setMessage(result.getMessage());
                    }
                    // This marker lets JsonCallback.onError tell server-code errors from network
                    // errors; e.g. code 40025 yields an ErrorInfo JSON with code 40025, which
                    // triggers the ban route there.
                    errorInfo.setCustomMessage("fxCustomMessage");
                    throw new IllegalStateException(ConvertUtil.toJson(errorInfo));
                }
            }
        }
    }
}
