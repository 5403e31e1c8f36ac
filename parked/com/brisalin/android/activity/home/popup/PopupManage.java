package com.brisalin.android.activity.home.popup;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.FragmentManager;
import androidx.core.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;

import com.ali.auth.third.core.context.KernelContext;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.advert.loader.AdvertLoader;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp;
import com.brisalin.android.activity.home.listener.ColseCallBack;
import com.brisalin.android.activity.search.SearchHistoryActivity;
import com.brisalin.android.activity.search.SearchResultActivity;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.alibc.link.AlibcLinkOpener;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CopyDialog;
import com.brisalin.android.dialog.FirstEnterDialog;
import com.brisalin.android.dialog.HotAdviseDialog;
import com.brisalin.android.dialog.PushPopDialog;
import com.brisalin.android.dialog.fxcommonbase.FxCommonDialog;
import com.brisalin.android.model.Advert;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.FirstEnterDialogModel;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.GuideModle;
import com.brisalin.android.model.HotStartAdvert;
import com.brisalin.android.model.event.LinkEvent;
import com.brisalin.android.model.request.ActivityPopupRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.alibc.AlibcNavigator;
import com.brisalin.android.utils.ActivityJumpUtil;
import com.brisalin.android.utils.AppConfigHolder;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chains the startup and resume popups so that only one step is on screen at a time: special-code
 * link dialog, push-permission dialog, activity popup, new-user guide, first-enter dialog or
 * third-party ad, and finally the clipboard recognition dialog. Each step starts the next from its
 * dismiss or network callback, so a step that returns without calling onward ends the chain.
 */
public class PopupManage {

    public static PopupManage instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static PopupManage getInstance() {
        // Every method first offers its arguments to PatchProxy. When the result reports
        // isSupported, that result is returned and the body below is skipped. The other checks of
        // this form work the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2108, new Class[0], PopupManage.class);
        if (result.isSupported) {
            return (PopupManage) result.result;
        }
        // Creates the one shared instance on first use. listData, isVPH, curActivity and the
        // dialog references are therefore shared by every activity that calls in.
        if (instance == null) {
            instance = new PopupManage();
        }
        return instance;
    }

    /**
     * 暗中查看口令
     */
    private CopyDialog copyDialog;

    /**
     * 当前页面，用户获取焦点显示对话框
     */
    private Activity curActivity;
    /**
     * 首次对话框
     */
    private FirstEnterDialog linkDialog;

    private FxCommonDialog.GuideDialog guideDialog;


    /**
     * Static, so once cleared these stay false for the rest of the process and are true again only
     * in a new process. They give the show-every-launch popups their once-per-launch rule.
     */
    public static boolean appStarFristOpen = true;
    public static boolean appRecommendStarFristOpen = true;

    /**
     * The last special-code list fetched. It is kept across calls, so a later checkWL that skips
     * the request still matches against the previous list.
     */
    private ListData<LinkEvent> listData = null;
    int counter = 0;
    private boolean isVPH;


    private boolean isStartGuide = false;
    private boolean isUserJumpClose = false;
    /**
     * 第一次打开app&引导步骤1显示
     */
    public boolean isFirstOpenAndShowGuideStep1 = false;

