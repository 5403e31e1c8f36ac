/*
 * Derives a name-based UUID from the package name plus the ANDROID_ID, so the same app on the same
 * device gets the same UUID on each call.
 */
package device;

import android.content.Context;

import com.dalrevex.common.utils.VSLog;

import java.util.UUID;

public class DeviceUuid {

    /**
     * 使用包名加android_id生成uuid，android_id为空时使用随机值，出错时返回随机uuid
     */
    public static UUID getDeviceUuid(Context context) {
        UUID deviceUuid = null;

        String androidId = AndroidIdHelper.getAndroidId(context);
        try {
            if (!"".equals(androidId)) {
                // 包名加androidId生成uuid
                deviceUuid = UUID.nameUUIDFromBytes((context.getPackageName() + androidId).getBytes("utf8"));
            }else {
                // With an empty id, the name includes a random UUID, so each call returns a
                // different value.
                deviceUuid = UUID.nameUUIDFromBytes((context.getPackageName() + UUID.randomUUID()).getBytes("utf8"));
            }
        } catch (Exception e) {
            VSLog.error(DeviceUuid.class, e);
            deviceUuid = UUID.randomUUID();
        }

        return deviceUuid;
    }
}
