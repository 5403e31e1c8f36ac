/*
 * Helps the goods detail screen turn an item into a purchase: it asks the server for a buy link
 * and reports it through GetBuyLinkListener, sends an item to a shopping app chosen by its shop
 * type, and decides whether the red-packet dialog may appear today. The red-packet state lives in
 * AppPreferences under two keys: upshelfRedPacket writes the dialog id and date after showing the
 * dialog, and isTodayShow reads them back, so the state holds across helper instances. getBuyLink
 * returns at once and answers later through the listener.
 */
package com.brisalin.android.activity.goods.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.home.listener.ActivityDialogClickListener;
import com.brisalin.android.activity.home.popup.dialog.ActivityDialog;
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BuylinkMobel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.model.FirstEnterDialogModel;
import com.vellevan.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

import net.grandcentrix.tray.AppPreferences;

public class GoodsDeatailHelp{
    /**
     * Preference keys that upshelfRedPacket writes and isTodayShow reads; renaming either makes
     * values stored earlier unreadable.
     */
    private String REDPACKET_DIALOG_ID="redpacket_dialog_id";
    private String REDPACKET_SHOW_DATE="redpacket_show_date";
    private AppPreferences mAppPreferences;

    private GoodsDeatailHelp() {
        mAppPreferences = new AppPreferences(NPlusApplication.getInstance());
    }

    /**
     * Each call builds a new helper, so state that must last between calls is kept in
     * AppPreferences, not in fields.
     */
    public static GoodsDeatailHelp getInstens() {
            return  new GoodsDeatailHelp();

    }


