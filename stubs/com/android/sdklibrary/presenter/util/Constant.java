// Stand-in for the card-store SDK's shared state: the signed-in customer (none here).
package com.android.sdklibrary.presenter.util;

public class Constant {
    public static final SdkInstance sdkInstance = new SdkInstance();

    public static class SdkInstance {
        String uid = "";

        public String getUid() { return uid; }
    }
}
