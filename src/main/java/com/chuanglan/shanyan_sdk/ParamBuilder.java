/*
 * Builds the parameter maps for SDK requests, reached through one lazily created shared instance.
 * Each builder reads the app's package name and signing value from the DeviceInfo singleton. The
 * auth and app builders also add a fresh random value, a fixed version string and a device string.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ParamBuilder {

    private ParamBuilder() {}

    private static volatile ParamBuilder instance;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance, and the volatile field lets other threads see a
     * fully built object.
     */
    public static ParamBuilder getInstance() {
        if (instance == null)
            synchronized (ParamBuilder.class) {
                if (instance == null) {
                    instance = new ParamBuilder();
                }
            }
        return instance;
    }

    public Map<String, Object> buildAuthParams(String appId, Context context) {
        Map<String, Object> params = new HashMap<>();
        String randoms = RandomUtils.generate();
        String packageName = DeviceInfo.getInstance().getPackageName(context);
        String sign = DeviceInfo.getInstance().getPackageSign(context);
        // The device string joins three values with a vertical bar.
        String device = DeviceInfo.getInstance().getBrand() + "|" + DeviceInfo.getInstance().getModel() + "|" + DeviceInfo.getInstance().getSystemVersion();


        params.put("i9", sign);
        params.put("i1", appId);
        params.put("i3", SdkConfig.CLIENT_TYPE);
        params.put("i8", packageName);
        params.put("i2", randoms);
        params.put("i5", "2.3.7.1");
        params.put("i6", device);
        // The signature entry is only added when signing mode is 0
        if (SdkConfig.SIGN_MODE == 0) {
            // The signature is computed after every other entry is put, so it covers all seven
            // entries but not itself; any entry added after this call would be left out of the
            // signature.
            String signature = SignUtils.sign(params, SignUtils.getSignKey(appId));
            params.put("i7", signature);
        }

        return params;
    }

    /**
     * Unlike the other builders, this one adds no random value, version or signature.
     */
    public Map<String, Object> buildExtraParams(String loginParams, String value, JSONObject jsonObject, Context context) {

        String packageName = DeviceInfo.getInstance().getPackageName(context);
        String packageSign = DeviceInfo.getInstance().getPackageSign(context);

        Map<String, Object> params = new HashMap<>();

        params.put("a7", loginParams);
        params.put("a5", value);
        params.put("a8", jsonObject);

        params.put("ab", packageName);
        params.put("ac", packageSign);

        return params;
    }

    /**
     * Puts the same values as buildAuthParams under readable keys, and never adds a signature.
     */
    public Map<String, Object> buildAppParams(String appId, Context context) {
        String randoms = RandomUtils.generate();
        String packageName = DeviceInfo.getInstance().getPackageName(context);
        String packageSign = DeviceInfo.getInstance().getPackageSign(context);
        String device = DeviceInfo.getInstance().getBrand() + "|" + DeviceInfo.getInstance().getModel() + "|" + DeviceInfo.getInstance().getSystemVersion();

        Map<String, Object> map = new HashMap<>();
        map.put("packageSign", packageSign);

        map.put("appId", appId);
        map.put("client", SdkConfig.CLIENT_TYPE);
        map.put("packageName", packageName);
        map.put("randoms", randoms);
        map.put("version", "2.3.7.1");
        map.put("device", device);

        return map;
    }
}
