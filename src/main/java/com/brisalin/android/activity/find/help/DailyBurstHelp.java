/*
 * Prepares and saves share material for feed posts: it opens the tag screen, turns item details
 * into GoodsModel objects, and runs chains of asynchronous steps that end by hiding a progress
 * dialog and showing a toast, or by calling a listener. saveMaterial checks storage permission,
 * copies the text, downloads the video, then picks an image path by post type and by the first
 * item's shop type. One image path first posts the post id to the share-content URL and writes
 * each returned link onto the matching item before drawing posters. getNewSpreadImg and
 * getSpreadImg build poster files for the caller instead of saving them, adding the goods' other
 * pictures. A lazily created single instance holds the fields goodsData and saveImage, which each
 * call overwrites.
 */
package com.brisalin.android.activity.find.help;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.find.CircleType;
import com.brisalin.android.activity.find.TagsDailyBurstActivity;
import com.brisalin.android.activity.find.help.listener.DownloadSpreadImgLisrener;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.model.ShareContentModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.SpreadImageUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.utils.down.VideoUtils;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现日常爆料辅助类
 */
public class DailyBurstHelp {
    /**
     * The single shared instance, created on the first getInstens call.
     */
    private static DailyBurstHelp instens = null;
    /**
     * Private, so the only way to get an instance is getInstens.
     */
    private DailyBurstHelp(){
    }
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DailyBurstHelp getInstens() {
        if (instens == null) {
            instens = new DailyBurstHelp();
        }
        return instens;
    }
    /**
     * Puts each argument into a map under its BUNDLE_* key and passes the map to ActivityUtil to
     * open TagsDailyBurstActivity; tagPosition and type go in as boxed Integers.
     */
    public void upTagsActivity(Activity activity, String itemId, String title, int tagPosition, String parentTagId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("BUNDLE_ITEM_ID", itemId);
        map.put("BUNDLE_TITLE", title);
        map.put("BUNDLE_TAG_POSITION", tagPosition);
        map.put("BUNDLE_PARENTTAGID", parentTagId);
        map.put("BUNDLE_TYPE", type);
        ActivityUtil.upActivity(activity, TagsDailyBurstActivity.class, map);
    }

    /**
     * Runs CommonUtil.logout with this activity before it opens LoginActivity from that same
     * activity.
     */
    public void logout(Activity activity) {
        CommonUtil.logout(activity);
        ActivityUtil.upActivity(activity, LoginActivity.class);
    }

    /**
     * Model last chosen by getSpreadImg, which both writes and reads it; getGoodsData declares a
     * local of the same name and never touches this field.
     */
    private GoodsModel goodsData = null;


    /**
     * Builds a new GoodsModel from one item detail. Pictures are copied into a new list, so
     * dropping the first one leaves itemDetails unchanged. Example: pics [a, b, c] with a
     * non-empty isSource gives [b, c]; with a single picture [a], or with isSource null or empty,
     * every picture is kept. The coupon carries only the coupon money.
     */
    public GoodsModel getGoodsData(FindItemDetails itemDetails, String isSource) {
        ArrayList<String> goodsPicCollection = new ArrayList<>();
        goodsPicCollection.addAll(itemDetails.getPics());
        //传入来源且有多张图时，去掉第一张图
        if (!TextUtils.isEmpty(isSource) && itemDetails.getPics().size() > 1) {
            goodsPicCollection.remove(0);
        }
        // Local object returned to the caller; it shadows the goodsData field.
        GoodsModel goodsData = new GoodsModel();
        goodsData.setShopType(itemDetails.getShopType());
        goodsData.setItemTitle(itemDetails.getItemTitle());
        goodsData.setItemDiscountPrice(itemDetails.getItemDiscountPrice());
        goodsData.setItemPrice(itemDetails.getItemPrice());
        // VIP shop types take getShareUrl and all others take getShareLinkUrl; saveMaterial's
        // share-content step writes that link onto each matched item before calling here.
        goodsData.setShareUrl(FindHelp.getInstens().isVipGoods(itemDetails.getShopType()) ? itemDetails.getShareUrl() : itemDetails.getShareLinkUrl());
        goodsData.setPics(goodsPicCollection);
        CouponModel couponModel = new CouponModel();
        couponModel.setCouponMoney(itemDetails.getCouponMoney());
        goodsData.setCoupon(couponModel);
        return goodsData;
    }


