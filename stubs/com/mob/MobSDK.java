// Stand-in for the Mob SDK core: keeps the user's privacy-policy answer, which MobPush needs before it registers.
package com.mob;

import com.mob.pushsdk.MobPushCallback;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, MobPushCallback<Void> callback) { policyGranted = granted; }

    public static boolean isPolicyGranted() { return policyGranted; }
}
