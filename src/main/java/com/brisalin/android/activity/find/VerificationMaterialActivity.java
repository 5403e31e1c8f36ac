/*
 * Lists verification materials for one item id by paging through the showcase endpoint, and offers
 * download, full-screen video, image viewing and sharing for each entry. init takes the item id
 * from a deep link or an extra, and initView sizes the adapter images to a third of the screen
 * before loading page 0. Share callbacks set the showIntegralDialog and isService flags, which
 * onStop and onResume combine to decide whether the integral dialog appears on return. Video
 * auto-play starts after the first page is laid out. It is released in onPause and played again in
 * onResume.
 */
package com.brisalin.android.activity.find;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.find.adapter.VerificationMaterialAdapter;
import com.brisalin.android.activity.find.dialog.DownSelectDialog;
import com.brisalin.android.activity.find.dialog.ShareModeDialog;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.find.video.FindListVideoManager;
import com.brisalin.android.activity.find.video.VideoManager;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.ShareVideoUtils;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 会员验货
 */
public class VerificationMaterialActivity extends NewBaseListActivity {

    private VerificationMaterialAdapter verificationMaterialAdapter;

    private DailyBurstModel burstModel;
    private FindItemDetails itemDetails;
    private String itemId;
    /**
     * Read by onShareClick to ignore a share click. It is cleared when not logged in, after
     * shareDialog, when the share mode dialog closes and when a video download finishes.
     */
    private boolean isRepeatClick = false;
    /**
     * Set by ShareCallback.onSuccess. onResume shows the integral dialog only if isStop is also
     * set, and otherwise discards it.
     */
    private boolean showIntegralDialog = false;

    /**
     * Set in onStop only while a share result or an auth flag is pending, and cleared by onResume.
     */
    private boolean isStop = false;
    /**
     * Set by ShareCallback.onAuth so that the next onResume skips the integral check once.
     */
    private boolean isService = false;

    private FindListVideoManager findListVideoManager = null;
    /**
     * True only after pull-to-refresh. It selects 1 instead of 0 for playFirstVideoView.
     */
    private boolean isRefresh = false;

    @Override
    public void init() {
        Uri data = getIntent().getData();
        if (data != null) {
            itemId = data.getQueryParameter("itemId");
        } else {
            itemId = getIntent().getStringExtra("BUNDLE_ITEM_ID");
        }
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(getString(R.string.title_verification_material));

        Point point = CommonUtil.getScreenProperty(this);
        int itemWidth = 0;
        if (point != null) {
            // Example: a screen 1080 wide gives (1080 - 34) / 3 = 348 with integer division. If no
            // screen size is available, the width stays 0.
            itemWidth = (point.x - 34) / 3;
        }
        verificationMaterialAdapter = new VerificationMaterialAdapter(this, RequestOptionsUtil.getOptions(this, new int[]{itemWidth, itemWidth}));
        initRecyclerView(false, true, verificationMaterialAdapter);
        initData();

    }

    @Override
    public void initListener() {
        verificationMaterialAdapter.setItemClickListener(new VerificationMaterialAdapter.ItemClickListener() {
            @Override
            public void downLoad(int model) {
                // model is the adapter position. A null item ends the click without a dialog.
                DailyBurstModel item = verificationMaterialAdapter.getItem(model);
                if (item == null) {
                    return;
                }
                // The item travels to the dialog as JSON. commitAllowingStateLoss avoids an
                // exception if the state was already saved.
                DownSelectDialog downSelectDialog = DownSelectDialog.getInstance(new Gson().toJson(item));
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(downSelectDialog, "downSelectDialog");
                fragmentTransaction.commitAllowingStateLoss();
            }

            @Override
            public void video(int model) {
                DailyBurstModel item = verificationMaterialAdapter.getItem(model);
                // As in downLoad, a stale position gives a null item and ends the click.
                if (item == null) {
                    return;
                }
                ARouter.getInstance().build("/video/play_video_full_screen")
                        .withString("video_url", item.getVideoUrl())
                        .withString("video_cover_url", item.getVideoThumbnail())
                        .withTransition(0, 0)
                        .navigation();
            }

            @Override
            public void onShareClick(int model) {
                // When not logged in, the click stops here and the repeat guard is cleared.
                if (!AccountUtil.getInstance().isLogin(VerificationMaterialActivity.this)) {
                    isRepeatClick = false;
                    return;
                }
                burstModel = verificationMaterialAdapter.getItem(model);
                if (burstModel == null || burstModel.getItemDetails() == null || burstModel.getItemDetails().size() < 1) {
                    ToastUtil.showToast(VerificationMaterialActivity.this, getString(R.string.toast_share_fail));
                    return;
                }
                //-----------------埋点 分享点击----------
                itemDetails = burstModel.getItemDetails().get(0);
                // The click is logged before the isRepeatClick check, so a repeated click is still
                // recorded.
                new DotLog()
                        .setEventName("app_item_detail_share_click")
                        .add("location", "会员验货")
                        .add("item_id", itemDetails.getItemId())
                        .add("price", itemDetails.getItemPrice())
                        .add("discount", itemDetails.getCouponMoney())
                        .add("item_title", itemDetails.getItemTitle())
                        .add("shop_type", itemDetails.getShopType())
                        .commit();
                if (isRepeatClick) {
                    return;
                }
                if (burstModel.getItemDetails() == null || burstModel.getItemDetails().size() < 1) {
                    ToastUtil.showToast(VerificationMaterialActivity.this, R.string.toast_share_fail);
                    return;
                }
                // Self-run or VIP goods with a video get a chooser between image and video.
                // Without a video they are shared directly as images. Shop types matching neither
                // check end the click without sharing.
                if (burstModel.getItemDetails().size() > 0 && (HomeHelp.getInstens().isZYGoods(itemDetails.getShopType()) || FindHelp.getInstens().isVipGoods(itemDetails.getShopType()))) {
                    if (!TextUtils.isEmpty(burstModel.getVideoUrl())) {
                        shareImageOrVideo(burstModel);
                    } else {
                        FindHelp.getInstens().shareZYOrVip(VerificationMaterialActivity.this, burstModel, false, null);
                    }
                } else if (FindHelp.getInstens().isVipGoods(itemDetails.getShopType())) {
                    shareDialog(itemDetails.getShareUrl(), false);
                }

            }

            @Override
            public void onImageClick(int model, int position) {
                FindHelp.getInstens().onImageClick(VerificationMaterialActivity.this, verificationMaterialAdapter, model, position);
            }
        });
    }


