/*
 * Drives the buy and share buttons of a goods detail screen and a few goods helpers around them. A
 * buy or share first requires login, may be diverted to a tourist invite dialog, and then fetches
 * server data: a click URL by POST for buying, a detail model by GET for sharing. Depending on the
 * shop type, the flow asks for platform authorization, then opens the link directly, shows a
 * one-second waiting dialog before jumping, opens a WeChat mini program, or routes to the share
 * screen. The helper keeps no fields. Per-screen state lives in GoodsDetailListActivity, which
 * both button flows cast the activity to: its progress dialog and its showRedPacketDialog flag.
 */
package com.brisalin.android.activity.goods.help;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torrerex.njia_lib_authorization.AuthorListener;
import com.torrerex.njia_lib_authorization.AuthorManager;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.account.utils.CheckLoginStatusKt;
import com.brisalin.android.activity.find.help.ShareZYSpreadImageHelp;
import com.brisalin.android.activity.goods.GoodsDetailListActivity;
import com.brisalin.android.activity.goods.dialog.RedPacketDialog;
import com.brisalin.android.activity.share.dialog.ZyShareDialog;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.DialogCommonBinding;
import com.brisalin.android.dialog.GoodsDetailWaittingDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.CopyCommentModel;
import com.brisalin.android.model.event.GoodsDetailRefreshEvent;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.JumpThirdPartyUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener;
import com.vellevan.base.enums.CouponStatus;
import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.network.HttpHelp;
import com.vellevan.base.network.callback.JsonCallback;
import com.vellevan.base.network.model.result.ResponseData;
import com.vellevan.base.utils.ConfigUtil;
import com.vellevan.base.utils.ExpandKtUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields, so no state carries between calls or between the instances that getInstens hands
 * out.
 */
public class GoodsHelp {

    /**
     * Builds a new instance on every call rather than returning a shared one. Because the class is
     * stateless, callers can chain calls on the result directly.
     */
    public static GoodsHelp getInstens() {
        return new GoodsHelp();
    }

    /**
     * Private so that instances come only through getInstens.
     */
    private GoodsHelp() {
    }

    //============================ 底部购买按钮 ============================

    public void bottomBuy(FragmentActivity activity, GoodsModel goodsModel, boolean checkTourist, boolean force) {
        // The order is login, then the tourist invite check, then the null model check, then
        // authorization by shop type, then continueToPerform. The tourist check runs before the
        // null check, so the invite dialog can receive a null model, which it only hands back to
        // this method.
        if (!AccountUtil.getInstance().isLogin(activity)) {
            return; //如果没有登录直接退出查询
        }
        // Type 2 marks the buy flow. When the invite dialog is shown, this returns. The dialog's
        // continue button calls back in with force set to true, which skips this check.
        if (toCheckTouristStatus(activity, goodsModel, checkTourist, force, 2)) return;
        if (goodsModel == null) return;
        // The jdSale flag takes part in picking the enum value. That value later selects the
        // branch in continueToPerform's switch.
        ShopTypeEnums shopTypeEnum = ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(goodsModel.getShopType(), goodsModel.getJdSale());
        if (shopTypeEnum == ShopTypeEnums.PDD) {
            // Authorization comes before the click URL request. If it fails with isNavigation set,
            // the purchase stops here and a refresh event is posted instead.
            new AuthorManager(activity).startAuthorize("拼多多", true, null, new AuthorListener() { //检测拼多多授权
                @Override
                public void authorSuccess() {
                    super.authorSuccess();
                    continueToPerform(activity, goodsModel, shopTypeEnum);
                }

                @Override
                public void unauthorizedPDD(boolean isNavigation, int code, String msg) {
                    super.unauthorizedPDD(isNavigation, code, msg);
                    if (isNavigation) {
                        EventBus.getDefault().post(new GoodsDetailRefreshEvent()); //刷新商品详情
                    }
                }
            });
        } else if (ShopTypeEnums.Companion.isJD(goodsModel.getShopType())) { //检测京东授权
            // Unlike the PDD branch, an unauthorized callback with isNavigation set still goes on
            // to continueToPerform, so the request is made anyway.
            new AuthorManager(activity).startAuthorize("京东", true, null, new AuthorListener() {
                @Override
                public void authorSuccess() {
                    super.authorSuccess();
                    continueToPerform(activity, goodsModel, shopTypeEnum);
                }

                @Override
                public void unauthorizedJD(boolean isNavigation, int code, String msg) {
                    super.unauthorizedJD(isNavigation, code, msg);
                    if (isNavigation) {
                        continueToPerform(activity, goodsModel, shopTypeEnum);
                    }
                }
            });
        } else {
            // All other shop types skip pre-authorization. The Taobao family is checked later,
            // after the click URL has arrived.
            continueToPerform(activity, goodsModel, shopTypeEnum);
        }
    }

