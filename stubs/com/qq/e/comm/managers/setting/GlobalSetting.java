// Stand-in for the GDT ad SDK's privacy settings: keeps what the app sets.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    static boolean agreePrivacy, collectInstallStatus;
    static final Map<String, Boolean> readPrivacy = new HashMap<>();

    public static void setAgreePrivacyStrategy(boolean agree) { agreePrivacy = agree; }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> map) { if (map != null) readPrivacy.putAll(map); }

    public static void setEnableCollectAppInstallStatus(boolean enable) { collectInstallStatus = enable; }
}
