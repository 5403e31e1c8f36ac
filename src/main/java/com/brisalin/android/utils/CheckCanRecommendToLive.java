/*
 * Checks with the server whether a goods item may be recommended to a live room, then offers three
 * follow-up actions through a dialog. requestCanAddLive starts the flow: it posts the check
 * request and, on success, shows RecommendLiveDialog and keeps it in recommendDialog. Each dialog
 * button leads to one private request: recommend to find, add to my goods, or add to my live. Each
 * of those requests dismisses the stored dialog when it finishes. The constructor values are
 * shared by every request. goodsModel may start null and is filled by the goods-detail fetch in
 * toRecommendFind, so later calls reuse it.
 */
package com.brisalin.android.utils;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.lzy.okgo.model.Response;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.goods.RecommendGoodsActivity;
import com.brisalin.android.activity.super_in.MyRecommendActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.RecommendLiveDialogCallBack;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.RecommendLiveDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.CheckRecommendModel;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.RecommendDialogCallBack;
import com.vellevan.base.utils.RecommendDialogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:特殊场景，判断商品是否允许被推荐到直播间管理
 */
public class CheckCanRecommendToLive {

    /**
     * Sent as "goodsId" to the check endpoint but as "itemId" to the other endpoints.
     */
    private String itemId;
    private String source;
    private String shopType;
    /**
     * Nullable; the add-live request sends it as "isExist" and the detail request as "existed",
     * and only when it is not null.
     */
    private Integer existed;
    /**
     * Null means the goods detail has not been loaded yet; toRecommendFind then fetches it and
     * caches the result here.
     */
    private GoodsModel goodsModel;
    /**
     * Stays null until the check succeeds, so every dismiss call is guarded by a null check.
     */
    private AlertDialog recommendDialog;

    public CheckCanRecommendToLive(String itemId, String shopType, String source, Integer existed, GoodsModel goodsModel) {
        this.itemId = itemId;
        this.shopType = shopType;
        this.source = source;
        this.goodsModel = goodsModel;
        this.existed = existed;
    }

