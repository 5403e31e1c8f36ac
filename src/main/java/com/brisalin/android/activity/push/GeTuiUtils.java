/*
 * Wraps the push SDK as a lazily created singleton. init starts the SDK. setTagAndBindAlias tags
 * the logged-in user with their level and binds their id as alias, and unBindAlias releases that
 * alias. The MMKV key "GETUI_BINDALIAS" stores clientId + userId after a bind request, so a repeat
 * call for the same device and user is skipped. FxGeTuiIntentService calls setTagAndBindAlias when
 * a client id arrives and clears the key when an unbind result comes back.
 */
package com.brisalin.android.activity.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;

/**
 * 个推管理类
 */
public class GeTuiUtils {

    public final String TAG = GeTuiUtils.class.getSimpleName();

    public static String GIUID;

    private static GeTuiUtils instance;

    /**
     * Created on the first call and reused afterwards; there is no locking.
     */
    public static GeTuiUtils getInstance() {
        if (instance == null) {
            instance = new GeTuiUtils();
        }
        return instance;
    }

    /**
     * 设置标签跟绑定别名
     */
    public void setTagAndBindAlias(Context context, String clientId) {
        PushManager.getInstance().getClientid(context); // 个推SDK内置的设备唯一标识
        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        if (userInfoModel != null && userInfoModel.getUserInfo() != null) {
            String userId = userInfoModel.getUserInfo().getId() + "";
            // Returns null or "" when nothing has been bound yet, and TextUtils.isEmpty treats
            // both as "not bound".
            String getTuiBindAlias = MMKVUtil.INSTANCE.getMmkv().decodeString("GETUI_BINDALIAS");
            // The key joins the SDK client id and the user id without a separator, e.g. clientId
            // "abc" and user 42 give "abc42"; a new device or a different login changes it and
            // forces a new bind.
            String binlAlias = clientId + userId;
            if (!TextUtils.isEmpty(getTuiBindAlias) && getTuiBindAlias.equals(binlAlias)) {
                return;
            }
            Tag[] tag = new Tag[1];
            Tag t = new Tag();
            t.setName(userInfoModel.getUserInfo().getCurrentLevel() + ""); //设置标签：用户等级
            tag[0] = t;
            // The tag call's serial number is the current time in milliseconds, so each call gets
            // a different one.
            PushManager.getInstance().setTag(context, tag, System.currentTimeMillis() + "");
            PushManager.getInstance().bindAlias(context, userId, "userId");
            // Stored as soon as the requests are issued, before the SDK reports their results.
            MMKVUtil.INSTANCE.getMmkv().encode("GETUI_BINDALIAS", clientId + userId);
        }
    }

    public void unBindAlias(Context context) {
        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        // Without a logged-in user nothing is unbound, and the stored key is left as it is here.
        if (userInfoModel != null && userInfoModel.getUserInfo() != null) {
            String userId = userInfoModel.getUserInfo().getId() + "";
            PushManager.getInstance().unBindAlias(context, userId, true); //解绑定
        }
    }

    public void init(Context context) {
        PushManager.getInstance().initialize(context); //初始化个推SDK
    }

    private static void logPushMessage(String message) {
        Log.i("PUSH_LOG", message);
    }
}
