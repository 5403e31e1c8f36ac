// Stand-in for the one-key login SDK's build settings that ParamBuilder reads.
package com.chuanglan.shanyan_sdk;

public class SdkConfig {
    public static final String CLIENT_TYPE = "android";
    /** 0: request parameters are signed. */
    public static final int SIGN_MODE = 0;
}
