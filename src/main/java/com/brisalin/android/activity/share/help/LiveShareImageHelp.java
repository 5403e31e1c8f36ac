/*
 * Builds a shareable image for a live session by filling a share layout view and drawing it into a
 * bitmap, then opens LiveShareDialog with the saved file. getLiveShareImage checks storage
 * permission, toNext runs whatever authorization the shop type needs, and
 * performingAuthorizationLogic stores the activity and view in fields, shows a progress dialog and
 * starts a strictly sequential chain. The chain runs getMinCode, then the code image, main image,
 * avatar and text steps, each started from the previous step's callback. The last step renders the
 * laid-out view to a PNG, and share hides the progress dialog and shows the dialog. Failures of
 * the code request or of step 1 go to shareFailed, while main image and avatar failures let the
 * chain continue.
 */
package com.brisalin.android.activity.share.help;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.torrerex.njia_lib_authorization.AuthorListener;
import com.torrerex.njia_lib_authorization.AuthorManager;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplicationLike;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.live.dialog.LiveShareDialog;
import com.brisalin.android.model.ImageModel;
import com.brisalin.android.model.LiveDetailInfoModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.glide.GlideHelp;

import java.util.HashMap;
import java.util.Map;

public class LiveShareImageHelp {

    /**
     * Set in performingAuthorizationLogic before getMinCode runs, and read by the callbacks of
     * every later step; a second request on the same instance replaces it while an earlier chain
     * may still be running.
     */
    private Activity activity;
    /**
     * The share layout whose children the steps fill and which is finally drawn into the bitmap;
     * set together with activity.
     */
    private View view;

    /**
     * Read only in share, where it goes to the dialog through changeIsNeedTop; it stays true when
     * the setter is never called.
     */
    private boolean isNeedTop = true;


    /**
     * Returns this so the flag can be chained before getLiveShareImage on the same instance.
     */
    public LiveShareImageHelp isNeedTop(boolean isNeedTop) {
        this.isNeedTop = isNeedTop;
        return this;
    }


    /**
     * Same as the four-argument overload with isLoopTurn false.
     */
    public void getLiveShareImage(FragmentActivity activity, View view, LiveDetailInfoModel model) throws Exception {
        getLiveShareImage(activity, view, model, false);
    }

    public void getLiveShareImage(FragmentActivity activity, View view, LiveDetailInfoModel model, boolean isLoopTurn) throws Exception {

        // Nothing else runs until the SD permission check reports back; a refusal ends with a
        // toast and no progress dialog is ever shown.
        PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                toNext(activity, view, model, isLoopTurn);
            }