    /**
     * The activity must be a GoodsDetailListActivity, because the cast throws ClassCastException
     * otherwise. The progress dialog opened here is closed in onFinish.
     */
    private void continueToPerform(FragmentActivity activity, GoodsModel goodsModel, ShopTypeEnums shopTypeEnum) {
        GoodsDetailListActivity goodsDetailListActivity = (GoodsDetailListActivity) activity;
        goodsDetailListActivity.showProgressDialog(activity); //调用购买接口
        // requestDetail sends this path as a POST, because it equals URL_V2_CLICKURL.
        requestDetail(activity, Urls.URL_V2_CLICKURL, goodsModel, new JsonCallback<ResponseData<CopyCommentModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<CopyCommentModel>> response) {
                super.onSuccess(response);
                // An empty click URL aborts here only for shop types that are neither PDD nor JD.
                // For example, a PDD item with an empty URL passes this check, the empty URL is
                // stored, and the PDD case then shows the model's own error message, not the
                // response's.
                if (TextUtils.isEmpty(response.body().getData().getClickUrl()) && !ShopTypeEnums.Companion.isPDD(goodsModel.getShopType()) && !ShopTypeEnums.Companion.isJD(goodsModel.getShopType())) { //购买接口是否有购买链接
                    ToastUtil.showToast(activity, TextUtils.isEmpty(response.body().getData().getErrorMessage()) ? activity.getString(R.string.toast_coupon_url_null) : response.body().getData().getErrorMessage());
                    return;
                }
                // Writes into the caller's model. waittingDialogShow, buy and the scheme jumps all
                // read the URL from the model afterwards, so this must run before the switch.
                goodsModel.setClickUrl(response.body().getData().getClickUrl());
                switch (shopTypeEnum) {
                    // These types open the click URL straight away, with no waiting dialog and no
                    // authorization.
                    case WPH:
                    case KAOLA:
                    case XIAOMI:
                        SchemeUtil.schemePage(activity, goodsModel.getClickUrl());
                        break;
                    case PDD:
                        if (TextUtils.isEmpty(goodsModel.getClickUrl())) {
                            ToastUtil.showToast(activity, TextUtils.isEmpty(goodsModel.getErrorMessage()) ? activity.getString(R.string.toast_coupon_url_null) : goodsModel.getErrorMessage());
                            return;
                        }
                        // Authorization is asked for again after the request. A PDD purchase
                        // therefore passes through startAuthorize both before and after the click
                        // URL call.
                        new AuthorManager(activity).startAuthorize("拼多多", true, null, new AuthorListener() {  //检测拼多多授权
                            @Override
                            public void authorSuccess() {
                                super.authorSuccess();
                                waittingDialogShow(activity, goodsModel);
                            }

                            @Override
                            public void unauthorizedPDD(boolean isNavigation, int code, String msg) {
                                super.unauthorizedPDD(isNavigation, code, msg);
                                if (isNavigation) {
                                    EventBus.getDefault().post(new GoodsDetailRefreshEvent());  //刷新商品详情
                                }
                            }
                        });
                        break;
                    case JINGDONG_NOMAL:
                    case JINGDONG_SALE:
                    case JINGDONG_SPEED:
                    case JINGDONG_JINGXI:
                        // Jingxi opens the URL directly, and the other three JD types go through
                        // the waiting dialog. Unlike the pre-check in bottomBuy, an unauthorized
                        // result here only shows a toast and does not continue.
                        new AuthorManager(activity).startAuthorize("京东", true, null, new AuthorListener() {
                            @Override
                            public void authorSuccess() {
                                super.authorSuccess();
                                if (shopTypeEnum == ShopTypeEnums.JINGDONG_JINGXI) { //京喜
                                    SchemeUtil.schemePage(activity, goodsModel.getClickUrl());
                                } else {
                                    waittingDialogShow(activity, goodsModel);
                                }
                            }

                            @Override
                            public void unauthorizedJD(boolean isNavigation, int code, String msg) {
                                super.unauthorizedJD(isNavigation, code, msg);
                                if (isNavigation) {
                                    ToastUtil.showToast(activity, "授权成功");
                                }
                            }
                        });
                        break;
                    case ZM_ZM:
                    case ZM_ZT:
                        // buy later routes these types to the mini program without reading the
                        // click URL. They still need a non-empty URL to get past the check above.
                        waittingDialogShow(activity, goodsModel);
                        break;
                    case TAOBAO:
                    case TIANMAO:
                    case RUYIZHUAN:
                        // When the relation id check returns false, this branch does nothing
                        // further.
                        if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity, false)) {
                            GoodsDetailListActivity goodsDetailListActivity = (GoodsDetailListActivity) activity;
                            // Both alternatives need a non-empty alert title and content, and the
                            // activity's showRedPacketDialog flag. With the config switch off,
                            // that is enough. With it on, the config's red packet content must
                            // also be non-empty and differ from the goods' alert content. For
                            // example, with the switch on and both contents equal to "A", the
                            // dialog is skipped and the waiting dialog opens directly.
                            if ((!ConfigUtil.getInstance().detailRedPacketShow() && !TextUtils.isEmpty(goodsModel.getAlertTitle()) && !TextUtils.isEmpty(goodsModel.getAlertContent()) && goodsDetailListActivity.showRedPacketDialog)
                                    || (ConfigUtil.getInstance().detailRedPacketShow() && !TextUtils.isEmpty(goodsModel.getAlertTitle()) && !TextUtils.isEmpty(goodsModel.getAlertContent()) &&
                                    !TextUtils.isEmpty(ConfigUtil.getInstance().getDetailRedPacketContent()) && !ConfigUtil.getInstance().getDetailRedPacketContent().equals(goodsModel.getAlertContent()) && goodsDetailListActivity.showRedPacketDialog)) {
                                // The purchase only continues through this click. Clearing the
                                // activity flag keeps the dialog from showing again on later
                                // purchases in the same activity.
                                new RedPacketDialog(activity, goodsModel.getAlertTitle(), goodsModel.getAlertContent(), new RedPacketDialog.RedPacketDialogClick() {
                                    @Override
                                    public void onclick() {
                                        goodsDetailListActivity.showRedPacketDialog = false;
                                        waittingDialogShow(activity, goodsModel);
                                    }
                                });
                            } else {
                                waittingDialogShow(activity, goodsModel);
                            }
                        }
                        break;
                    default:
                        // Any other shop type opens the click URL directly.
                        SchemeUtil.schemePage(activity, goodsModel.getClickUrl());
                        break;
                }
            }

            @Override
            public void onError(Response<ResponseData<CopyCommentModel>> response, boolean throwable) {
                super.onError(response, throwable);
                // Shows the server's message from the response body.
                ToastUtil.showToast(activity, response.body().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the progress dialog opened before the request, after success or error.
                goodsDetailListActivity.hideProgressDialog();
            }
        });
    }

    /**
     * The coupon amount passed in is the real amount only when a coupon exists and its status is
     * available; otherwise it is 0. For example, an item with a coupon whose status is not
     * available shows 0. The popup value decides the today-show flag.
     */
    private void waittingDialogShow(Activity activity, GoodsModel goodsModel) {
        GoodsDetailWaittingDialog goodsDetailWaittingDialog = GoodsDetailWaittingDialog.getInstance(goodsModel.getTotalComm(), (goodsModel.getCoupon() != null && CouponStatus.Companion.isAvailable(goodsModel.getCouponStatus())) ? goodsModel.getCouponAmount() : 0, GoodsDeatailHelp.getInstens().isTodayShow(goodsModel.getPopup()), goodsModel.getShopType());
        // Uses the platform FragmentManager, not the support one used by the invite dialog.
        FragmentTransaction fm = activity.getFragmentManager().beginTransaction();
        fm.add(goodsDetailWaittingDialog, "GoodsDetailWaittingDialog");
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
        // after the activity has saved its state.
        fm.commitAllowingStateLoss();
        // A Handler created with no arguments posts to the current thread's looper. After 1000 ms,
        // buy runs first and the dialog is dismissed after it, so the jump starts while the dialog
        // is still visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                buy(activity, goodsModel);
                if (goodsDetailWaittingDialog != null) {
                    goodsDetailWaittingDialog.dismissAllowingStateLoss();
                }
            }
        }, 1000);
    }

    /**
     * ZM types are checked first because they do not use the click URL. Other types need a
     * non-empty URL. When isBuyUp returns true, the purchase counts as handled and stops.
     * Otherwise the URL opens either in the in-app web view or through a scheme jump.
     */
    private void buy(Activity activity, GoodsModel goodsModel) {
        if (ShopTypeEnums.Companion.isZM(goodsModel.getShopType())) {
            zmSkipMini(activity, goodsModel);
            return;
        }
        if (TextUtils.isEmpty(goodsModel.getClickUrl())) {
            ToastUtil.showToast(activity, TextUtils.isEmpty(goodsModel.getErrorMessage()) ? activity.getString(R.string.toast_coupon_url_null) : goodsModel.getErrorMessage());
            return;
        }
        if (GoodsDeatailHelp.getInstens().isBuyUp(activity, goodsModel.getShopType(), goodsModel.getClickUrl(),
                goodsModel.getItemTitle(), goodsModel.getComment(), goodsModel.getJdSale())) {
            return;
        }
        // URLs the utility classifies as http-based open in CustomWebViewActivity with the item
        // title. All others go through SchemeUtil.
        if (JumpThirdPartyUtil.Companion.isProtocolAboutHttp(goodsModel.getClickUrl())) {
            CustomWebViewActivity.startActivity(activity, goodsModel.getItemTitle(), goodsModel.getClickUrl(), false, false);
        } else {
            SchemeUtil.schemePage(activity, goodsModel.getClickUrl());
        }
    }

    // 跳转微信小程序
    private void zmSkipMini(Activity activity, GoodsModel goodsModel) {
        // Both the original id and the page path must be present, and each missing value has its
        // own toast.
        if (TextUtils.isEmpty(goodsModel.getWeAppOriId())) {
            ToastUtil.showToast(activity, "跳转的id为空");
            return;
        }
        if (TextUtils.isEmpty(goodsModel.getWeAppUrl())) {
            ToastUtil.showToast(activity, "跳转的页面路径为空");
            return;
        }
        String weAppUrl = "";
        try {
            // The path is encoded with UTF-8 so it can sit inside the query of the scheme URL. For
            // example, "pages/a?id=1" becomes "pages%2Fa%3Fid%3D1". UTF-8 is a charset Java must
            // support, so the catch leaves weAppUrl empty only in theory.
            weAppUrl = URLEncoder.encode(goodsModel.getWeAppUrl(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (TextUtils.isEmpty(weAppUrl)) {
            ToastUtil.showToast(activity, "跳转的页面路径为空");
            return;
        }
        // Builds the SDK scheme with the original id as userName, env=1 and the encoded path, then
        // hands it to SchemeUtil.
        SchemeUtil.schemePage(activity, "sdk://wechat/openMiniPro?userName=" + goodsModel.getWeAppOriId() + "&env=1&path=" + weAppUrl);
    }

    //============================ 底部分享按钮 ============================

    public void bottomShare(FragmentActivity activity, GoodsModel goodsModel, boolean checkTourist, boolean force) {
        // Same gatekeeping as bottomBuy, with type 1 for sharing. The invite dialog calls back in
        // with checkTourist false and force true, so the tourist check is skipped on re-entry.
        if (!AccountUtil.getInstance().isLogin(activity)) {
            return; //如果没有登录直接退出查询
        }
        //是否触发游客邀请
        if (toCheckTouristStatus(activity, goodsModel, checkTourist, force, 1)) return;
        if (goodsModel == null) return;
        // The same cast precondition as continueToPerform: the activity must be a
        // GoodsDetailListActivity.
        GoodsDetailListActivity goodsDetailListActivity = (GoodsDetailListActivity) activity;
        goodsDetailListActivity.showProgressDialog(activity); //查询商品详情
        // Sent as a GET, because the path is not the click URL path.
        requestDetail(activity, Urls.GET_MINI_DETAIL, goodsModel, new JsonCallback<ResponseData<GoodsModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<GoodsModel>> response) {
                super.onSuccess(response);
                // Shadows the parameter. From here on, the share URL and share error message come
                // from the server's model, not the caller's.
                GoodsModel goodsModel = response.body().getData();
                // Unlike bottomBuy, the lookup ignores jdSale.
                ShopTypeEnums shopTypeEnum = ShopTypeEnums.Companion.queryEnumByKey(goodsModel.getShopType());
                // 按 ShopTypeEnums 的序号分支
                switch (shopTypeEnum.ordinal()) {
                    // The case numbers are positions in ShopTypeEnums' declaration order, so
                    // inserting or reordering constants changes which branch a shop type takes.
                    // Position 7 authorizes under the same name as the PDD buy path and shares on
                    // success.
                    case 7: {
                        new AuthorManager(activity).startAuthorize("拼多多", true, null, new AuthorListener() {
                            @Override
                            public void authorSuccess() {
                                super.authorSuccess();
                                toShare(activity, goodsModel);
                            }

                            @Override
                            public void unauthorizedPDD(boolean isNavigation, int code, String msg) {
                                super.unauthorizedPDD(isNavigation, code, msg);
                                if (isNavigation) {
                                    EventBus.getDefault().post(new GoodsDetailRefreshEvent());
                                }
                            }
                        });
                        break;
                    }
                    case 3:
                    case 4:
                    case 6:
                    case 5: {
                        // Positions 3 to 6 authorize under the JD name. An unauthorized result
                        // with isNavigation set only shows a toast and does not share.
                        new AuthorManager(activity).startAuthorize("京东", true, null, new AuthorListener() {
                            @Override
                            public void authorSuccess() {
                                super.authorSuccess();
                                toShare(activity, goodsModel);
                            }

                            @Override
                            public void unauthorizedJD(boolean isNavigation, int code, String msg) {
                                super.unauthorizedJD(isNavigation, code, msg);
                                if (isNavigation) {
                                    ToastUtil.showToast(activity, "授权成功");
                                }
                            }
                        });
                        break;
                    }
                    case 18:
                    case 19:
                    case 12:
                    case 13:
                    case 14: {
                        // These positions share with no authorization step.
                        toShare(activity, goodsModel);
                        break;
                    }
                    case 0:
                    case 1:
                    case 9: {
                        // Uses the one-argument isAuthorRelationId, while the buy path passes
                        // false as a second argument. Nothing happens when it returns false.
                        if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                            toShare(activity, goodsModel);
                        }
                        break;
                    }
                    default: {
                        // Repeats the login check, then does what toShare does: checks the share
                        // URL and routes to the share screen.
                        if (AccountUtil.getInstance().isLogin(activity)) {
                            if (TextUtils.isEmpty(goodsModel.getShareUrl())) {
                                ToastUtil.showToast(activity, TextUtils.isEmpty(goodsModel.getShareErrorMessage()) ? activity.getString(R.string.toast_coupon_url_null) : goodsModel.getShareErrorMessage());
                                return;
                            }
                            if (goodsModel != null) {
                                Gson gson = new Gson();
                                ARouter.getInstance().build("/goods/ShareActivity")
                                        .withString("extJson", gson.toJson(goodsModel))
                                        .navigation();
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<GoodsModel>> response, boolean throwable) {
                super.onError(response, throwable);
                // Shows the server's message from the response body.
                ToastUtil.showToast(activity, response.body().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the progress dialog whichever callback ran.
                goodsDetailListActivity.hideProgressDialog();
            }
        });
    }

    /**
     * An empty share URL shows the share error message, or the default string when that is empty.
     * Otherwise the whole model is serialized with Gson into the extJson extra, so the receiving
     * screen must read it back as the same model type.
     */
    private void toShare(Activity activity, GoodsModel goodsModel) {
        if (TextUtils.isEmpty(goodsModel.getShareUrl())) {
            ToastUtil.showToast(activity, TextUtils.isEmpty(goodsModel.getShareErrorMessage()) ? activity.getString(R.string.toast_coupon_url_null) : goodsModel.getShareErrorMessage());
        } else {
            if (goodsModel != null) {
                Gson gson = new Gson();
                ARouter.getInstance().build("/goods/ShareActivity")
                        .withString("extJson", gson.toJson(goodsModel))
                        .navigation();
            }
        }
    }

    //============================ 填充数据 ============================

    private void requestDetail(Activity activity, String path, GoodsModel goodsModel, JsonCallback callback) {
        // Sends itemId, shopType and existed. Only the click URL path is sent as a POST; every
        // other path is a GET.
        HashMap map = new HashMap<>();
        map.put("itemId", goodsModel.getItemId());
        map.put("shopType", goodsModel.getShopType());
        // Concatenation turns the number into a string, so 1 is sent as "1".
        map.put("existed", goodsModel.getExisted() + "");
        if (Urls.URL_V2_CLICKURL.equals(path)) {
            HttpHelp.getInstance().requestPost(activity, path, map, callback);
        } else {
            HttpHelp.getInstance().requestGet(activity, path, map, callback);
        }
    }

    //============================ 自营商品分享 ============================

    public void zyGoodsShare(Context context, GoodsModel goods) {
        // Unlike requestDetail, this uses getItemIdStr and adds pddSearchId only when it is
        // non-empty. The context must be an Activity, because it is cast when the dialog is built.
        HashMap params = new HashMap<>();
        params.put("itemId", goods.getItemIdStr());
        params.put("shopType", goods.getShopType());
        params.put("existed", goods.getExisted() + "");
        if (!TextUtils.isEmpty(goods.getPddSearchId())) {
            params.put("pddSearchId", goods.getPddSearchId());
        }
        HttpHelp.getInstance().requestGet(context, Urls.URL_GOODS_DETAIL, params, new JsonCallback<ResponseData<GoodsModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<GoodsModel>> response) {
                // The share data is built from the goods passed in. Both share callbacks are
                // empty.
                new ZyShareDialog((Activity) context).setShareDate(ShareZYSpreadImageHelp.getInstens().getZYShareModel(goods)).setShareListener(new ShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onAuth() {

                    }
                }).show();
            }

            @Override
            public void onError(Response<ResponseData<GoodsModel>> response, boolean throwable) {
                super.onError(response, throwable);
                // Shows the server's message on a failed detail request.
                ToastUtil.showToast(context, response.body().getMessage());
            }
        });
    }

    /**
     * Z and G shop types open their H5 URL through a scheme jump and log nothing. All others route
     * to the native detail page and log a click event.
     */
    public void upGoodsDetails(Activity activity, GoodsModel goodsModel, int position) {
        // Both checks return false for a null or empty shop type, so such goods take the native
        // route.
        if (getInstens().isZYGoods(goodsModel.getShopType())
                || getInstens().isVipGoods(goodsModel.getShopType())) {
            SchemeUtil.schemePage(activity, goodsModel.getH5Url());
        } else {
            ARouter.getInstance().build("/goods/details")
                    .withString("BUNDLE_ITEM_ID", goodsModel.getItemIdStr())
                    .withString("BUNDLE_SHOP_TYPE", goodsModel.getShopType())
                    .withInt("BUNDLE_TYPE", goodsModel.getExisted())
                    .withString("BUNDLE_PDD_SEARCH_ID", goodsModel.getPddSearchId())
                    .withString("pddListId", goodsModel.getPddListId())
                    .navigation();
            // The location is 1-based: position 0 is logged as "1".
            new DotLog()
                    .setEventName("click_mini_detail_list_goods")
                    .add("location", "" + (position + 1))
                    .add("item_id", goodsModel.getItemId())
                    .add("item_title", goodsModel.getItemTitle())
                    .add("shop_type", goodsModel.getShopType())
                    .commit();
        }
    }

    //============================ 游客邀请弹框 ============================

    private boolean toCheckTouristStatus(FragmentActivity activity, GoodsModel goodsModel, boolean checkTourist, boolean force, int type) {
        //走分享和下单时使用判断游客登陆
        if (!force && checkTourist && !CheckLoginStatusKt.checkDialogStatus()) {
            // Returns true only when force is false, checkTourist is true, the saved dialog status
            // check returns false, and a tourist model comes back non-null. In that case the
            // dialog is shown and the caller must stop. For example, with force true the method
            // returns false at once, which is how the dialog's continue button re-enters without
            // looping.
            UserInfoModel userInfoModel = CheckLoginStatusKt.checkTouristStatusAndReturnModle();
            if (userInfoModel != null) {
                toShowInviteHint(activity, userInfoModel, goodsModel, type);
                return true;
            }
        }
        // False lets the caller carry on with its normal flow.
        return false;
    }

    /**
     * Inflates the layout against the content view without attaching it, and the dialog takes the
     * root view. The dialog cannot be cancelled, so only its buttons close it. Type 2 sets up the
     * buy wording and events; any other type gets the share wording.
     */
    private void toShowInviteHint(FragmentActivity activity, UserInfoModel userInfoModel, GoodsModel goodsModel, int type) {
        if (activity == null) return;
        DialogCommonBinding dialogCommonBinding = DialogCommonBinding.inflate(activity.getLayoutInflater(),
                (ViewGroup) activity.getWindow().findViewById(android.R.id.content), false);
        new FxCommonDialog.Builder()
                .setFramentManager(activity.getSupportFragmentManager())
                .setContentView(dialogCommonBinding.getRoot())
                .setCancelable(false)
                .addLogicListener(new LogicListener() {
                    @Override
                    public void logicCallback(View view, DialogFragment dialogFragment) {
                        // A one-element array, because anonymous listeners can only capture
                        // effectively final locals yet must flip this flag. The flag starts false
                        // for every dialog shown.
                        boolean[] isHide = {false};
                        dialogCommonBinding.tvTitle.setVisibility(View.GONE);
                        dialogCommonBinding.tvIsNextShow.setVisibility(View.VISIBLE);
                        dialogCommonBinding.tvBtnOne.setText("去激活");
                        dialogCommonBinding.tvBtnOne.setTextColor(Color.WHITE);
                        dialogCommonBinding.tvBtnTwo.setTextColor(Color.parseColor("#4D4D4D"));
                        dialogCommonBinding.tvBtnOne.setBackground(activity.getDrawable(R.drawable.shape_rect_solid_ff2626_r25_stroke_f5f5f5_0dp));
                        dialogCommonBinding.tvBtnTwo.setBackground(activity.getDrawable(R.drawable.shape_rect_solid_f5f5f5_r25_stroke_f5f5f5_0dp));
                        // Logs the popup event and picks the button text and content for buying or
                        // sharing.
                        if (type == 2) {
                            new DotLog()
                                    .setEventName("push_mini_detail_visitor_clickbuy_popwindow")
                                    .commit();
                            dialogCommonBinding.tvBtnTwo.setText("继续购买");
                            ExpandKtUtil.setTextHtmlStyle(dialogCommonBinding.tvContent, activity.getString(R.string.dialog_product_details_content_buy),
                                    activity.getString(R.string.lable_money_2), null, "#FF0E38"
                            );
                        } else {
                            new DotLog()
                                    .setEventName("push_mini_detail_visitor_clickshare_popwindow")
                                    .commit();
                            dialogCommonBinding.tvBtnTwo.setText("继续分享");
                            ExpandKtUtil.setTextHtmlStyle(dialogCommonBinding.tvContent, activity.getString(R.string.dialog_product_details_content_share),
                                    activity.getString(R.string.lable_money_1), null, "#FF0E38"
                            );
                        }
                        // Returns without dismissing when the user info is missing. Otherwise it
                        // closes the dialog, opens the invitation code screen with the user id,
                        // saves the hide choice and logs the click.
                        dialogCommonBinding.tvBtnOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (userInfoModel == null || userInfoModel.getUserInfo() == null) {
                                    return;
                                }
                                dialogFragment.dismissAllowingStateLoss();
                                LoginHelp.getInstens().upInvitationCodeActivity(activity, "", userInfoModel.getUserInfo().getId() + "", 100, true);
                                // Only a true choice is saved. Leaving the box unticked never
                                // writes false, so an earlier saved true stays in place.
                                if (isHide[0]) {
                                    AccountUtil.getInstance().saveIsHideDialogSwitch(isHide[0]);
                                }
                                if (type == 2) {
                                    new DotLog()
                                            .setEventName("click_mini_detail_visitor_clickbuy_popwindow")
                                            .add("operation", "去激活")
                                            .commit();
                                } else {
                                    new DotLog()
                                            .setEventName("click_mini_detail_visitor_clickshare_popwindow")
                                            .add("operation", "去激活")
                                            .commit();
                                }
                            }
                        });
                        // Closes the dialog, then calls back into the original flow with force
                        // true, so the tourist check does not reopen the dialog. The hide choice
                        // is saved and the click is logged only after that call returns.
                        dialogCommonBinding.tvBtnTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismissAllowingStateLoss();
                                if (type == 2) {
                                    // The buy path passes checkTourist true and the share path
                                    // passes false. With force true, toCheckTouristStatus returns
                                    // false either way.
                                    bottomBuy(activity, goodsModel, true, true);
                                } else {
                                    bottomShare(activity, goodsModel, false, true);
                                }
                                if (isHide[0]) {
                                    AccountUtil.getInstance().saveIsHideDialogSwitch(isHide[0]);
                                }
                                if (type == 2) {
                                    new DotLog()
                                            .setEventName("click_mini_detail_visitor_clickbuy_popwindow")
                                            .add("operation", "继续购买")
                                            .commit();
                                } else {
                                    new DotLog()
                                            .setEventName("click_mini_detail_visitor_clickshare_popwindow")
                                            .add("operation", "继续分享")
                                            .commit();
                                }
                            }
                        });
                        dialogCommonBinding.tvIsNextShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles the flag and swaps the icon. The text is the same in
                                // both states.
                                if (!isHide[0]) {
                                    dialogCommonBinding.tvIsNextShow.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_tick_green), null, null, null);
                                    dialogCommonBinding.tvIsNextShow.setText("下次不再提醒");
                                    isHide[0] = true;
                                } else {
                                    dialogCommonBinding.tvIsNextShow.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_share_default), null, null, null);
                                    dialogCommonBinding.tvIsNextShow.setText("下次不再提醒");
                                    isHide[0] = false;
                                }
                            }
                        });
                    }
                }).show();
    }

    //============================ 自营 ============================

    public boolean isZYGoods(String shopType) {
        // Returns true only for the exact string "Z"; null or empty gives false.
        if (TextUtils.isEmpty(shopType)) {
            return false;
        }
        return shopType.equals("Z");
    }

    public boolean isVipGoods(String shopType) {
        // Returns true only for the exact string "G"; null or empty gives false.
        if (TextUtils.isEmpty(shopType)) {
            return false;
        }
        return "G".equals(shopType);
    }

    //可用的优惠券
    public CouponModel getCoupon(GoodsModel item) {
        // Returns the coupon only when its status is available and the amount is above 0. For
        // example, an available coupon with amount 0 gives null.
        if (!CouponStatus.Companion.isAvailable(item.getCouponStatus())) {
            return null;
        }
        if (item.getCouponAmount() > 0) {
            return item.getCoupon();
        }
        return null;
    }
}
