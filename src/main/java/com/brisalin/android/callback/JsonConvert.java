/*
 * Converts an OkHttp response body into the type T that OkGo asks for, picking the parsing path
 * from a Type, a Class, or the generic argument of an anonymous subclass. Plain classes and other
 * types are read straight from the body. ResponseData wrappers also have their server code
 * checked: codes other than success become an IllegalStateException, after the logout,
 * account-block and upgrade cases are handled through the shared ActivityUtil.activity reference.
 */
package com.brisalin.android.callback;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.brisalin.android.activity.DarkRoomActivity;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConvertUtil;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {
    /**
     * Each constructor sets at most one of these two fields; when both are null, the type is
     * resolved from the generic superclass on the first conversion and then kept here.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        // A Class passed to the constructor skips type dispatch. The no-argument form needs an
        // anonymous subclass such as new JsonConvert<Foo>(){}, because otherwise the
        // ParameterizedType cast throws.
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进来，就自动解析父类泛型的真实类型（有局限性，继承后就无法解析到）
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }
        // Example: ResponseData<User> goes to parseParameterizedType, User.class goes to
        // parseClass, and any other Type kind, such as a generic array, goes to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType)type);
        } else if ( type instanceof Class) {
            return parseClass(response, (Class) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * Returns null instead of throwing when there is no class or no body.
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader( body.charStream());
        // String, JSONObject and JSONArray are built from the whole body text; every other class
        // is streamed through ConvertUtil.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = (T) ConvertUtil.fromJson(jsonReader, rawType);
            response.close();
            return t;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        byte[] d = "d".getBytes();
        JsonReader jsonReader = new JsonReader( body.charStream());
        T t = ConvertUtil.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        // Unlike the other parsers, a missing body here is an error and not a null result.
        if (body == null) {
            throw new IllegalStateException("错误信息");
        }
        JsonReader jsonReader = new JsonReader( body.charStream());
        Type rawType = type.getRawType();
        Type typeArgument = type.getActualTypeArguments()[0];
        // Only ResponseData wrappers get the server-code checks; any other generic type, such as
        // List<Item>, is parsed as it is.
        if (rawType != ResponseData.class) {
            T t = ConvertUtil.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            // For ResponseData<Void> the body is never read and the result is null.
            if (typeArgument == Void.class) {
                response.close();
                return null;
            } else {
                ResponseData responseData;
                try {
                    responseData = ConvertUtil.fromJson(jsonReader, type);
                } finally {
                    response.close();
                }
                int code = responseData.getCode();
                // Success needs both code 200 and non-null data; code 200 with null data falls
                // through to the exception below.
                if (code == 200 && responseData.getData() != null) {
                    return (T) responseData;
                } else {
                    //异常代码集中处理
                    if (code == 40003) {
                        // Records the failing path and the current token; a NullPointerException
                        // while building this entry is ignored so that the logout still goes
                        // ahead.
                        try {
                            new DotLog()
                                    .setEventName("server_interface_result_40003")
                                    .add("path", response.request().url())
                                    .add("token", MMKVUtil.INSTANCE.getUserToken())
                                    .commit();
                        } catch (NullPointerException e) {
                            e.fillInStackTrace();
                        }

                        LogUtil.debugLog("logout","40003："+ response.request().url().toString() );
                        // Logs the user out and then opens LoginActivity from the tracked
                        // activity. Clearing the reference means a second 40003 arriving before it
                        // is set again only logs out and opens no second login screen.
                        CommonUtil.logout(ActivityUtil.activity);

                        if (ActivityUtil.activity != null) {
                            ActivityUtil.upActivity(ActivityUtil.activity, LoginActivity.class);
                            ActivityUtil.activity = null;
                        }
                    }
                    // 40025 opens DarkRoomActivity in the same way; both 40003 and 40025 then
                    // continue to the generic exception at the end.
                    if (code == 40025) {
                        if (ActivityUtil.activity != null) {
                            ActivityUtil.upActivity(ActivityUtil.activity, DarkRoomActivity.class);
                            ActivityUtil.activity = null;
                        }
                    }

                    if (code == 40030) {
                        ARouter.getInstance().build("/upgrade/dialog")
                                .withString("upgrade_content", TextUtils.isEmpty(responseData.getMessage())?"":responseData.getMessage())
                                .navigation();
                        // After showing the upgrade dialog, throws with an empty message instead
                        // of the message|code form below.
                        throw new IllegalStateException("");
                    }

                    // The ternary covers the whole message: empty text gives "" with no code,
                    // otherwise, for example, message "expired" with code 40003 gives
                    // "expired|40003".
                    throw new IllegalStateException(TextUtils.isEmpty(responseData.getMessage()) ? "" : responseData.getMessage() + "|" + code);
                }
            }
        }
    }

}
