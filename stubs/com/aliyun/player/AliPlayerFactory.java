// Stand-in for the video player SDK's factory.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) { return new AliPlayer(); }
}
