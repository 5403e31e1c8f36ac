// Stand-in for the Taobao trade SDK's web container: opens the address in the system browser.
package com.alibaba.alibcprotocol.container;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.base.AlibcTradeContext;

public class AlibcContainerManager {
    public static boolean loadUrl(String type, String url) { return loadUrl(type, url, null, AlibcTradeContext.getInstance().context); }

    public static boolean loadUrl(String type, String url, String webViewType, Context context) {
        if (context == null || url == null) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
