// Stand-in for the Taobao mini-app container's navigation hooks: the app registers its own address handlers.
package com.alibaba.alibctriver;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AlibcNavigateCenter {
    private static final List<IUrlNavigate> NAVIGATES = new CopyOnWriteArrayList<>();

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    public static void registerNavigateUrl(IUrlNavigate navigate) { if (navigate != null) NAVIGATES.add(navigate); }

    public static List<IUrlNavigate> getNavigateUrlList() { return NAVIGATES; }
}