    /**
     * 素材下载保存
     *
     * @param topicData
     * @param view
     */
    public void saveMaterial(Fragment fragment, DailyBurstModel topicData, View view) {
        // Goods material posts need at least one picture of their own. Every other type needs at
        // least one item detail, because the later branches read getItemDetails().get(0).
        // Otherwise it returns with nothing done.
        if (topicData.getType() == CircleType.GOODS_MATERIAL.getType()) {
            if (topicData.getPics().size() < 1) {
                return;
            }
        } else {
            if (topicData.getItemDetails() == null || topicData.getItemDetails().size() < 1) {
                return;
            }
        }
        // The cast gives access to the progress dialog methods and field, so the fragment passed
        // in must be a BaseFragment.
        BaseFragment baseFragment = (BaseFragment) fragment;
        // When the user is not logged in, the method returns without copying text or downloading
        // anything.
        if (!AccountUtil.getInstance().isLogin(baseFragment.getActivity())) {
            return;
        }
        // All saving happens inside authorized(); unauthorized() only shows a permission toast.
        PermissionUtils.getInstance().checkPermission(fragment.getActivity(), PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                //复制文案
                CommonUtil.copy(fragment.getActivity(), topicData.getContent(), fragment.getString(R.string.label_text_copy));
                // The dialog opens before the video download, and each branch below that ends the
                // chain hides it.
                baseFragment.showProgressDialog(baseFragment.getActivity(), "正在保存视频素材", true);
                // The video download runs first for every post type. The image stage starts inside
                // its callback whatever the video result was, so pictures are still saved when the
                // video fails.
                VideoUtils.getInstance().downloadVideo(fragment.getActivity(), topicData.getVideoUrl(), true, new MultiFileDownloadListener() {
                    @Override
                    public void onDownResult(int downType, int count, ArrayList<String> filePath) {
                        // Only the first returned path goes to the album. An empty result gives a
                        // failure toast only when the post had a video URL; with no URL the step
                        // passes silently.
                        if (filePath != null && filePath.size() > 0) {
                            MediaUtils.Companion.getInstance().saveFileToAlbum(fragment.getActivity(), filePath.get(0));
                        } else if (!TextUtils.isEmpty(topicData.getVideoUrl())) {
                            ToastUtil.showToast(fragment.getActivity(), "视频素材保存失败");
                        }
                        // Reuses the dialog opened above by changing its text, so it depends on
                        // the progressDialog field that showProgressDialog set.
                        baseFragment.progressDialog.setLoadDialogText("正在保存图片素材");
                        // Goods material posts download their own pictures. The saved toast needs
                        // the fragment still attached and a count above zero; any other result
                        // shows the failure toast, and the dialog is hidden in both cases.
                        if (topicData.getType() == CircleType.GOODS_MATERIAL.getType()) {
                            ImageUtil.getInstance().downloadImage(fragment.getActivity(), topicData.getPics(), true, new MultiFileDownloadListener() {
                                @Override
                                public void onDownResult(int downType, int count, ArrayList<String> filePath) {
                                    if (fragment != null && !fragment.isDetached() && count > 0) {
                                        ToastUtil.showToast(fragment.getActivity(), "图片素材已保存");
                                    } else {
                                        ToastUtil.showToast(baseFragment.getActivity(), "图片素材保存失败");
                                    }
                                    baseFragment.hideProgressDialog();
                                }
                            });
                        } else {
                            // The first item alone decides which of the three paths below runs.
                            FindItemDetails findItemDetails = topicData.getItemDetails().get(0);
                            //直营或VIP商品
                            if (HomeHelp.getInstens().isZYGoods(findItemDetails.getShopType()) || FindHelp.getInstens().isVipGoods(findItemDetails.getShopType())) {
                                //下载分享图片
                                ShareZYSpreadImageHelp.getInstens().createZyShareSpreadImage(baseFragment.getActivity(), topicData, view, new ShareZYSpreadImageHelp.CreateShareSpreadImageListener() {
                                    // For a single-goods post the first poster is saved, then
                                    // dowanZYOhtherGoodsImage saves the item's other pictures and
                                    // hides the dialog. For a multi-goods post every poster is
                                    // saved and the dialog is hidden here.
                                    @Override
                                    public void success(ArrayList<String> images) {
                                        if (topicData.getType() == CircleType.SINGLE_GOODS.getType()) {
                                            MediaUtils.Companion.getInstance().saveFileToAlbum(baseFragment.getActivity(), images.get(0));
                                            dowanZYOhtherGoodsImage(baseFragment, topicData);
                                        } else if (topicData.getType() == CircleType.MULTI_GOODS.getType()) {
                                            for (String image : images) {
                                                MediaUtils.Companion.getInstance().saveFileToAlbum(baseFragment.getActivity(), image);
                                            }
                                            if (fragment != null && !fragment.isDetached()) {
                                                ToastUtil.showToast(fragment.getActivity(), "图片素材已保存");
                                            }
                                            baseFragment.hideProgressDialog();
                                        }
                                    }
                                    @Override
                                    public void fail() {
                                        ToastUtil.showToast(baseFragment.getActivity(), "图片素材保存失败");
                                        baseFragment.hideProgressDialog();
                                    }
                                });
                            } else if (HomeHelp.getInstens().isTBGoods(findItemDetails.getShopType()) && !TaobaoAuthorUtil.getInstens().isAuthorRelationId(baseFragment.getActivity())) {
                                // A Taobao item without a relation id stops here: the dialog is
                                // hidden with no toast and nothing saved.
                                baseFragment.hideProgressDialog();
                            } else {
                                // Shows the dialog again through the one-argument overload, so the
                                // "saving pictures" text set above is not passed.
                                baseFragment.showProgressDialog(baseFragment.getActivity());
                                // The same list object the post holds, so the share-link writes
                                // below change those items in place.
                                List<FindItemDetails> finalSelectItems = topicData.getItemDetails();
                                // saveImage is reset to a new empty list at the start of this
                                // path, as getNewSpreadImg also does.
                                saveImage = null;
                                saveImage = new ArrayList<>();
                                //获取联盟推广链接
                                Map<String, Object> params = new HashMap<>();
                                // The request carries only the post id; the response lists share
                                // content keyed by item id.
                                params.put("discoverId", topicData.getId());
                                HttpHelp.getInstance().requestPost(baseFragment.getActivity(), Urls.URL_GET_SHARECONTENT, params, new JsonCallback<ResponseData<ListData<ShareContentModel>>>() {
                                    @Override
                                    public void onSuccess(Response<ResponseData<ListData<ShareContentModel>>> response) {
                                        // Collects the items that got a share link from the
                                        // response.
                                        List<FindItemDetails> selectedList = new ArrayList<>();
                                        // Needs code 200, non-null data and a non-empty list.
                                        // Anything else goes to the else branch, which hides the
                                        // dialog without a toast.
                                        if (response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getList().size() > 0) {
                                            //根据itemId匹配url
                                            for (int i = 0; i < finalSelectItems.size(); i++) {
                                                // Each item is compared with each returned entry; on
                                                // an equal itemId the entry's content becomes the
                                                // item's share link and the item is added. Example:
                                                // items [A, B, C] and response [C, A] give [A, C],
                                                // and B is dropped. Null items and items with an
                                                // empty id never match, and a repeated id in the
                                                // response adds the same item again.
                                                for (ShareContentModel shareContentModel : response.body().getData().getList()) {
                                                    if (finalSelectItems.get(i) != null && !TextUtils.isEmpty(finalSelectItems.get(i).getItemId()) && finalSelectItems.get(i).getItemId().equals(shareContentModel.getItemId())) {
                                                        finalSelectItems.get(i).setShareLinkUrl(shareContentModel.getContent());
                                                        selectedList.add(finalSelectItems.get(i));
                                                    }
                                                }
                                            }
                                            // Only a single-goods post fails on zero matches; a
                                            // multi-goods post goes on, and the online filter
                                            // below handles an empty list.
                                            if (selectedList.size() < 1 && topicData.getType() == CircleType.SINGLE_GOODS.getType()) {
                                                ToastUtil.showToast(baseFragment.getActivity(), "素材保存失败");
                                                baseFragment.hideProgressDialog();
                                                return;
                                            }
                                            // Replaces the post's item list with the matched
                                            // items, so the later get(0) in
                                            // dowanNoZYOhtherGoodsImage reads a matched item that
                                            // has its link set.
                                            topicData.setItemDetails(selectedList);
                                            List<GoodsModel> goodsModels = new ArrayList<>();
                                            //调用分享海报方法
                                            if (topicData.getType() == CircleType.SINGLE_GOODS.getType()) {
                                                // Passing null for isSource keeps every picture; for
                                                // a non-VIP shop type the share URL is the link just
                                                // written.
                                                goodsModels.add(getGoodsData(topicData.getItemDetails().get(0), null));
                                                //下载分享图片
                                                ShareSpreadImageHelp.getInstens().createZyShareSpreadImage(fragment.getActivity(), goodsModels, view, new ShareSpreadImageHelp.CreateShareSpreadImageListener() {
                                                    // Saves the first poster, then
                                                    // dowanNoZYOhtherGoodsImage saves the item's other
                                                    // pictures and hides the dialog.
                                                    @Override
                                                    public void success(ArrayList<String> images) {
                                                        // An empty poster list closes the dialog and
                                                        // returns.
                                                        if (images.size() < 1) {
                                                            ToastUtil.showToast(baseFragment.getActivity(), "素材保存失败");
                                                            baseFragment.hideProgressDialog();
                                                            return;
                                                        }
                                                        MediaUtils.Companion.getInstance().saveFileToAlbum(baseFragment.getActivity(), images.get(0));
                                                        dowanNoZYOhtherGoodsImage(baseFragment, topicData);
                                                    }

                                                    @Override
                                                    public void fail() {
                                                        ToastUtil.showToast(baseFragment.getActivity(), "素材保存失败");
                                                        baseFragment.hideProgressDialog();
                                                    }
                                                });
                                            } else if (topicData.getType() == CircleType.MULTI_GOODS.getType()) {
                                                // Keeps items whose online status is 1 or whose item
                                                // type is 2, and gives each one its item picture as
                                                // the selected image.
                                                for (FindItemDetails findItemDetails : topicData.getItemDetails()) {
                                                    if (findItemDetails.getItemOnlineStatus() == 1 || findItemDetails.getItemType() == 2) {
                                                        GoodsModel goodsModel = getGoodsData(findItemDetails, null);
                                                        goodsModel.setSelectImage(findItemDetails.getItemPicUrl());
                                                        goodsModels.add(goodsModel);
                                                    }
                                                }
                                                // When no item passes the filter, it shows the
                                                // sold-out toast and stops before any poster is
                                                // drawn.
                                                if (goodsModels.size() < 1) {
                                                    ToastUtil.showToast(fragment.getActivity(), "商品已抢光，请选择其他商品！");
                                                    baseFragment.hideProgressDialog();
                                                    return;
                                                }
                                                //下载分享图片
                                                ShareSpreadImageHelp.getInstens().createZyShareSpreadImage(fragment.getActivity(), goodsModels, view, new ShareSpreadImageHelp.CreateShareSpreadImageListener() {
                                                    @Override
                                                    public void success(ArrayList<String> images) {
                                                        // An empty result closes the dialog and
                                                        // returns.
                                                        if (images.size() < 1) {
                                                            ToastUtil.showToast(baseFragment.getActivity(), "素材保存失败");
                                                            baseFragment.hideProgressDialog();
                                                            return;
                                                        }
                                                        // Saves every poster. The dialog is hidden and the
                                                        // toast shown only while the fragment is still
                                                        // attached.
                                                        for (String image : images) {
                                                            MediaUtils.Companion.getInstance().saveFileToAlbum(fragment.getActivity(), image);
                                                        }
                                                        if (fragment != null && !fragment.isDetached()) {
                                                            baseFragment.hideProgressDialog();
                                                            ToastUtil.showToast(fragment.getActivity(), "素材已保存");
                                                        }
                                                    }

                                                    @Override
                                                    public void fail() {
                                                        ToastUtil.showToast(baseFragment.getActivity(), "素材保存失败");
                                                        baseFragment.hideProgressDialog();
                                                    }
                                                });
                                            }
                                        } else {
                                            baseFragment.hideProgressDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<ResponseData<ListData<ShareContentModel>>> response) {
                                        super.onError(response);
                                        baseFragment.hideProgressDialog();
                                        ToastUtil.showToast(fragment.getActivity(), "分享失败");
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // No dialog was opened before the permission check, so a toast is all that is needed
            // here.
            @Override
            public void unauthorized() {
                ToastUtil.showToast(fragment.getActivity(), "请检查手机储存权限");
            }
        });
    }

    /**
     * Saves the first item's other pictures after its poster. Each URL goes through getNewCDN at
     * 800x800 and the first is dropped, since the poster already stands for it. Example: three
     * pictures lead to two downloads. With one picture nothing is downloaded; the dialog is hidden
     * and the saved toast shown.
     */
    private void dowanZYOhtherGoodsImage(BaseFragment baseFragment, DailyBurstModel topicData) {
        ArrayList<String> urls = new ArrayList<>();
        for (String pic : topicData.getItemDetails().get(0).getPics()) {
            urls.add(CommonUtil.getNewCDN(pic, 800, 800));
        }
        urls.remove(0);
        if (urls.size() < 1) {
            baseFragment.hideProgressDialog();
            if (baseFragment != null && !baseFragment.isDetached()) {
                ToastUtil.showToast(baseFragment.getActivity(), "素材已保存");
            }
            return;
        }
        // Download is not forced. The dialog is hidden first; a count below one shows the
        // share-failure toast, and otherwise every returned path goes to the album before the
        // saved toast.
        ImageUtil.getInstance().downloadImage(baseFragment.getActivity(), urls, false, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int downType, int count, ArrayList<String> filePath) {
                baseFragment.hideProgressDialog();
                if (count < 1) {
                    if (baseFragment != null && !baseFragment.isDetached()) {
                        ToastUtil.showToast(baseFragment.getActivity(), R.string.toast_share_fail);
                    }
                } else {
                    for (String urlStr : filePath) {
                        MediaUtils.Companion.getInstance().saveFileToAlbum(baseFragment.getActivity(), urlStr);
                    }
                    if (baseFragment != null && !baseFragment.isDetached()) {
                        ToastUtil.showToast(baseFragment.getActivity(), "素材已保存");
                    }
                }
            }
        });
    }

    /**
     * Downloads the post's own pictures and passes downType, count and paths straight to the
     * caller's listener. With no pictures the listener is called at once with 0, 0 and a null
     * list, so it must accept null.
     */
    public void shareGoodsMateria(Activity context, DailyBurstModel topicData, MultiFileDownloadListener listener) {
        if (topicData.getPics().size() < 1) {
            listener.onDownResult(0, 0, null);
            return;
        }
        ImageUtil.getInstance().downloadImage(context, topicData.getPics(), false, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int downType, int count, ArrayList<String> filePath) {
                listener.onDownResult(downType, count, filePath);
            }
        });

    }

    /**
     * Same steps as dowanZYOhtherGoodsImage, except that when nothing is left to download the
     * dialog is hidden only while the fragment is attached.
     */
    private void dowanNoZYOhtherGoodsImage(BaseFragment fragment, DailyBurstModel topicData) {
        ArrayList<String> urls = new ArrayList<>();
        for (String pic : topicData.getItemDetails().get(0).getPics()) {
            urls.add(CommonUtil.getNewCDN(pic, 800, 800));
        }
        urls.remove(0);
        if (urls.size() < 1) {
            if (fragment != null && !fragment.isDetached()) {
                fragment.hideProgressDialog();
                ToastUtil.showToast(fragment.getActivity(), "素材已保存");
            }
            return;
        }
        ImageUtil.getInstance().downloadImage(fragment.getActivity(), urls, false, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int downType, int count, ArrayList<String> filePath) {
                fragment.hideProgressDialog();
                if (count < 1) {
                    if (fragment != null && !fragment.isDetached()) {
                        ToastUtil.showToast(fragment.getActivity(), R.string.toast_share_fail);
                    }
                } else {
                    for (String urlStr : filePath) {
                        MediaUtils.Companion.getInstance().saveFileToAlbum(fragment.getActivity(), urlStr);
                    }
                    if (fragment != null && !fragment.isDetached()) {
                        ToastUtil.showToast(fragment.getActivity(), "素材已保存");
                    }
                }
            }
        });
    }

    /**
     * Set to a new empty list at the start of saveMaterial's share-content path and of
     * getNewSpreadImg.
     */
    private ArrayList<String> saveImage = null;

    /**
     * Builds poster files for the caller and reports through lisrener.downloadSuccess or
     * lisrener.fail. A null item list fails at once. isSource goes to getGoodsData, so it controls
     * whether each model drops its first picture.
     */
    public void getNewSpreadImg(BaseFragment fragment, boolean isSigle, List<FindItemDetails> findItemDetails, String isSource, View longClickView, DownloadSpreadImgLisrener lisrener) {
        saveImage = null;
        saveImage = new ArrayList<>();
        if (findItemDetails == null) {
            lisrener.fail();
            return;
        }
        // The single path uses only the first item in the list.
        if (isSigle) {
            List<GoodsModel> goodsModels = new ArrayList<>();
            goodsModels.add(getGoodsData(findItemDetails.get(0), isSource));
            //下载分享图片
            ShareSpreadImageHelp.getInstens().createZyShareSpreadImage(fragment.getActivity(), goodsModels, longClickView, new ShareSpreadImageHelp.CreateShareSpreadImageListener() {
                @Override
                public void success(ArrayList<String> images) {
                    if (images.size() < 1) {
                        lisrener.fail();
                        return;
                    }
                    // Copies the model's pictures, drops the first because the poster stands for
                    // it, and downloads the rest. Example: with isSource set, pics [a, b, c]
                    // become [b, c] in the model, and [c] is downloaded.
                    ArrayList<String> imageUrl = new ArrayList<>(goodsModels.get(0).getPics());
                    imageUrl.remove(0);
                    // Nothing left to download: the dialog is hidden and the posters alone are
                    // passed on.
                    if (imageUrl.size() < 1) {
                        fragment.hideProgressDialog();
                        lisrener.downloadSuccess(images);
                        return;
                    }
                    ImageUtil.getInstance().downloadImage(fragment.getActivity(), imageUrl, false, new MultiFileDownloadListener() {
                        @Override
                        public void onDownResult(int downType, int count, ArrayList<String> filePath) {
                            // Hides the dialog first. A count below one shows the share-failure
                            // toast instead of calling lisrener.
                            fragment.hideProgressDialog();
                            if (count < 1) {
                                if (fragment != null && !fragment.isDetached()) {
                                    ToastUtil.showToast(fragment.getActivity(), R.string.toast_share_fail);
                                }
                            } else {
                                if (fragment != null && !fragment.isDetached()) {
                                    // The poster is appended after the downloaded pictures, so it
                                    // comes last in the list, and the list is delivered only while
                                    // the fragment is attached.
                                    filePath.add(images.get(0));
                                    lisrener.downloadSuccess(filePath);
                                }
                            }
                        }
                    });
                }

                @Override
                public void fail() {
                    lisrener.fail();
                }
            });
        } else {
            // Same online filter as in saveMaterial. If nothing is eligible it shows the sold-out
            // toast, hides the dialog and returns without calling lisrener.
            List<GoodsModel> goodsModels = new ArrayList<>();
            for (FindItemDetails findItemDetail : findItemDetails) {
                if (findItemDetail.getItemOnlineStatus() == 1 || findItemDetail.getItemType() == 2) {
                    GoodsModel goodsModel = getGoodsData(findItemDetail, isSource);
                    goodsModel.setSelectImage(findItemDetail.getItemPicUrl());
                    goodsModels.add(goodsModel);
                }
            }
            if (goodsModels.size() < 1) {
                ToastUtil.showToast(fragment.getActivity(), "商品已抢光，请选择其他商品！");
                fragment.hideProgressDialog();
                return;
            }
            //下载分享图片
            ShareSpreadImageHelp.getInstens().createZyShareSpreadImage(fragment.getActivity(), goodsModels, longClickView, new ShareSpreadImageHelp.CreateShareSpreadImageListener() {
                @Override
                public void success(ArrayList<String> images) {
                    if (images.size() < 1) {
                        lisrener.fail();
                        return;
                    }
                    // For several goods only the posters are returned; no extra pictures are
                    // downloaded.
                    lisrener.downloadSuccess(images);
                }

                @Override
                public void fail() {
                    lisrener.fail();
                }
            });
        }
    }


    /**
     * Delegates with isForce false.
     */
    public void getSpreadImg(Activity activity, GoodsModel goodsModel, FindItemDetails findItemDetails, String isSource, DownloadSpreadImgLisrener lisrener) {
        getSpreadImg(activity, goodsModel, findItemDetails, isSource, false, lisrener);
    }

    /**
     * Uses the given model, or builds one from findItemDetails when it is null. It downloads the
     * first picture, draws a poster on it with SpreadImageUtil, then hands off to downOtherImage
     * for the remaining pictures.
     */
    public void getSpreadImg(Activity activity, GoodsModel goodsModel, FindItemDetails findItemDetails, String isSource, boolean isForce, DownloadSpreadImgLisrener lisrener) {
        // The model is kept in a field and in a local copy, which the download callback reads.
        this.goodsData = goodsModel;
        if (goodsModel == null) {
            this.goodsData = getGoodsData(findItemDetails, isSource);
        }
        final GoodsModel spreadData = this.goodsData;
        // The first picture is the base the poster is drawn on.
        final String showImg = this.goodsData.getPics().get(0);
        //下载分享图片
        String downloadUrl = showImg;
        // When recommend pictures exist, the URL is rewritten to a 710x710 getNewCDN variant;
        // otherwise the raw URL is used.
        if (this.goodsData.getRecommendPics() != null && this.goodsData.getRecommendPics().size() > 0) {
            downloadUrl = CommonUtil.getNewCDN(showImg, 710, 710);
        }
        // isForce is passed on to the download, and the same URL is given to the
        // DownloadFileCallback constructor.
        ImageUtil.getInstance().downloadImage(activity, downloadUrl, isForce, new DownloadFileCallback(downloadUrl) {
            @Override
            public void onSuccess(Response<File> response) {
                // The poster is drawn from the downloaded file's absolute path together with the
                // captured model.
                String imgStr = SpreadImageUtil.getSpreadImage(activity, response.body().getAbsolutePath(), spreadData);
                // If no poster can be drawn, lisrener gets a failure.
                if (!TextUtils.isEmpty(imgStr)) {
                    downOtherImage(activity, imgStr, spreadData, lisrener);
                } else {
                    lisrener.fail();
                }
            }

            @Override
            public void onError(Response<File> response) {
                // Runs the base error handling, then reports failure.
                super.onError(response);
                lisrener.fail();
            }
        });
    }

    /**
     * With more than one picture, the others are downloaded and the poster goes in front. URLs go
     * through 800x800 getNewCDN when recommend pictures exist, raw otherwise. Example: pics [a, b,
     * c] lead to downloading [b, c] and delivering [poster, b, c]. A single picture delivers
     * [poster] with no download.
     */
    private void downOtherImage(Activity activity, String img, GoodsModel itemData, DownloadSpreadImgLisrener lisrener) {
        ArrayList<String> photos = new ArrayList<>();
        if (itemData.getPics().size() > 1) {
            if (itemData.getRecommendPics() != null && itemData.getRecommendPics().size() > 0) {
                for (String url : itemData.getPics()) {
                    photos.add(CommonUtil.getNewCDN(url, 800, 800));
                }
            } else {
                photos.addAll(itemData.getPics());
            }
            photos.remove(0);
            ImageUtil.getInstance().downloadImage(activity, photos, false, new MultiFileDownloadListener() {
                @Override
                public void onDownResult(int downType, int count, ArrayList<String> filePath) {
                    // The poster is put at index 0 whatever count the download returned.
                    filePath.add(0, img);
                    lisrener.downloadSuccess(filePath);
                }
            });
        } else {
            photos.add(img);
            lisrener.downloadSuccess(photos);
        }
    }

}
