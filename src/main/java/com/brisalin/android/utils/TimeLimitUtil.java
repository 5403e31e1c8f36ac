/*
 * Rate-limits repeated actions per string key through one shared instance, whose map holds the
 * time each key was last allowed. A key's first call to isEnable is allowed and records the
 * current time. Later calls are allowed only once more than the limit has passed since that
 * recorded time, and each allowed call moves the recorded time forward. Clearing a key, or the
 * whole map, makes the next call for it allowed again.
 */
package com.brisalin.android.utils;

import java.util.HashMap;
import java.util.Map;

public class TimeLimitUtil {
    public static final String KEY_HOME_SELECT_LOGIN_STATUS = "KEY_HOME_SELECT_REFRESH_LOGIN_STATUS";

    public static final String KEY_HOME_NEW_HOME_PAGE_CALL_INTERFACE_STATUS = "KEY_HOME_NEW_HOME_PAGE_CALL_INTERFACE_STATUS";

    /**
     * 首页登录状态
     */
    public static final String KEY_HOME_LOGIN_STATUS = "KEY_HOME_LOGIN_STATUS";

    public static final String KEY_NEW_HOME_SHADING_WORDS = "KEY_NEW_HOME_SHADING_WORDS";

    public static final String KEY_HOME_DEFAULT_LOGIN_STATUS = "KEY_HOME_DEFAULT_LOGIN_STATUS";

    public static final String KEY_HOME_SYSTEM_HINT = "KEY_HOME_SYSTEM_HINT";

    public static final String KEY_APP_INSTALLATION_INFORMATION_INTERFACE = "KEY_APP_INSTALLATION_INFORMATION_INTERFACE";

    public static final String KEY_SHADE_WORD = "SHADE_WORD";

    /**
     * Maps each key to the wall-clock milliseconds of its last allowed call, and only allowed
     * calls update it.
     */
    private Map<String, Long> timeMap = new HashMap<>();

    private static class Holder {
        /**
         * The nested holder creates the instance when getInstance first touches it, so every
         * caller shares one map.
         */
        private static volatile TimeLimitUtil instance = new TimeLimitUtil();
    }

    private TimeLimitUtil() {
    }

    public static TimeLimitUtil getInstance() {
        return Holder.instance;
    }

    /**
     * 默认限制30秒
     *
     * @param key 唯一标识
     */
    public boolean isEnable(String key) {
        return isEnable(key, 30000L);
    }

    /**
     * 更具key给有效期，自定义时间，单位毫秒
     * @param key 唯一标识
     * @param time 限制时间，过了这个事件点击生效
     * @return true : 生效，false ： 时间未到
     */
    public boolean isEnable(String key, long time) {
        if (timeMap.containsKey(key)) {
            long value = timeMap.get(key);
            long nowTime = System.currentTimeMillis();
            // The comparison is strict. With a limit of 30000, a stored time of 1000 and a current
            // time of 31000, the difference is exactly 30000 and the call is refused; at 31001 it
            // is allowed and 31001 is stored.
            if (nowTime - value > time) {
                //生效时间过了，更新逻辑时间
                timeMap.put(key, nowTime);
                return true;
            } else {
                //时间还未过
                return false;
            }
        } else {
            //如果key不存在，则put
            timeMap.put(key, System.currentTimeMillis());
            //put属于第一次，直接true
            return true;
        }
    }

    /**
     * Once the key is removed, the next isEnable for it takes the first-call branch and returns
     * true.
     */
    public void clearLimitWithKey(String key) {
        if (timeMap.containsKey(key)) {
            timeMap.remove(key);
        }
    }

    public void clearAllLimit() {
        timeMap.clear();
    }
}
