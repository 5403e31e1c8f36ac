/*
 * Implements NJiaService by passing each call to an app utility: scheme routing, map navigation,
 * operation popups, logout, a shared loading dialog and a share dialog. The only state is the
 * Context stored by init. clearUserinfo uses that Context, so init has to run before it. Every
 * other method takes its activity or context as a parameter.
 */
package com.brisalin.android.activity.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brisalin.android.activity.home.popup.NewPopuManage;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.LoadingUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.popupwindow.MapNavigationUtil;
import com.vellevan.base.enums.PopupTypeEnum;
import com.vellevan.base.service.NJiaService;
import com.vellevan.base.utils.LogUtil;

/**
 * 跳转服务实现类
 */
public class AppServiceImpl implements NJiaService {

    /**
     * Set only by init. clearUserinfo passes it to CommonUtil.logout, so it stays null until init
     * runs.
     */
    private Context context;

    public AppServiceImpl() {

    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void scheme(FragmentActivity fragmentActivity, String url) {
        // The FragmentActivity overload logs the url before routing. The Context overload below
        // routes without logging.
        LogUtil.infoLog("Routes Service start-------> \nurl=" + url + "\nend------->");
        SchemeUtil.schemePage(fragmentActivity, url);
    }

    @Override
    public void scheme(Context context, String url) {
        SchemeUtil.schemePage(context, url);
    }

    @Override
    public void scheme(FragmentActivity fragmentActivity, String url, String title, String subTitle, String source, int bellowCookie, int authCallback) {
        LogUtil.infoLog("Routes Service start-------> \nurl=" + url + " \ntitle=" + title + " \n" + "subTitle=" + subTitle + " \nsource=" + source + " \nforceLogin=" + bellowCookie + " \nhandleType=" + authCallback + "\nend------->");
        // Both int arguments are forwarded unchanged and in order, even though the log labels them
        // forceLogin and handleType.
        SchemeUtil.taobaoAuthorschemePage(fragmentActivity, url, title, subTitle, source, bellowCookie, authCallback);
    }

    @Override
    public void mapNav(FragmentActivity fragmentActivity, String s, String s1, String s2, String s3, FragmentManager fragmentManager) {
        // The four strings and the fragment manager reach MapNavigationUtil in the same order they
        // arrive.
        MapNavigationUtil.toMapNav(fragmentActivity, s, s1, s2, s3, fragmentManager);
    }

    @Override
    public void operationDialog(FragmentActivity fragmentActivity, PopupTypeEnum popupTypeEnum) {
        // A null activity shows no popup. The third argument is always an empty string.
        if(fragmentActivity != null) NewPopuManage.INSTANCE.operatePopuWindow(fragmentActivity, popupTypeEnum,"");
    }

    @Override
    public void clearUserinfo() {
        CommonUtil.logout(context);
    }

    @Override
    public void showLoading(Context context) {
        // Both show and hide go through LoadingUtil's shared instance, which is why hideLoading
        // needs no context.
        LoadingUtil.Companion.getInstance().showProgressDialog(context);
    }

    @Override
    public void hideLoading() {
        LoadingUtil.Companion.getInstance().hideProgressDialog();
    }

    @Override
    public void share(FragmentActivity fragmentActivity, String s, String s1, String s2, String s3) {
        // s is the share url, s1 the image, s2 the title and s3 the description. Image mode, save,
        // copy-link and copy are all turned off before show.
        ShareDialog shareDialog = new ShareDialog(fragmentActivity);
        shareDialog.shareUrl(s).shareImages(s1)
                .shareTitle(s2).shareDesc(s3)
                .isShareImage(false).isShowSave(false).isShowCopyLink(false).setIsCopy(false).show();
    }
}
