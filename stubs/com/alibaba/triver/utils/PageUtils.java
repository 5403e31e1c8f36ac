// Stand-in for the Taobao mini-app runtime's page helper.
package com.alibaba.triver.utils;

import com.alibaba.ariver.app.api.Page;

public class PageUtils {
    public static String getPageUrl(Page page) { return page == null ? null : page.getPageURI(); }
}
