package com.brisalin.android.alibc.link;

import android.content.Context;

import com.brisalin.android.alibc.utils.ThirdAppUtil;

/** Opens a Taobao/Tmall link (goods, buy link, shop) in the Taobao app, or in the app's web page without it (ThirdAppUtil). */
public class AlibcLinkOpener {
    public static void openUrl(Context context, String url, String title) {
        ThirdAppUtil.openTb(context, url, title);
    }

    public static void openBuyLink(Context context, String buyLink, String title) {
        openUrl(context, buyLink, title);
    }

    public static void openShopUrl(Context context, String shopUrl, String title) {
        openUrl(context, shopUrl, title);
    }
}
