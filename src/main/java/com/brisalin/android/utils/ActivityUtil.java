/*
 * Starts activities from a caller's Activity, with optional intent flags and extras taken from a
 * map or from a model serialized to JSON. Every overload funnels into one of two full methods, one
 * for startActivity and one for startActivityForResult, and both turn their map into an Intent
 * through getIntent. A flags value of -1 means no flags are set. Launches of LoginActivity are
 * made only when DoubleClickUtils.clickAble() returns true.
 */
package com.brisalin.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.brisalin.android.activity.account.LoginActivity;
import com.vellevan.base.network.model.imp.BaseModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ActivityUtil {

    public static Activity activity;

    public static void upActivity(Activity activity, Class<? extends Activity> cls) {
        upActivity(activity, cls, -1);
    }

    /**
     * Passing -1 means the intent keeps its default flags.
     */
    public static void upActivity(Activity activity, Class<? extends Activity> cls, int flags) {
        upActivity(activity,cls,flags,null);
    }

    /**
     * The model is stored as Gson JSON text under the key BUNDLE_DATA, so the started activity has
     * to read it back as a String.
     */
    public static void upActivity(Activity activity, Class<? extends Activity> cls, BaseModel model) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("BUNDLE_DATA",new Gson().toJson(model));
        upActivity(activity,cls,params);
    }

    public static void upActivity(Activity activity, Class<? extends Activity> cls,Map<String, ?> params) {
        upActivity(activity,cls,-1,params);
    }

    public static void upActivity(Activity activity, Class<? extends Activity> cls, int flags, Map<String, ?> params) {
        Intent intent;
        if (params != null) {
            intent = getIntent(params);
        } else {
            intent = new Intent();
        }
        if (flags != -1) {
            // setFlags replaces any flags the intent already has instead of adding to them.
            intent.setFlags(flags);
        }
        // A null activity or package name means nothing is started and no error is raised.
        if (activity != null && activity.getPackageName() != null) {
            intent.setClass(activity, cls);
            // For LoginActivity the CLEAR_TOP and SINGLE_TOP flags are added to whatever flags
            // were set, and the start happens only when the click check passes.
            if (cls == LoginActivity.class) {
                if (DoubleClickUtils.clickAble()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                }
            } else {
                activity.startActivity(intent);
            }
        }

    }

    public static void upActivityForResult(Activity activity,
                                           Class<? extends Activity> cls, int requestCode) {
        // An empty map yields an intent with no extras.
        upActivityForResult(activity,cls,requestCode,new HashMap());
    }

    public static void upActivityForResult(Activity activity,
                                           Class<? extends Activity> cls, int requestCode,HashMap params) {
        upActivityForResult(activity,cls,-1,requestCode,params);
    }

    public static void upActivityForResult(Activity activity,
                                           Class<? extends Activity> cls, int requestCode,BaseModel model) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("BUNDLE_DATA",new Gson().toJson(model));
        upActivityForResult(activity,cls,-1,requestCode,params);
    }

    public static void upActivityForResult(Activity activity,
                                           Class<? extends Activity> cls, int flags, int requestCode, HashMap params) {

        Intent intent ;
        if (params != null) {
            intent = getIntent(params);
        } else {
            intent = new Intent();
        }
        // Unlike upActivity, there is no null check on activity here.
        intent.setClass(activity, cls);
        if (flags != -1) {
            intent.setFlags(flags);
        }
        // This path adds no CLEAR_TOP or SINGLE_TOP flags for LoginActivity; it only applies the
        // click check.
        if (cls == LoginActivity.class) {
            if (DoubleClickUtils.clickAble()) {
                activity.startActivityForResult(intent,requestCode);
            }
        } else {
            activity.startActivityForResult(intent,requestCode);
        }
    }

    /**
     * Copies each entry into an intent extra by the value's runtime type; a null value, or one
     * that matches none of the checks, is left out without an error.
     */
    private static Intent getIntent(Map params) {
        Intent intent = new Intent();
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            }

            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            }

            if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            }

            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            }
            if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            }
            if (value instanceof Parcelable) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(key,(Parcelable) value);
                intent.putExtras(bundle);
            }
            // The checks are not exclusive, so a String or boxed number also matches Serializable
            // and is written again under the same key through a Bundle, replacing the first entry
            // with the same object.
            if (value instanceof Serializable) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(key, (Serializable) value);
                intent.putExtras(bundle);
            }

        }
        return intent;
    }

}
