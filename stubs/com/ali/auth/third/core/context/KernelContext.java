// Stand-in for the Taobao sign-in SDK's shared context: the application context, set when the trade SDK initialises.
package com.ali.auth.third.core.context;

import android.content.Context;

public class KernelContext {
    public static volatile Context context;

    public static Context getApplicationContext() { return context; }
}
