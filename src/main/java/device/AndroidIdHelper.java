/*
 * Caches the device ANDROID_ID in a static field. The value is read from secure settings on first
 * demand unless reading is disabled. The host can preset the value or turn reading off.
 */
package device;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalrevex.common.utils.VSLog;

public class AndroidIdHelper {
    public static String androidId = "";
    //是否开启获取ANDROID_ID
    public static boolean androidIdEnabled = true;

    public static String getAndroidId(Context mContext){
        //优先尝试获取该参数
        if(TextUtils.isEmpty(androidId) && androidIdEnabled){
            try {
                androidId = Settings.Secure.getString(
                        mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                VSLog.d("ANDROID_ID = " + androidId);
            }catch (Exception e){
                VSLog.error(AndroidIdHelper.class,e);
            }
        }
        return androidId;
    }

    /**
     * 设置是否开启获取Androidid
     * @param androidIdEnabled 是否允许获取ANDROID_ID
     * @param androidId 非空时直接使用该值
     */
    public static void setAndroidId(boolean androidIdEnabled,String androidId) {
        // A null or empty id leaves the cached value as it is, so only the enabled flag changes.
        if(!TextUtils.isEmpty(androidId)){
            AndroidIdHelper.androidId = androidId;
        }
        AndroidIdHelper.androidIdEnabled = androidIdEnabled;
        VSLog.d("setAndroidID CAN_GET_ANDROID_ID = " + AndroidIdHelper.androidIdEnabled);
    }
}
