// Stands in for the mini-game SDK's account manager. There is no account service behind it: each
// install gets a local guest uid, kept in the SDK's preferences.
package com.cmcm.cmgame.account;
import com.cmcm.cmgame.utils.PreferencesUtils;

import java.util.Random;

public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getUid() {
        String uid = PreferencesUtils.getString("key_guest_uid", "");
        if (uid.isEmpty()) {
            uid = String.valueOf(100000000L + new Random().nextInt(900000000));
            PreferencesUtils.putString("key_guest_uid", uid);
        }
        return uid;
    }
}
