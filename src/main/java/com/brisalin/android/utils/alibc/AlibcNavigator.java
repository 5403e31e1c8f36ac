package com.brisalin.android.utils.alibc;

import android.app.Activity;

import java.util.Map;

/**
 * Opens a banner/icon link after the shop authorization that its handle type asks for, and checks that
 * authorization; the work is done by TaobaoAuthorUtil (the map argument of the callers is unused there).
 */
public class AlibcNavigator {
    private static AlibcNavigator instance;
    private final TaobaoAuthorUtil util = TaobaoAuthorUtil.getInstens();
    public final int authorSubjectRelation = util.BUILD_RELATIONID;
    public final int authorSubjectWebView = util.BUILD_H5_UP_RELATIONID;
    public final int authorSubjectLive = util.BUILD_FXTAOBAO_LIVE_RELATIONID;
    public final int authorSubjectGoodsDetail = util.BUILD_PDD_OAUTHOR;

    public static AlibcNavigator getInstance() {
        if (instance == null) instance = new AlibcNavigator();
        return instance;
    }

    public void open(Activity activity, String url, String title, int handleType) {
        util.taobaoAuthorschemePage(activity, url, title, handleType);
    }

    public void navigate(Activity activity, String url, String title, int handleType) {
        open(activity, url, title, handleType);
    }

    public void open(Activity activity, String url, String title, Map params, String source, int handleType) {
        util.taobaoAuthorschemePage(activity, url, title, null, source, handleType);
    }

    public void openUrl(Activity activity, String url, String title, Map params, String source, int handleType) {
        open(activity, url, title, params, source, handleType);
    }

    public void openWithParams(Activity activity, String url, String title, Map params, String source, int handleType) {
        open(activity, url, title, params, source, handleType);
    }

    public void openPage(Activity activity, String url, String title, String subTitle, String source, int handleType) {
        util.taobaoAuthorschemePage(activity, url, title, subTitle, source, handleType);
    }

    /** True when the user holds the shop relation; otherwise authorization starts and this is false. */
    public boolean checkAuth(Activity activity) {
        return util.isAuthorRelationId(activity);
    }

    public boolean checkAuthorization(Activity activity, boolean showDialog) {
        return util.isAuthorRelationId(activity, showDialog);
    }

    public boolean checkAuthorized(Activity activity, boolean showDialog) {
        return checkAuthorization(activity, showDialog);
    }
}
