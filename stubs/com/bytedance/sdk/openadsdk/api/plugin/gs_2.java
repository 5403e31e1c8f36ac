// Stand-in for the Pangle ad SDK's plugin-directory helper (an obfuscated name in the SDK): the app's files dir.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public class gs_2 {
    public static File fx(Context context) { return context.getFilesDir(); }
}