    public void checkWL(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2109, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            checkWL(activity, false);
        }
    }

    /**
     * 检测特殊邀请码和剪切板
     */
    public void checkWL(Activity activity, boolean isHome) {
        if (PatchProxy.proxy(new Object[]{activity, new Byte(isHome ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2110, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The list is fetched again only when AppConfigHolder asks for it or the caller is the
        // home page. Otherwise the cached listData is used as it is.
        if (AppConfigHolder.getInstance().needLoadSpecialCode() || isHome) {
            HttpHelp.getInstance(false).requestGet(activity, Urls.URL_HOME_SPECIAL_CODE_LINK, new JsonCallback<ResponseData<ListData<LinkEvent>>>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(Response<ResponseData<ListData<LinkEvent>>> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2135, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    listData = response.body().getData();
                    AppConfigHolder.getInstance().setSpecialCodeList(listData.getList());
                }

                @Override
                public void onFinish() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2136, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // onFinish runs after both success and error, so the chain goes on even when
                    // the request fails. listData then keeps its previous value, which may still
                    // be null.
                    checkSpecialInvitationCode(activity);
                }

            });
        } else {
            checkSpecialInvitationCode(activity);
        }


    }

    private void checkSpecialInvitationCode(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2111, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        String flag = CommonUtils2.getClipboardText(activity);
        // With no list yet or an empty clipboard, the special-code step is skipped and the chain
        // goes straight to the push-permission check.
        if (listData != null && !TextUtils.isEmpty(flag)) {

            LinkEvent event = getSpecialInvitationCode(activity, listData.getList(), flag);
            if (event != null) {
                showLinkDialog(activity, event.getPicUrl(), event.getUrl(), event.getTitle(), event.getId(), event.getForceLogin());
            } else {
                checkNoticePopup(activity);
            }
        } else {
            checkNoticePopup(activity);
        }
    }

    private void checkNoticePopup(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2112, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            if (isShowPushPopDialog(activity)) {
                return;
            }
            showPopWindowInfo(activity);
        }

    }

    private LinkEvent getSpecialInvitationCode(Activity activity, List<LinkEvent> listModle, String code) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, listModle, code}, this, changeQuickRedirect, false, 2113, new Class[]{Activity.class, List.class, String.class}, LinkEvent.class);
        if (result.isSupported) {
            return (LinkEvent) result.result;
        }
        if (listModle == null || listModle.size() <= 0) {
            return null;
        }
        for (LinkEvent event : listModle) {
            if (event.getExtData() != null) {
                // Case-insensitive substring test of the clipboard text against each entry's
                // extData. The first matching entry in list order wins, and entries with null
                // extData are skipped. For example, clipboard "Join abc123 now" matches extData
                // "ABC123". An empty extData matches any non-empty text.
                if (!TextUtils.isEmpty(code) && code.toUpperCase().contains(event.getExtData().toUpperCase())) {
                    return event;
                }

            }
        }
        return null;
    }


    /**
     * 话术按口令友推广
     *
     * @param picUrl  图片url
     * @param url     跳转url
     * @param forceId 强制登录状态
     */
    private void showLinkDialog(final Activity activity, String picUrl, String url, String title, int
            adId, int forceId) {
        if (PatchProxy.proxy(new Object[]{activity, picUrl, url, title, new Integer(adId), new Integer(forceId)}, this, changeQuickRedirect, false, 2114, new Class[]{Activity.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only one link dialog at a time. A repeat call while it is attached returns without going
        // on, because the attached dialog's close callback continues the chain.
        if (linkDialog != null && linkDialog.isAdded()) {
            return;
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        linkDialog = FirstEnterDialog.createDialogWithFlags(picUrl, url, title, adId, forceId, 0, true, false);
        linkDialog.setCloseCallback(new ColseCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void close() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2142, new Class[0], Void.TYPE).isSupported) {
                    return;
                } else {
                    // Closing the link dialog resumes the chain at the push-permission check.
                    checkNoticePopup(activity);
                }
            }
        });
        transaction.add(linkDialog, "linkDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, but the dialog is then not restored with it. The other dialogs here are added the
        // same way.
        transaction.commitAllowingStateLoss();
    }


    public boolean isShowPushPopDialog(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2115, new Class[]{Activity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        boolean isOpen = isOpenPushPop(activity);
        // Reports the current notification setting on every call, before any decision is made.
        new EventBuilder().event("openpush_onoff").put("flag", isOpen ? 1 : 0).send();
        // With notifications already enabled the push dialog is not shown, and false lets the
        // caller go on to the next step.
        if (isOpen) {
            return false;
        }
        final long nowTime = System.currentTimeMillis();
        final long time = AppConfigHolder.getInstance().getPushPopTime();
        // Shows again only when a time was recorded, at least getSchedule() days have passed and
        // the schedule is not zero. For example, with schedule 7, a dialog last answered 10 days
        // ago is shown and one answered 3 days ago is not. A schedule of 0 blocks it once a time
        // is stored, and a negative stored time blocks it as well.
        boolean isCanShow = ((AppConfigHolder.getInstance().getPushPopTime() > 0) && (AppConfigHolder.getIntervalDays(nowTime, time) >= AppConfigHolder.getInstance().getConfig().getSchedule())
                && AppConfigHolder.getInstance().getConfig().getSchedule() != 0) ? true : false;
        // A stored time of 0 means the dialog was never answered, so it is shown whatever the
        // schedule.
        if (AppConfigHolder.getInstance().getPushPopTime() == 0) {
            isCanShow = true;
        }
        //判断push弹框是否满足条件
        if (isCanShow) {
            PushPopDialog popDialog = PushPopDialog.newInstance(activity);
            popDialog.setListener(new PushPopDialog.OpenPushCallBackListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void open() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2143, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    openPushPopDialog(activity);
                    // Both buttons store nowTime, which was captured when the dialog was built
                    // rather than when it was tapped. They then continue the chain to the activity
                    // popup.
                    AppConfigHolder.getInstance().setPushPopTime(nowTime);
                    showPopWindowInfo(activity);
                }

                @Override
                public void close() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2144, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    AppConfigHolder.getInstance().setPushPopTime(nowTime);
                    showPopWindowInfo(activity);
                }
            });
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(popDialog, "PushPopDialog");
            transaction.commitAllowingStateLoss();
            // True tells checkNoticePopup to stop. The chain resumes from the dialog's open or
            // close callback.
            return true;
        }
        return false;
    }

    public void openPushPopDialog(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2116, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        final int version = Build.VERSION.SDK_INT;
        // API 21 and above open the app details settings page, and exactly 19 opens the same page
        // with the default category. Other levels open nothing, and the open callback still
        // records the time and moves on.
        if (version >= 21) {
            Intent intent = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", KernelContext.getApplicationContext().getPackageName(), null));
            activity.startActivity(intent);
        } else if (version == 19) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    public boolean isOpenPushPop(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2117, new Class[]{Activity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(activity);
        boolean isOpened = manager.areNotificationsEnabled();
        return isOpened;
    }


    private void showPopWindowInfo(final Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2118, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-empty activity-popup text only decides whether to ask the server. The request body
        // carries the clipboard text instead.
        String guideDiaUrl = CommonUtils2.getActivityPopupText(activity, false);
        String copyUrl = CommonUtils2.getClipboardText(activity);
        if (TextUtils.isEmpty(guideDiaUrl)) {
            if (!TextUtils.isEmpty(copyUrl)) {
                // Stores the clipboard text for later steps before the guide is requested. Nothing
                // is stored for an empty clipboard.
                AppConfigHolder.getInstance().setClipContent(copyUrl);
            }
            newUserGuide(activity, false);
        } else {
            HttpHelp.getInstance(false).requestPost(activity, Urls.URL_ACTIVITY_POPUP, new ActivityPopupRequest(copyUrl), new JsonCallback<ResponseData<FirstEnterDialogModel>>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(Response<ResponseData<FirstEnterDialogModel>> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2145, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A finishing activity ends the chain here: nothing is shown and no later step
                    // runs.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // A shown activity popup continues the chain from its own close callback, so
                    // the guide is requested here only when no popup was shown.
                    if (!isPopActivityWindowInfo(activity, response.body().getData())) {
                        AppConfigHolder.getInstance().setClipContent(copyUrl);
                        newUserGuide(activity, false);
                    }
                }

                @Override
                public void onError(Response<ResponseData<FirstEnterDialogModel>> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2146, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On error the clipboard text is not stored, unlike on the success path.
                    newUserGuide(activity, false);
                }
            });
        }

    }

    /**
     * 弹穿山甲广告弹窗
     *
     * @param activity
     */
    private void showPopWindowAfterActivity(final Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2119, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // curActivity stays null until newUserGuide has run, and a null activity ends the chain.
        if (activity == null) {
            return;
        }
        LogUtil.debug("_____showPopWindowAfterActivity   " + activity.getLocalClassName());
        HttpHelp.getInstance(false).requestGet(activity, Urls.URL_FIRST_DIALOG, new JsonCallback<ResponseData<FirstEnterDialogModel>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Response<ResponseData<FirstEnterDialogModel>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2147, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                // A first-enter dialog that is shown stamps today's ad date, which stops
                // showTTAdDialog for the rest of the day. The clipboard check then runs from that
                // dialog's close callback. It runs here only when no dialog was shown and
                // showTTAdDialog returns false.
                if (isPopWindowInfo(activity, response.body().getData())) {
                    AppConfigHolder.getInstance().setAdShowDate(toDayTime());
                } else if (!showTTAdDialog(activity, response.body().getData())) {
                    checkClipboardPopup(activity);
                }
            }

            @Override
            public void onError(Response<ResponseData<FirstEnterDialogModel>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2148, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkClipboardPopup(activity);
            }
        });
    }

    /**
     * 按广告平台加载并显示第三方广告弹窗
     */
    private boolean showTTAdDialog(final Activity activity, FirstEnterDialogModel firstEnterDialogModel) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, firstEnterDialogModel}, this, changeQuickRedirect, false, 2120, new Class[]{Activity.class, FirstEnterDialogModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }


        //控制弹窗频率，每天只弹一次
        if (toDayTime().equals(AppConfigHolder.getInstance().getAdShowDate())) {
            return false;
        }
        if (firstEnterDialogModel == null) {
            return false;
        }
        Advert advert = firstEnterDialogModel.getAdvert();
        // No advert or no third-party id means no ad, and false lets the caller run the clipboard
        // check itself.
        if (advert == null || TextUtils.isEmpty(advert.getAndroidThirdAdvertId())) {
            return false;
        }
        final String codeId = advert.getAndroidThirdAdvertId();
        // Platform 2 is loaded through AdvertLoader, whose completion callback continues with the
        // clipboard check.
        if (advert.getPlatform() == 2) {
            new AdvertLoader(activity).load(codeId, () -> {
                if (PatchProxy.proxy(new Object[]{activity}, PopupManage.this, changeQuickRedirect, false, 2134, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                } else {
                    checkClipboardPopup(activity);
                }

            });
        } else if (advert.getPlatform() == 1) {

            TTVfNative mTTAdNativeAd = TTVfSdk.getVfManager().createVfNative(activity);

            // The image size goes through dp2px, while the express view size is passed as the raw
            // 300 by 450. A single ad with deep links allowed is requested.
            VfSlot slot = new VfSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(CommonUtils2.dp2px(300), CommonUtils2.dp2px(450)).setExpressViewAcceptedSize(300, 450).build();
            new EventBuilder().event("request_app_ad_popwindow").put("ad_from", "穿山甲").put("id", codeId).send();
            mTTAdNativeAd.loadItExpressVi(slot, new TTVfNative.NtExpressVfListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(int i, String s) {
                    if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 2149, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A load error still continues the chain, so the clipboard check is not lost
                    // when no ad is available.
                    checkClipboardPopup(activity);
                    LogUtil.info("load error : " + i + ", " + s);
                }

                @Override
                public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                    if (PatchProxy.proxy(new Object[]{ads}, this, changeQuickRedirect, false, 2150, new Class[]{List.class}, Void.TYPE).isSupported) {
                        return;
                    } else if (ads == null || ads.size() == 0) {
                        checkClipboardPopup(activity);
                        return;
                    } else {
                        TTNtExpressObject ad = ads.get(0);
                        // The listener is bound before render() because the ad is shown from
                        // onRenderSuccess.
                        bindAdListener(ad, activity, codeId);
                        ad.render();
                    }
                }
            });

        } else {
            return false;
        }
        // True tells the caller that the follow-up belongs to the ad callbacks and that it must
        // not run the clipboard check itself.
        return true;
    }

    private void bindAdListener(TTNtExpressObject ad, Activity activity, String codeId) {
        if (PatchProxy.proxy(new Object[]{ad, activity, codeId}, this, changeQuickRedirect, false, 2121, new Class[]{TTNtExpressObject.class, Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ad.setExpressInteractionListener(new TTNtExpressObject.NtInteractionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAdDismiss() {
                //广告关闭时的回调
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2151, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                LogUtil.info("广告关闭");

            }

            @Override
            public void onAdClicked(View view, int type) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(type)}, this, changeQuickRedirect, false, 2152, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtil.info("广告被点击");
                new EventBuilder().event("click_app_ad_popwindow").put("ad_from", "穿山甲").put("id", codeId).send();

            }

            @Override
            public void onAdShow(View view, int type) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(type)}, this, changeQuickRedirect, false, 2153, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtil.info("广告展示");

                new EventBuilder().event("show_app_ad_popwindow").put("ad_from", "穿山甲").put("id", codeId).send();

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (PatchProxy.proxy(new Object[]{view, msg, new Integer(code)}, this, changeQuickRedirect, false, 2154, new Class[]{View.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtil.info(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (PatchProxy.proxy(new Object[]{view, new Float(width), new Float(height)}, this, changeQuickRedirect, false, 2155, new Class[]{View.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtil.info("渲染成功");
                // The daily stamp is written only after a successful render, so a failed load or
                // render leaves the ad eligible again the same day.
                AppConfigHolder.getInstance().setAdShowDate(toDayTime());
                ad.showInteractionExpressAd(activity);
            }
        });

    }

    private String toDayTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2122, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Uses the device's default time zone and locale. The result is compared by string
        // equality with the stored ad date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String s = sdf.format(new Date());
        return s;
    }

    private boolean isPopActivityWindowInfo(Activity activity, FirstEnterDialogModel firstEnterDialogModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, firstEnterDialogModel}, this, changeQuickRedirect, false, 2123, new Class[]{Activity.class, FirstEnterDialogModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // An activity popup needs a picture. Without one, the caller moves on to the guide.
        if (firstEnterDialogModel == null || TextUtils.isEmpty(firstEnterDialogModel.getPicUrl())) {
            return false;
        }
        String pictureUrl = firstEnterDialogModel.getPicUrl();
        String jumpUrl = firstEnterDialogModel.getUrl();
        // An empty title is passed on as null.
        String title = !TextUtils.isEmpty(firstEnterDialogModel.getTitle()) ? firstEnterDialogModel.getTitle() : null;
        // Shown as an activity popup, so its close callback requests the guide on first open
        // instead of running the clipboard check.
        showNewsFirstDialog(activity, pictureUrl, jumpUrl, title, firstEnterDialogModel.getId(), firstEnterDialogModel.getForceLogin(), firstEnterDialogModel.getHandleType(), true);
        return true;
    }

    /**
     * 判断是否显示弹窗并处理相关数据缓存
     */
    private boolean isPopWindowInfo(Activity activity, FirstEnterDialogModel firstEnterDialogModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, firstEnterDialogModel}, this, changeQuickRedirect, false, 2124, new Class[]{Activity.class, FirstEnterDialogModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // No picture means nothing is shown, whatever the show type.
        if (firstEnterDialogModel == null || TextUtils.isEmpty(firstEnterDialogModel.getPicUrl())) {
            return false;
        }
        String pictureUrl = firstEnterDialogModel.getPicUrl();
        String jumpUrl = firstEnterDialogModel.getUrl();
        String title = !TextUtils.isEmpty(firstEnterDialogModel.getTitle()) ? firstEnterDialogModel.getTitle() : null;

        // All show types share one stored id from getFirstDialogId, so changing a popup's show
        // type or id affects the bookkeeping of the others.
        if (firstEnterDialogModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_ONCE) {//永久只弹一次，弹过就不弹

            // Show-once compares only against the last stored id. A different popup shown in
            // between makes this one eligible again.
            if (AppConfigHolder.getInstance().getFirstDialogId() == firstEnterDialogModel.getId()) {
                return false;
            }
            showNewsFirstDialog(activity, pictureUrl, jumpUrl, title, firstEnterDialogModel.getId(), firstEnterDialogModel.getForceLogin(), firstEnterDialogModel.getHandleType());

            //存贮窗口弹出记录
            AppConfigHolder.getInstance().setFirstDialogId(firstEnterDialogModel.getId());

        } else if (firstEnterDialogModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYDAY) {//当天只弹一次


            // A new id is shown at once, and both the id and the date are stored.
            if (AppConfigHolder.getInstance().getFirstDialogId() != firstEnterDialogModel.getId()) {
                showNewsFirstDialog(activity, pictureUrl, jumpUrl, title, firstEnterDialogModel.getId(), firstEnterDialogModel.getForceLogin(), firstEnterDialogModel.getHandleType());
                AppConfigHolder.getInstance().setFirstDialogId(firstEnterDialogModel.getId());
                AppConfigHolder.getInstance().updateFirstDialogDate();
            } else {
                // Same id, already shown today.
                if (AppConfigHolder.getInstance().getFirstDialogDate().equals(DateUtils.getToday())) {
                    return false;
                }
            }

            //日期不一样
            if (!AppConfigHolder.getInstance().getFirstDialogDate().equals(DateUtils.getToday())) {
                showNewsFirstDialog(activity, pictureUrl, jumpUrl, title, firstEnterDialogModel.getId(), firstEnterDialogModel.getForceLogin(), firstEnterDialogModel.getHandleType());
                AppConfigHolder.getInstance().updateFirstDialogDate();
            } else {

                //日期一样id不一样
                if (AppConfigHolder.getInstance().getFirstDialogId() != firstEnterDialogModel.getId()) {
                    return false;
                }
            }

        } else if (firstEnterDialogModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYTIME) {//每次应用启动弹一次

            // Once per process, through the static flag. The id is stored as well, and the other
            // show types read it.
            if (!appStarFristOpen) {
                return false;
            }
            showNewsFirstDialog(activity, pictureUrl, jumpUrl, title, firstEnterDialogModel.getId(), firstEnterDialogModel.getForceLogin(), firstEnterDialogModel.getHandleType());
            AppConfigHolder.getInstance().setFirstDialogId(firstEnterDialogModel.getId());
            appStarFristOpen = false;

        } else {
            // Unknown show types are never shown.
            return false;
        }
        return true;
    }


    /**
     * 判断弹窗是否需要显示
     */
    public boolean isNeedPop(FirstEnterDialogModel firstEnterDialogModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{firstEnterDialogModel}, this, changeQuickRedirect, false, 2125, new Class[]{FirstEnterDialogModel.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        if (firstEnterDialogModel == null) {
            return false;
        }
        // Deciding also records the decision: by the time true is returned, the id, date or launch
        // flag has already been stored. Call this once per popup actually shown. It keeps its own
        // recommend id, date and launch flag, separate from those of the first-enter dialog.
        if (firstEnterDialogModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_ONCE) {//永久只弹一次，弹过就不弹

            // Show-once: a new id is shown and stored. The same id falls through to false.
            if (AppConfigHolder.getInstance().getRecommendDialogId() != firstEnterDialogModel.getId()) {
                AppConfigHolder.getInstance().setRecommendDialogId(firstEnterDialogModel.getId());
                return true;
            }

        } else if (firstEnterDialogModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYDAY) {//当天只弹一次


            if (AppConfigHolder.getInstance().getRecommendDialogId() != firstEnterDialogModel.getId()) {
                AppConfigHolder.getInstance().setRecommendDialogId(firstEnterDialogModel.getId());
                AppConfigHolder.getInstance().updateRecommendDialogDate();
                return true;
            } else {
                // Same id, already shown today.
                if (AppConfigHolder.getInstance().getRecommendDialogDate().equals(DateUtils.getToday())) {
                    return false;
                }
            }

            //日期不一样
            if (!AppConfigHolder.getInstance().getRecommendDialogDate().equals(DateUtils.getToday())) {
                AppConfigHolder.getInstance().updateRecommendDialogDate();
                return true;
            } else {
                return AppConfigHolder.getInstance().getRecommendDialogId() == firstEnterDialogModel.getId();
            }


        } else if (firstEnterDialogModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYTIME) {//每次应用启动弹一次

            if (appRecommendStarFristOpen) {
                AppConfigHolder.getInstance().setRecommendDialogId(firstEnterDialogModel.getId());
                appRecommendStarFristOpen = false;
                return true;
            } else {
                return false;
            }


        } else {
            return false;
        }
        return false;
    }

    /**
     * 显示首次弹窗
     *
     * @param pictureUrl 广告图片
     * @param jumpUrl    jumpUrl
     * @param title      标题
     * @param id         弹框id
     */
    public void showNewsFirstDialog(Activity activity, String pictureUrl, String jumpUrl, String title, int id, int forceId, int handleType) {
        if (PatchProxy.proxy(new Object[]{activity, pictureUrl, jumpUrl, title, new Integer(id), new Integer(forceId), new Integer(handleType)}, this, changeQuickRedirect, false, 2126, new Class[]{Activity.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates as a non-activity popup, so closing it leads to the clipboard check.
        showNewsFirstDialog(activity, pictureUrl, jumpUrl, title, id, forceId, handleType, false);
    }


    /**
     * @param isActivityPopWindow 是否为活动弹框
     */
    public void showNewsFirstDialog(Activity
                                            activity, String pictureUrl, String jumpUrl, String title, int id, int forceId, int
                                            handleType, boolean isActivityPopWindow) {

        if (PatchProxy.proxy(new Object[]{activity, pictureUrl, jumpUrl, title, new Integer(id), new Integer(forceId), new Integer(handleType), new Byte(isActivityPopWindow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2127, new Class[]{Activity.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FirstEnterDialog firstDialog = FirstEnterDialog.createDialogWithFlags(pictureUrl, jumpUrl, title, id, forceId, handleType, false, isActivityPopWindow);
        firstDialog.setCloseCallback(new ColseCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void close() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2156, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // A non-activity popup continues to the clipboard check. An activity popup
                // requests the guide only on first open, and otherwise ends the chain.
                if (!isActivityPopWindow) {
                    checkClipboardPopup(activity);
                } else {//活动弹窗
                    if (AppConfigHolder.getInstance().isFirstOpen()) {
                        newUserGuide(activity, true);//引导的触发点
                    }
                }
            }
        });
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(firstDialog, "FirstDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * 检查剪切板
     *
     * @param activity
     */
    private void checkClipboardPopup(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2128, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean isCopy = false;

        String flag = CommonUtils2.getClipboardText(activity);


        if (!TextUtils.isEmpty(flag)) {
            // Trimmed before every comparison, so surrounding whitespace never counts.
            flag = flag.trim();
        }

        LinkEvent event = null;
        if (listData == null) {
            // A null list makes getSpecialInvitationCode return null.
            event = getSpecialInvitationCode(activity, null, flag);
        } else {
            event = getSpecialInvitationCode(activity, listData.getList(), flag);
        }

        boolean isSpecialInvitationCode = false;
        // Text equal to the last text recorded in AccountLoginGuard is skipped, so the same
        // clipboard text is not offered twice.
        if (!TextUtils.isEmpty(flag) && !AccountLoginGuard.getInstance().getLastCopyText().equals(flag)) {
            isSpecialInvitationCode = event != null;
            if (!isSpecialInvitationCode) {
                // Text carrying this coupon phrase, and text that looks like a special code, is
                // not offered.
                if (flag.contains("【领券方式】点击此链接"))
                    isCopy = false;
                else {
                    // Exactly 6 to 8 ASCII letters or digits counts as a code and is skipped.
                    // "Ab12Cd" and "Ab12Cd34" are skipped, while "Ab12Cd345" and "Ab 12Cd" are
                    // offered.
                    isCopy = !Pattern.matches("^[A-Za-z0-9]{6,8}$", flag);
                }
            }
        }
        if (isCopy) {
            showCopy(activity, flag);
        }
    }


    /**
     * 暗查口令
     */
    private void showCopy(final Activity activity, final String tkl) {
        if (PatchProxy.proxy(new Object[]{activity, tkl}, this, changeQuickRedirect, false, 2129, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ArrayList<String> rules = AppConfigHolder.getInstance().getConfig().getRegex();
        boolean isPass = false;
        // The server lookup and the VIP rules are consulted only when the general regex list is
        // non-empty. Otherwise only the length fallback below applies.
        if (rules != null && rules.size() > 0) {
            for (String str : rules) {
                Pattern psdPattern = Pattern.compile(str);
                //根据校验规则，判断密码合理性
                Matcher psdMatcher = psdPattern.matcher(tkl);
                // find() matches anywhere in the text, not only the whole text.
                if (psdMatcher.find()) {
                    isPass = true;
                    Map<String, String> params = new HashMap<>();
                    params.put("tpwd", tkl);
                    HttpHelp.getInstance().requestPost(activity, Urls.URL_TKL, params, new JsonCallback<ResponseData<GoodsModel>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(Response<ResponseData<GoodsModel>> response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2157, new Class[]{Response.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            GoodsModel model = response.body().getData();
                            if (model != null && !TextUtils.isEmpty(model.getItemTitle())) {
                                new EventBuilder().event("open_app_ambush_discern").put("title", tkl).send();
                                showDialog(activity, null, model);
                            }
                        }

                        @Override
                        public void onError(Response<ResponseData<GoodsModel>> response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2158, new Class[]{Response.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onError(response);
                            // When the lookup fails, texts longer than 10 characters are still
                            // offered as plain text. 11 characters qualifies; 10 does not.
                            if (!TextUtils.isEmpty(tkl) && tkl.length() > 10) {
                                showDialog(activity, tkl, null);
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2159, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            super.onFinish();
                            ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService("clipboard");
                            if (myClipboard == null) {
                                return;
                            }
                            // Clears the clipboard after the lookup, whatever its result, so the
                            // same text is not looked up again. This branch does not record
                            // lastCopyText.
                            ClipData myClip = ClipData.newPlainText(null, null);
                            myClipboard.setPrimaryClip(myClip);
                        }
                    });
                    // Only the first matching rule sends a lookup.
                    break;
                }
            }


            rules = AppConfigHolder.getInstance().getConfig().getVipUrlRule();
            // Reset on every call. The search button of the copy dialog reads it later, so it
            // reflects the most recent clipboard text.
            isVPH = false;
            if (!isPass) {
                if (rules != null && rules.size() > 0) {
                    // Only the first matching VIP rule calls showDialog.
                    for (String vipUrl : rules) {
                        Pattern isVip = Pattern.compile(vipUrl);
                        Matcher isVipp = isVip.matcher(tkl);
                        if (isVipp.find()) {
                            isVPH = true;
                            AccountLoginGuard.getInstance().setLastCopyText(tkl);
                            showDialog(activity, tkl, null);
                            isPass = true;
                            break;
                        }
                    }

                }
            }


            // Neither list matched: the text is recorded, then offered only when it is longer than
            // 10 characters.
            if (!isPass) {

                AccountLoginGuard.getInstance().setLastCopyText(tkl);
                if (!TextUtils.isEmpty(tkl) && tkl.length() > 10) {
                    showDialog(activity, tkl, null);
                }

            }
        } else {

            AccountLoginGuard.getInstance().setLastCopyText(tkl);
            if (!TextUtils.isEmpty(tkl) && tkl.length() > 10) {
                showDialog(activity, tkl, null);
            }

        }

    }

    /**
     * 显示剪切板内容识别弹窗
     */
    private void showDialog(final Activity activity, final String url, GoodsModel model) {
        if (PatchProxy.proxy(new Object[]{activity, url, model}, this, changeQuickRedirect, false, 2130, new Class[]{Activity.class, String.class, GoodsModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // One copy dialog at a time. A new clipboard text is dropped while one is attached.
        if (copyDialog != null && copyDialog.isAdded()) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            new EventBuilder().event("open_app_guessyoulike_discern").put("title", url).send();
        }

        copyDialog = CopyDialog.newInstance(url, model);
        copyDialog.setListener(new CopyDialog.onclickSearchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void search(GoodsModel model, String itemTitle, final String url1) {
                if (PatchProxy.proxy(new Object[]{model, itemTitle, url1}, this, changeQuickRedirect, false, 2137, new Class[]{GoodsModel.class, String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without a looked-up model, the text goes to the search page, with the shop type
                // chosen by isVPH.
                if (model == null) {
                    Map<String, Object> data = new HashMap<String, Object>();
                    data.put("BUNDLE_DATA", url1);
                    data.put("BUNDLE_ITEM_ID", itemTitle);
                    data.put("BUNDLE_IS_SEARCH", true);
                    data.put("BUNDLE_SHOP_TYPE", isVPH ? 4 : 1);
                    ActivityJumpUtil.jump(activity, SearchHistoryActivity.class, data);
                    // Closes an existing search page so the newly started one replaces it.
                    if (activity instanceof SearchHistoryActivity || activity instanceof SearchResultActivity) {
                        activity.finish();
                    }
                    copyDialog.dismissAllowingStateLoss();
                } else if (AccountLoginGuard.getInstance().checkLogin(activity)
                        && AlibcNavigator.getInstance().checkAuthorized(activity, true)) {
                    // Reached only after both login and authorization pass. If either fails, the
                    // dialog stays open.
                    GoodsDeatailHelp.getInstance().getBuyLink(activity, model.getExisted(), model.getItemId(), model.getShopType(), false, new GoodsDeatailHelp.GetBuyLinkListener() {

                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void success(String buyLink) {
                            if (PatchProxy.proxy(new Object[]{buyLink}, this, changeQuickRedirect, false, 2139, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (TextUtils.isEmpty(buyLink)) {
                                ToastUtils.showToast(activity, R.string.toast_coupon_url_null);
                            } else {
                                new EventBuilder().event("click_ambush_buy_goods").putGoods(model).send();
                                // The two ShopTypeEnums keys checked here open through
                                // AlibcLinkOpener. Every other shop type opens in the web view.
                                if (!TextUtils.isEmpty(model.getShopType()) && (model.getShopType().equals(ShopTypeEnums.TAOBAO.getKey()) || model.getShopType().equals(ShopTypeEnums.TIANMAO.getKey()))) {
                                    AlibcLinkOpener.openUrl(activity, buyLink, model.getComment());
                                } else {
                                    CustomWebViewActivity.start(activity, model.getItemTitle(), buyLink, false, false);
                                }
                            }
                        }

                        @Override
                        public void onErro() {
                        }
                    });

                    // Dismissed as soon as the link request is sent, not when it returns. An empty
                    // link later only shows a toast.
                    copyDialog.dismissAllowingStateLoss();
                }

                // Runs on every search tap, including those where login or authorization failed.
                FindHelp.getInstance().handleAction(activity, false, "copy_goods_title", false, null);
            }

            @Override
            public void cancel(boolean confirm, GoodsModel model, String itemTitle) {
                if (PatchProxy.proxy(new Object[]{new Byte(confirm ? (byte) 1 : (byte) 0), model, itemTitle}, this, changeQuickRedirect, false, 2138, new Class[]{Boolean.TYPE, GoodsModel.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A confirmed dialog without a share URL only shows a toast and stays open.
                if (confirm && model != null) {
                    if (TextUtils.isEmpty(model.getShareUrl())) {
                        ToastUtils.showToast(KernelContext.context, R.string.toast_coupon_url_null);
                    } else {
                        new EventBuilder().event("click_ambush_goods_detail").put("item_id", model.getItemId()).put("shop_type", model.getShopType()).put("item_title", model.getItemTitle()).send();
                        GoodsDetailActivity.startActivity(activity, model.getItemId(), model.getShopType(), model.getExisted(), "copy");
                        copyDialog.dismissAllowingStateLoss();
                        FindHelp.getInstance().handleAction(activity, false, "copy_goods_title", false, null);
                    }
                } else {
                    // Every other case, including confirm with no model, dismisses the dialog and
                    // reports a cancel.
                    copyDialog.dismissAllowingStateLoss();
                    new EventBuilder().event("click_app_guessyoulike_discern_operation").put("operation", "取消").put("title", itemTitle).send();
                }
            }
        });

        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(copyDialog, "CopyDialog");
        transaction.commitAllowingStateLoss();

    }

    /**
     * 热启动弹窗
     */
    public void showHotDialog(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2131, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }

        boolean isOk = false;

        ConfigModel mConfig = AppConfigHolder.getInstance().getConfig();
        HotStartAdvert obj = AppConfigHolder.getInstance().getHotStartAdvert();
        // A hot-start ad is shown only when the config, its hot-start result, and an advert with a
        // third-party id on platform 1 or 2 are all present.
        if (mConfig != null &&
                mConfig.getHotStartConfigResult() != null && obj != null &&
                obj.getAndroidThirdAdvertId() != null && (obj.getPlatform() == 1 || obj.getPlatform() == 2)) {
            isOk = true;
            HotAdviseDialog dialog = HotAdviseDialog.newInstance();
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, "HotStartDialog");
            transaction.commitAllowingStateLoss();
        }
        // A shown hot-start ad takes the place of the popup chain for this resume.
        if (isOk) {
            return;
        }

        if (activity instanceof BaseActivity) {
            BaseActivity parentActivity = (BaseActivity) activity;
            // Pages opt in through isShowCopyDialog. isHome also forces a fresh special-code
            // fetch.
            if (parentActivity.isShowCopyDialog) {
                getInstance().checkWL(activity, parentActivity.isHome);
            }
        }


    }

    /**
     * 记录当前页面并通知引导视图
     */
    private void newUserGuide(Activity activity, boolean showAfterClose) {
        if (PatchProxy.proxy(new Object[]{activity, new Byte(showAfterClose ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2132, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }


        // Stored for toRequestGuideConfig, which later passes it to showPopWindowAfterActivity. It
        // is set before the guide event is posted so that a handler reaching that method sees this
        // page.
        this.curActivity = activity;
        //此处触发引导
        LiveEventBus
                .get("LIVEEVENBUS_UP_GUIDE_VIEW")
                .post("request");
    }


    public void toRequestGuideConfig(Activity activity,
                                     FragmentManager supportFragmentManager,
                                     GuideConfigCallback callback) {
        if (PatchProxy.proxy(new Object[]{activity, supportFragmentManager, callback}, this, changeQuickRedirect, false, 2133, new Class[]{Activity.class, FragmentManager.class, GuideConfigCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        HttpHelp.getInstance(false).requestGet(activity, Urls.URL_SEARCH_GUIDE_CONFIG, new JsonCallback<ResponseData<GuideModle>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Response<ResponseData<GuideModle>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2140, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                GuideModle data = response.body().getData();
                // Saved as JSON before the callback runs, so the callback can read the stored
                // config.
                String json = new Gson().toJson(data);
                AppConfigHolder.getInstance().setGuideConfig(json);
                if (callback != null) {
                    callback.callback(true, data);
                }
                // A status other than 1 closes any open guide dialog.
                if (data.getButtonStatus() != 1 && guideDialog != null) {
                    guideDialog.closeGuide();
                }

                // The step-1 guide starts only on MainActivity's first tab, but the guidance event
                // is sent for any first open with status 1, whatever the page. In this branch the
                // first-enter dialog is not requested.
                if (AppConfigHolder.getInstance().isFirstOpen() && data.getButtonStatus() == 1) {
                    if (activity instanceof MainActivity && ((MainActivity) activity).getCurrentTab() == 0) {
                        isStartGuide = true;
                        newUserGuideStep1_UI(activity, supportFragmentManager);
                    }
                    new EventBuilder().event("push_app_search_guidance_mongolia").put("type", "自动出现").send();
                } else {
                    // isSkipFirstDialog suppresses the first-enter dialog and the ad, and with
                    // them the clipboard check that follows.
                    if (!AppConfigHolder.getInstance().isSkipFirstDialog()) {
                        showPopWindowAfterActivity(curActivity);
                    }
                }
            }


            @Override
            public void onError(Response<ResponseData<GuideModle>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2141, new Class[]{Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.callback(false, null);
                }

                // On error the popup chain continues without checking isSkipFirstDialog.
                showPopWindowAfterActivity(curActivity);
            }
        });
    }

    public void newUserGuideStep1_UI(Activity activity, FragmentManager supportFragmentManager) {
    }

    public interface GuideConfigCallback {
        void callback(boolean isSuc, GuideModle guideBean);
    }

    public FxCommonDialog.GuideDialog getGDialog() {
        return guideDialog;
    }

    public boolean isStartGuide() {
        return isStartGuide;
    }

    public void setStartGuide(boolean data) {
        isStartGuide = data;
    }
}