    private void settingUpScrollListener() {
        // Built lazily and bound to the inner RecyclerView, so later first-page loads reuse the
        // same manager.
        if (findListVideoManager == null) {
            findListVideoManager = new FindListVideoManager();
            findListVideoManager.setVideoPlayerViewResource(R.id.findListVideoView)
                    .build(recyclerView.getRecyclerView());

        }
        findListVideoManager.playFirstVideoView(recyclerView.getRecyclerView(), isRefresh ? 1 : 0);
    }

    /**
     * 图片和视频分享
     */
    private void shareImageOrVideo(DailyBurstModel burstModel) {
        // Only entries with a video and at least one detail get the chooser. Any other entry does
        // nothing here.
        if (!TextUtils.isEmpty(burstModel.getVideoUrl())
                && burstModel.getItemDetails() != null
                && burstModel.getItemDetails().size() > 0) {
            // false for VIP goods and true for everything else.
            boolean isRight = !FindHelp.getInstens().isVipGoods(itemDetails.getShopType());
            ShareModeDialog shareModeDialog = ShareModeDialog.getInstance(isRight);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(shareModeDialog, "shareModeDialog");
            fragmentTransaction.commitAllowingStateLoss();
            shareModeDialog.setShareModeListener(new ShareModeDialog.ShareModeListener() {
                @Override
                public void shareImage() {
                    hideProgressDialog();
                    if (burstModel != null) {
                        // Only the image path labels the model's source before sharing.
                        burstModel.setSource("会员验货");
                    }
                    FindHelp.getInstens().shareZYOrVip(VerificationMaterialActivity.this, burstModel, false, null);
                    shareModeDialog.dismissAllowingStateLoss();
                }

                @Override
                public void shareVideo() {
                    hideProgressDialog();
                    FindHelp.getInstens().shareZYOrVip(VerificationMaterialActivity.this, burstModel, true, new ShareVideoListener());
                    shareModeDialog.dismissAllowingStateLoss();
                }

                @Override
                public void close() {
                    // Closing without choosing a mode clears the guard so the entry can be shared
                    // again.
                    isRepeatClick = false;
                }
            });
        }
    }

    /**
     * 会员商品分享
     */
    private void shareDialog(String url, boolean isVideo) {
        ArrayList<String> goodImages = new ArrayList<String>();
        // Example: with a video and pics [a, b], b is shared. With pics [a], a is shared. With no
        // pics, the image list stays empty.
        if (itemDetails.getPics() != null && itemDetails.getPics().size() > 0) {
            if (!TextUtils.isEmpty(burstModel.getVideoUrl()) && itemDetails.getPics().size() > 1) {
                goodImages.add(itemDetails.getPics().get(1));
            } else {
                goodImages.add(itemDetails.getPics().get(0));
            }
        }
        new ShareDialog(VerificationMaterialActivity.this)
                .setShareGoodsSource("发圈")
                .setUniqueId(burstModel.getId())
                .setFindItemDetails(burstModel.getItemDetails())
                .shareWiXinListener(new WXShareCallback())
                .shareImages(goodImages)
                .shareListener(new ShareCallback())
                .shareUrl(url)
                .copySingleContent(burstModel.getContent())
                .shareTitle(itemDetails.getItemTitle())
                .shareDesc("购买本礼包，赠送示例VIP权益")
                .isShareImage(false)
                .discoverId(burstModel.getId())
                .isShareVideo(isVideo)
                .isShowSave(!isVideo)
                .shareVideoListener(new ShareVideoListener())
                .show();
        // The guard is cleared as soon as the dialog is shown, not when it is dismissed.
        isRepeatClick = false;
    }