            @Override
            public void unauthorized() {
                ToastUtil.showToast(activity, "请检查手机储存权限");
            }
        });
    }

    private void toNext(FragmentActivity activity, View view, LiveDetailInfoModel model, boolean isTurn) {

        // TAOBAO, TIANMAO and RUYIZHUAN need the relation-id check, PDD goes through
        // AuthorManager, and every other type proceeds straight away.
        switch (ShopTypeEnums.Companion.queryEnumByKey(model.getShopType())) {
            case TAOBAO:
            case TIANMAO:
            case RUYIZHUAN:
                // When isAuthorRelationId is false the request ends silently; the progress dialog
                // has not been shown yet, so nothing needs hiding.
                if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                    return;
                }
                performingAuthorizationLogic(activity, view, model, isTurn);
                break;
            case PDD:
                // The chain continues on authorSuccess, or on unauthorizedPDD when status is true;
                // with status false nothing follows.
                new AuthorManager(activity).startAuthorize("拼多多", true, null, new AuthorListener() {
                    @Override
                    public void authorSuccess() {
                        super.authorSuccess();
                        performingAuthorizationLogic(activity, view, model, isTurn);
                    }

                    @Override
                    public void unauthorizedPDD(boolean status, int code, String msg) {
                        super.unauthorizedPDD(status, code, msg);
                        if (status) {
                            performingAuthorizationLogic(activity, view, model, isTurn);
                        }
                    }
                });
                break;
            default:
                performingAuthorizationLogic(activity, view, model, isTurn);
        }
    }

    /**
     * Start of the rendering chain, reached only after the permission and authorization checks;
     * activity must be a BaseActivity because the progress dialog is shown and later hidden
     * through that cast.
     */
    private void performingAuthorizationLogic(Activity activity, View view, LiveDetailInfoModel model, boolean isTurn) {
        this.activity = activity;
        this.view = view;
        ((BaseActivity) activity).showProgressDialog(activity);
        // Stored on the model so share can hand it to the dialog through changeIsTurn at the end
        // of the chain.
        model.setTurn(isTurn);
        getMinCode(model);
    }

    /**
     * Requests the code image through ShareHelp with the model's page, scene and platform; a null
     * data object or an empty image URL counts as failure just like a network error, and both end
     * in shareFailed.
     */
    private void getMinCode(LiveDetailInfoModel model) {
        Map<String, String> params = new HashMap<>();
        params.put("cardType", "1");
        params.put("page", model.getPage());
        params.put("scene", model.getScene());
        params.put("platform", model.getPlatform());
        new ShareHelp(activity).getMinCode(params, new JsonCallback<ResponseData<ImageModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ImageModel>> response) {
                        if (response.body().getData() == null || TextUtils.isEmpty(response.body().getData().getImage())) {
                            LogUtil.errorLog("111111111111111111111    失败");
                            shareFailed(activity);
                            return;
                        }
                        // Only a non-empty image URL reaches step 1.
                        loadMiniCodeImage(model, response.body().getData().getImage());
                    }

                    @Override
                    public void onError(Response<ResponseData<ImageModel>> response) {
                        super.onError(response);
                        LogUtil.errorLog("11111111111111111111111    失败");
                        shareFailed(activity);
                    }
                }
        );
    }
    /** 分享图 渲染步骤 1  **/
    private void loadMiniCodeImage(LiveDetailInfoModel model, String url) {

        // If this image fails to load no later step runs and shareFailed hides the progress
        // dialog.
        Glide.with(view.getContext())
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        try {
                            // A missing img_qr view or a drawable that is not a BitmapDrawable
                            // throws here, and the catch turns either into shareFailed.
                            ImageView iv = (ImageView) view.findViewById(R.id.img_qr);
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            iv.setImageBitmap(bitmap);
                            // Step 2 starts only after the code image is set, so a rendered share
                            // image always carries it.
                            loadMianImage(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.errorLog("333333333333333333333333    失败");
                            shareFailed(activity);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        shareFailed(activity);
                    }
                });
    }

    /** 分享图 渲染步骤 2  **/
    private void loadMianImage(LiveDetailInfoModel model) {
        // Unlike step 1, a failure here does not end the share: onLoadFailed also moves on to step
        // 3 and the main image view keeps whatever it showed.
        final ImageView mainImageView = view.findViewById(R.id.iv_share_layout_live_image);
        Glide.with(view.getContext()).load(model.getMainImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                float height = resource.getIntrinsicHeight();
                float width = resource.getIntrinsicWidth();
                // Height over width, e.g. a drawable 600 wide and 800 high gives 1.3333334.
                float imgH_W = height / width;

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mainImageView.getLayoutParams();
                // ConstraintLayout reads "1:x" as width:height, so the view's height becomes x
                // times its width; the ratio is capped, e.g. 600 wide by 1200 high gives 2.0 and
                // is drawn at 1.3606272, while 600 by 800 keeps "1:1.3333334".
                params.dimensionRatio = "1:" + Math.min(imgH_W, 1.3606272F);
                // These margins are raw pixel values, so they stay the same pixel count on every
                // screen density.
                params.leftMargin = 58;
                params.topMargin = 48;
                params.rightMargin = 58;
                mainImageView.setImageDrawable(resource);
                loadUserHeadImage(model);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loadUserHeadImage(model);
                super.onLoadFailed(errorDrawable);
            }
        });
    }


    /** 分享图 渲染步骤 3  **/
    private void loadUserHeadImage(LiveDetailInfoModel model) {
        UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
        // Without a logged-in user the chain stops here with a toast, and the progress dialog is
        // hidden.
        if (userInfo == null || userInfo.getUserInfo() == null) {
            ((BaseActivity) activity).hideProgressDialog();
            ToastUtil.showToast(NPlusApplicationLike.getContext(), "用户未登录");
            return;
        }

        String avatarUrl = userInfo.getUserInfo().getHeadPic();

        // TextUtils.isEmpty also treats null as empty, so a null head picture is replaced by the
        // empty string before loading.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = "";
        }

        // The avatar goes into ivNikeHeadViewShare with GlideHelp options using radius 44 on all
        // corners.
        Glide.with(activity).load(avatarUrl)
                .apply(GlideHelp.createOptions()
                        .setContext(activity)
                        .setRadius(44)
                        .setCornerType(GlideHelp.CornerType.ALL)
                        .getOptions())
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks continue to step 4, so a missing avatar never stops the
                    // share; returning false leaves Glide's own handling of the target in place.
                    @Override
                    public boolean onLoadFailed(@org.jetbrains.annotations.Nullable GlideException e, Object resourceModel, Target<Drawable> target, boolean isFirstResource) {
                        loadShareImageTxt(model);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object resourceModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadShareImageTxt(model);
                        return false;
                    }
                }).into((ImageView) view.findViewById(R.id.ivNikeHeadViewShare));
    }


    /** 分享图 渲染步骤 4  **/
    private void loadShareImageTxt(LiveDetailInfoModel model) {

        // Login is checked again; on failure only a toast is shown and nothing is rendered.
        UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getUserInfo() == null) {
            ToastUtil.showToast(NPlusApplicationLike.getContext(), "用户未登录");
            return;
        }

        LogUtil.errorLog("44444444444444444444444444444444    进行中");
        ((TextView) view.findViewById(R.id.tvNikeNameViewShare)).setText(userInfo.getUserInfo().getNickname());

        // A null or empty tag string falls back to a fixed label.
        if(!TextUtils.isEmpty(model.getTagStr()))
            ((TextView) view.findViewById(R.id.tvTagViewShare)).setText(model.getTagStr());
        else
            ((TextView) view.findViewById(R.id.tvTagViewShare)).setText("发现达人");

        ((TextView) view.findViewById(R.id.tvShareTextViewShare)).setText(model.getLiveTitle());

        ((ImageView) view.findViewById(R.id.ivVideoViewShare)).setVisibility(model.isVideo()?View.VISIBLE:View.GONE);

        // String concatenation turns a null nickname into the text "null".
        TextView tvSendNameViewShare = (TextView) view.findViewById(R.id.tvSendNameViewShare);
        tvSendNameViewShare.setText("" + model.getNickname());

        // Posting defers the drawing to a later main-thread turn, so getHeight is read after the
        // text and ratio changes above have had a chance to be laid out.
        view.post(() -> {
            LogUtil.errorLog("666666666666666    进行中");
            // Width is fixed at 750 px while the height follows the view, e.g. a view 1200 px high
            // gives a 750 x 1200 ARGB_8888 bitmap of 3,600,000 bytes.
            Bitmap bitmap = Bitmap.createBitmap(750,  view.getHeight(), Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                return;
            }
            Canvas canvas = new Canvas(bitmap);
            // White is painted first so transparent parts of the layout come out white in the PNG.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            // Saved as PNG under the app's image cache path; only this path is handed on to share.
            String path = BitmapUtil.saveImageFromBitmap(com.vellevan.base.utils.CachePathUtil.INSTANCE.getAppImageCachePath(activity), bitmap, Bitmap.CompressFormat.PNG, null);
            share(activity, model, path);
            // Recycled after share returns; the dialog receives the file path, not this bitmap.
            bitmap.recycle();
        });
    }

    /**
     * Final step: hides the progress dialog shown in performingAuthorizationLogic and opens
     * LiveShareDialog as an image share with isShowSave and isWx set, carrying the model's ids,
     * title, description and video URL.
     */
    private void share(Activity activity, LiveDetailInfoModel model, String path) {
        LogUtil.errorLog("5555555555555555555555555555    " + path);
        ((BaseActivity) activity).hideProgressDialog();
        LiveShareDialog shareDialog = (LiveShareDialog) new LiveShareDialog()
                .setShareGoodsSource("native")
                .setUniqueId(model.getId())
                .shareImages(path)
                .shareTitle(model.getLiveTitle())
                .shareDesc(model.getLiveDesc())
                .isShareImage(true)
                .isShowSave(true)
                .isWx(true);

        // isTurn was stored on the model in performingAuthorizationLogic; isNeedTop comes from the
        // fluent setter.
        shareDialog.changeIsTurn(model.isTurn());
        shareDialog.setAnchorId(model.getAnchorId());
        shareDialog.setLiveId(model.getId());
        shareDialog.setVideoUrl(model.getVideoUrl());
        shareDialog.changeIsNeedTop(isNeedTop);
        shareDialog.show(activity);
    }

    /**
     * Common exit for failures of the code request and of step 1: hides the progress dialog and
     * shows the error toast.
     */
    private void shareFailed(Activity activity) {
        ((BaseActivity) activity).hideProgressDialog();
        ToastUtil.showToast(activity, R.string.toast_get_share_img_error);
    }

    interface ShareImageCallBack {
        void imagePath();
    }
}