    /**
     * 生成购买链接
     */
    public void getBuyLink(Context context,int existedActivity, String goodId, String goodType, GetBuyLinkListener linkListener) {
        getBuyLink(context, existedActivity, goodId, goodType, true, linkListener);
    }
    /**
     * The context is cast to BaseActivity only to show and later hide the progress dialog. If the
     * cast fails, the exception is printed and the request still goes out, just without a dialog.
     * The request posts existed, itemId and shopType as strings, so existedActivity 1 is sent as
     * "1".
     */
    public void getBuyLink(Context context, int existedActivity, String goodId, String goodType, boolean showDialog, GetBuyLinkListener linkListener) {
        BaseActivity baseActivity = null;
        try {
            baseActivity = ((BaseActivity) context);
            if(showDialog) {
                baseActivity.showProgressDialog(context);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // A final copy lets the anonymous callback reach it; it stays null when the context was
        // not a BaseActivity, which onFinish checks.
        final BaseActivity finalBaseActivity = baseActivity;
        Map map = new HashMap<String, String>();
        map.put("existed", existedActivity+"");
        map.put("itemId", goodId);
        map.put("shopType", goodType);
        HttpHelp.getInstance().requestPost(context, Urls.URL_BUY_LINK, map, new JsonCallback<ResponseData<BuylinkMobel>>() {

            @Override
            public void onSuccess(Response<ResponseData<BuylinkMobel>> response) {
                String clickUrl=null;
                if(response.body().getData()!=null){clickUrl = response.body().getData().getClickUrl();
                }
                // An empty link on a response marked successful counts as an error: the user sees
                // a toast and the listener gets onErro instead of success.
                if (TextUtils.isEmpty(clickUrl)&&response.body().isSuccess()) {
                    ToastUtil.showToast(context, R.string.toast_shopping_cart_coupon_url_null);
                    linkListener.onErro();
                    return;
                }
                linkListener.success(clickUrl);

            }

            @Override
            public void onError(Response<ResponseData<BuylinkMobel>> response) {
                // On a network or parse failure, the exception message is shown as a toast before
                // the listener is told.
                ToastUtil.showToast(context,  response.getException().getMessage());
                linkListener.onErro();
            }
            @Override
            public void onFinish() {
                if (finalBaseActivity != null) {
                    finalBaseActivity.hideProgressDialog();
                }
            }
        });
    }
    public boolean isShowRecommend( String  shopType){
    return ShopTypeEnums.Companion.isTBJDPDD(shopType);
    }
    public void dot(String location) {
        new DotLog().setEventName("click_goodsdetail_"+"locations").add("location", location).commit();
    }
    public interface GetBuyLinkListener {
        void success(String url);

        void onErro();
    }

    /**
     * WPH and MT need a scheme URL and a package name, so they are handled here and return true,
     * meaning the purchase has been handed off. Every other type falls through to the six-argument
     * overload, with type passed as openAppType.
     */
    public boolean isBuyUp(Activity activity ,String shopType,String url,String pddUrl,String taobaoCode, int type, String schemeUrl,String packageName){
        if (ShopTypeEnums.Companion.queryEnumByKey(shopType).equals(ShopTypeEnums.WPH)){
            ThirdAppUtil.openWPH(activity, url, schemeUrl, packageName, 0);
            //既能直接购买，不需要生成中间链接
            return true;
        }else if (ShopTypeEnums.Companion.queryEnumByKey(shopType).equals(ShopTypeEnums.MT)){
            // For MT, the web url is opened when the MT app check reports the app missing and the
            // url is set; a non-empty schemeUrl is then opened as well, after a long toast.
            if (!CommonUtil.isPkgInstalledMT() && !TextUtils.isEmpty(url)) {//是否安装了美团WEB客户端
                SchemeUtil.schemePage(activity, url);
            }
            if (!TextUtils.isEmpty(schemeUrl)) {
                ToastUtil.showLongToast(activity, "正在打开美团客户端");
                SchemeUtil.schemePage(activity, schemeUrl);
            }
            ToastUtil.showToast(activity, "服务器繁忙，请稍后再试！");
            return true;
        }
        return isBuyUp(activity,shopType,url,pddUrl,taobaoCode,type);
    }

    /**
     * Returns true when the item was sent to an outside app. It returns false when the caller
     * should go on with its own flow, which happens for shop types without a case and for JD items
     * when openAppType is 2.
     */
    public boolean isBuyUp(Activity activity ,String shopType,String url,String pddUrl,String taobaoCode, int openAppType){
        switch (ShopTypeEnums.Companion.queryEnumByKey(shopType)){
            case TAOBAO:
            case RUYIZHUAN://    淘宝特价版
            case TIANMAO:
                ThirdAppUtil.openTb(activity, url,  taobaoCode);
                //既能直接购买，不需要生成中间链接
            return true;
            case DOUYIN:
                toSkipThirdAPP(activity, url, "com.ss.android.ugc.aweme", "请先安装抖音APP");
                return true;
            case JINGDONG_NOMAL:
            case JINGDONG_SALE:
            case JINGDONG_SPEED:
            case JINGDONG_JINGXI:
                // openAppType picks the JD route: 2 opens nothing and returns false, 3 sends the
                // url to the JD lite package, and any other value, such as 0, goes through
                // ThirdAppUtil.openJd with pddUrl.
                if(openAppType==2){//关闭商品详情的openAPP按钮
                    return false;
                }else if(openAppType==3){
                    toSkipThirdAPP(activity, url, "com.jd.jdlite", "请先安装京东特价APP");
                    return true;
                }else{
                    ThirdAppUtil.openJd(activity, url, pddUrl);
                return true;
                }

            case PDD:
                ThirdAppUtil.openPdd(activity, url, pddUrl);
                //既能直接购买，不需要生成中间链接
                return true;

            default:
                //不用跳转,继续流程
                return false;
        }
    }

    /**
     * An empty url does nothing. A url starting with "http" goes to SchemeUtil.schemePage. Any
     * other url is treated as an app link and opened with an ACTION_VIEW intent only if packName
     * is installed; if not, the message is shown as a toast. Exceptions are printed, not rethrown.
     */
    public void toSkipThirdAPP(Context context, String url, String packName, String message) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (url.startsWith("http")) {
                SchemeUtil.schemePage(context, url);
            } else {
                if (CommonUtil.isAppInstall(packName)) {
                    // The intent starts on a new thread after a one-second sleep, so this method
                    // returns at once; FLAG_ACTIVITY_NEW_TASK lets startActivity work from a
                    // context that is not an Activity.
                    new Thread((() -> {
                        try {
                            Thread.sleep(1000);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })).start();
                } else {
                    ToastUtil.showToast(context, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog only when NewPopuManageHelp allows it for this model; the close and claim
     * clicks each log a DotLog event, and a claim also opens the model url through SchemeUtil.
     */
    public void upshelfRedPacket(Activity activity,FirstEnterDialogModel firstEnterDialogModel) {
        if (NewPopuManageHelp.INSTANCE.displayPopUpsBasedOnDisplayType(firstEnterDialogModel)) {
            ActivityDialog.INSTANCE.show(activity, firstEnterDialogModel, new ActivityDialogClickListener() {
                @Override
                public void showDialog(FirstEnterDialogModel model) {

                }

                @Override
                public void close() {
                    new DotLog().setEventName("click_return_goodsdetail_red_envelope")
                            .add("type", "关闭").add("url", firstEnterDialogModel.getUrl()).commit();
                }

                @Override
                public void onClick(FirstEnterDialogModel model) {
                    SchemeUtil.taobaoAuthorschemePage(activity, model.getUrl(), model.getTitle(), null, "source=homePop", model.getForceLogin(), model.getHandleType());
                    new DotLog().setEventName("click_return_goodsdetail_red_envelope")
                            .add("type", "领取").add("url", model.getUrl()).commit();
                }
            });
            // Stored right after showing, not on close, so isTodayShow returns false for this id
            // for the rest of the day even if the user never taps the dialog.
            mAppPreferences.put(REDPACKET_SHOW_DATE, DateUtil.getData());
            mAppPreferences.put(REDPACKET_DIALOG_ID, firstEnterDialogModel.getId());
        }

    }
    /**
     * Example: with id 7 stored today, model 7 gives false, while model 8, or model 7 on another
     * day, gives true; a null model always gives false.
     */
    public boolean isTodayShow(FirstEnterDialogModel model){
        if(model==null){return false;}
        String redpacket_dialog_id=  mAppPreferences.getString(REDPACKET_DIALOG_ID,"");
        String redpacket_show_date=   mAppPreferences.getString(REDPACKET_SHOW_DATE,"");
        if ((redpacket_dialog_id.equals(model.getId() + "")) && (redpacket_show_date.equals(DateUtil.getData()))) {
            return false;
        } else {
            return true;
        }
    }
}