    /**
     * 微信分享回调
     */
    class WXShareCallback implements com.brisalin.android.callback.ShareCallback {
        @Override
        public void onSuccess() {
            // A WeChat share success shows the integral dialog at once, unlike ShareCallback,
            // which defers it to onResume.
            FindHelp.getInstens().showIntegralDialog(VerificationMaterialActivity.this);
        }

        @Override
        public void onAuth() {

        }
    }

    class ShareCallback implements com.brisalin.android.callback.ShareCallback {
        @Override
        public void onSuccess() {
            // This only raises the flag. The dialog itself waits until the activity comes back
            // after onStop.
            showIntegralDialog = true;
        }

        @Override
        public void onAuth() {
            isService = true;
        }
    }

    /**
     * 视频分享
     */
    public class ShareVideoListener implements ShareDialog.ShareVideoListener {
        @Override
        public void shareVideo(SHARE_MEDIA shareMedia, String videoUrl) {
            // Downloads the video before sharing it. A fresh ShareCallback records the result, and
            // onFinish clears the guard whether the download succeeds or fails.
            ShareVideoUtils.getInstance().downloadVideo(VerificationMaterialActivity.this, shareMedia, videoUrl, new ShareCallback(), new DownloadFileCallback(videoUrl) {

                @Override
                public void onSuccess(Response<File> response) {

                }
                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    // The error toast appears only when the failed response still carries a body.
                    if(response.body() == null){
                        return;
                    }
                    ToastUtil.showToast(VerificationMaterialActivity.this,"分享异常");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    isRepeatClick = false;
                }
            });
        }
    }


    public void initData() {
        // Restarting at page 0 also renews createTime in getData. Passing true makes loadList
        // replace the list rather than append to it.
        listPageIndex = 0;
        isRefresh = false;
        getData(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The field only steers video auto-play. The argument to getData decides between replacing
        // and appending.
        isRefresh = true;
        getData(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        isRefresh = false;
        getData(false);
    }

    /**
     * Set in onPause so that onResume restarts video only after a real pause, not on the first
     * resume.
     */
    private boolean isPause = false;

    @Override
    public void onResume() {
        super.onResume();
        // Trace: a share succeeds and sets showIntegralDialog, the app goes to the background and
        // onStop sets isStop, then on return both flags are set, so the dialog shows and is
        // cleared. Resuming without a stop in between clears the flag and shows nothing.
        if (!isService) {
            if (!isStop) {
                showIntegralDialog = false;
            }
            if (showIntegralDialog && isStop) {
                FindHelp.getInstens().showIntegralDialog(this);
                showIntegralDialog = false;
            }
            isStop = false;
        }
        isService = false;

        if (isPause) {
            isPause = false;
            if (findListVideoManager != null) {
                findListVideoManager.playFirstVideoView(recyclerView.getRecyclerView(), 2);
            }
            LogUtil.debugLog("我正在切换","----onResume");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        // Video is released on every pause, and onResume asks the manager to play again with mode
        // 2.
        VideoManager.Companion.getInstance().safeReleaseVideo();
        LogUtil.debugLog("我正在切换","-----onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoManager.Companion.getInstance().safeDestroyVideo();
    }


    @Override
    public void onStop() {
        super.onStop();
        // isStop is only raised when a share result or an auth return is pending.
        if (showIntegralDialog || isService) {
            isStop = true;
        }
    }


    private long createTime = 0;
    private void getData(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", listPageIndex + "");
        params.put("size", listPageSize + "");
        params.put("itemId", itemId);
        params.put("materialType", "4");
        // Page 0, or a timestamp that was never set, takes the current time. Later pages resend
        // the same createTime as page 0.
        if (listPageIndex == 0 || createTime == 0) {
            createTime = System.currentTimeMillis();
        }
        params.put("createTime", "" + createTime);
        HttpHelp.getInstance().requestGet(this, Urls.URL_SHOWCASE_LIST, params, new JsonCallback<ResponseData<ListData<DailyBurstModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<DailyBurstModel>>> response) {
                // The isRefresh argument decides between replacing and appending. The empty view
                // model is what shows when no material comes back.
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, new EmptyViewModel(R.mipmap.img_sc_nullz, "暂无素材～"), listAdapter, listPageSize);
                // Only when the first page is loaded. The first layout pass triggers auto-play of the
                // first video, and the listener removes itself so this runs once.
                if (isRefresh && recyclerView != null && recyclerView.getRecyclerView() != null) {
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            settingUpScrollListener();
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<DailyBurstModel>>> response) {
                // The exception message passes through CommonUtil.getErrorText before it is shown
                // in the empty view.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_verification_material;
    }

}