    /**
     * Entry point; the three dialog actions are only reachable after this request succeeds.
     */
    public void requestCanAddLive(BaseActivity activity) {

        Map<String, String> params = new HashMap<>();
        params.put("goodsId", itemId);
        params.put("shopType", shopType);
        activity.showProgressDialog(activity);
        HttpHelp.getInstance().requestPost(activity, Urls.URL_GOODS_CHECK_RECOMMENDGOODS, params, new JsonCallback<ResponseData<CheckRecommendModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<CheckRecommendModel>> response) {
                activity.hideProgressDialog();
                // The progress dialog is hidden first, so it never stays on screen when the
                // activity is already closing and no dialog is shown.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                CheckRecommendModel data = response.body().getData();

                // The flag is true for any nonzero status; for example, status 0 gives false and
                // status 1 or 2 gives true.
                recommendDialog = new RecommendLiveDialog().showRecommendDialog(goodsModel, activity, data.getStatus() != 0, new RecommendLiveDialogCallBack() {
                    @Override
                    public void onRecommendFindClick(AlertDialog dialog) {
                        toRecommendFind(activity);
                    }

                    @Override
                    public void onAddLiveClick(AlertDialog dialog) {
                        // Only status 1 blocks the add and shows the server message instead; any
                        // other status, including 0 or 2, goes on to addToMyLive.
                        if (data.getStatus() == 1) {
                            ToastUtil.showToast(activity, data.getMessage());
                        } else {
                            addToMyLive(activity);
                        }
                    }

                    @Override
                    public void onMyGoods(AlertDialog dialog) {
                        toRecommendMyGoods(activity);
                    }
                });
            }

            @Override
            public void onError(Response<ResponseData<CheckRecommendModel>> response) {
                activity.hideProgressDialog();
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response));
            }
        });
    }

    /**
     * 推荐到我的商品
     *
     * @param activity
     */
    private void toRecommendMyGoods(BaseActivity activity) {

        // Posts the original itemId and shopType even when goodsModel has been loaded.
        Map<String, String> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("shopType", shopType);
        activity.showProgressDialog(activity);
        HttpHelp.getInstance().requestPost(activity, Urls.FIND_GOODS_ADD, params, new JsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
                activity.hideProgressDialog();
                if (response.body().isSuccess()) {
                    new RecommendDialogManager(activity).addTitle("添加成功")
                            .addStrOk("前往查看")
                            .addStrCancel("我知道了")
                            .show(new RecommendDialogCallBack() {
                                @Override
                                public void onClickOk() {
                                    // The user id is read only when both levels of user info are
                                    // present; otherwise tapping OK does nothing.
                                    if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null) {
                                        long id = AccountUtil.getInstance().getUserInfo().getUserInfo().getId();
                                        MyRecommendActivity.toActivity(activity, id, 1);
                                    }
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            });
                } else {
                    ToastUtil.showLongToast(activity, response.body().getMessage());
                }
                // The stored dialog is dismissed in onSuccess, onError and again in onFinish;
                // dismissing an already dismissed AlertDialog has no effect.
                if (recommendDialog != null) {
                    recommendDialog.dismiss();
                }
            }

            @Override
            public void onError(Response<ResponseData> response) {
                super.onError(response);
                activity.hideProgressDialog();
                ToastUtil.showLongToast(activity, CommonUtil.getErrorText(response));
                if (recommendDialog != null) {
                    recommendDialog.dismiss();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (recommendDialog != null) {
                    recommendDialog.dismiss();
                }
            }
        });


    }

    /**
     * Public, so it can also be called directly without going through the check dialog.
     */
    public void toRecommendFind(BaseActivity activity) {
        //打点
        new DotLog()
                .setEventName("click_appcps_goodsdetail_mycommend_popwindow")
                .add("operation", "推荐到发现")
                .commit();

        // A cached model skips the detail request and opens the editor at once.
        if (goodsModel != null) {
            toEditRecommendActivity(activity);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("itemId", itemId);
            params.put("shopType", shopType);
            if (existed != null) {
                params.put("existed", "" + existed);
            }
            // The source is added to the query only when it is non-empty, but it is always passed
            // to requestGet as a separate argument.
            if (!TextUtils.isEmpty(source)) {
                params.put("source", "" + source);
            }
            HttpHelp.getInstance(true).requestGet(activity, Urls.URL_GOODS_DETAIL, params, source,
                    new JsonCallback<ResponseData<GoodsModel>>() {
                        @Override
                        public void onSuccess(Response<ResponseData<GoodsModel>> response) {
                            if (response.body().isSuccess()) {
                                // Caching the fetched model means that a later addToMyLive sends
                                // the model's own item id, shop type and existed value.
                                goodsModel = response.body().getData();
                                toEditRecommendActivity(activity);
                            } else {
                                ToastUtil.showLongToast(activity, CommonUtil.getErrorText(response));
                            }
                        }

                        @Override
                        public void onError(Response<ResponseData<GoodsModel>> response) {
                            ToastUtil.showLongToast(activity, CommonUtil.getErrorText(response));
                            if (recommendDialog != null) {
                                recommendDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (recommendDialog != null) {
                                recommendDialog.dismiss();
                            }
                        }
                    });
        }
    }

    private void toEditRecommendActivity(BaseActivity activity) {
        // The recommend dialog is closed before the next screen is started.
        if (recommendDialog != null) {
            recommendDialog.dismiss();
        }
        RecommendGoodsActivity.startSelfForResult(activity, goodsModel, 2, 1);
    }

    /**
     * 推荐到直播
     */
    private void addToMyLive(BaseActivity activity) {
        //打点
        new DotLog()
                .setEventName("click_app_livetelecast_page_liveshop_addgood_opeartion")
                .add("operation", "推荐到直播")
                .commit();

        Map<String, String> map = new HashMap<>();
        // Without a model the constructor values are used and "isExist" is optional; with a model
        // all three values come from it, and "isExist" is always sent.
        if (goodsModel == null) {
            map.put("itemId", itemId);
            map.put("shopType", shopType);
            if (existed != null){
                map.put("isExist", ""+existed);
            }
        } else {
            map.put("itemId", goodsModel.getItemId());
            map.put("shopType", goodsModel.getShopType());
            map.put("isExist", ""+goodsModel.getExisted());
        }
        activity.showProgressDialog(activity);
        HttpHelp.getInstance().requestPost(activity, Urls.LIVE_ANCHOR_GOODS_ADD, map, new JsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
                activity.hideProgressDialog();
                // A null body falls back to the error text taken from the whole response.
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        ToastUtil.showToast(activity, "添加成功");
                    } else {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response.body().getMessage()));
                    }
                } else {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response));
                }
            }

            @Override
            public void onError(Response<ResponseData> response) {
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response));
                activity.hideProgressDialog();
            }

            @Override
            public void onFinish() {
                // The dialog is closed here, whatever the outcome, while the progress dialog is
                // hidden separately in onSuccess and onError.
                super.onFinish();
                if (recommendDialog != null) {
                    recommendDialog.dismiss();
                }
            }
        });


    }
}
