/*
 * Builds shareable goods posters: it inflates a poster layout into a caller-supplied FrameLayout,
 * fills it with the product image, user avatar, mini-program code and price text, then draws it
 * into a 750-pixel-wide bitmap saved as a PNG in the app image cache. The work runs as a chain of
 * asynchronous steps (share model, mini-code request, mini-code download, user info, product
 * image, avatar, mini-code display, text and capture), and each step starts the next only from its
 * own callback. Failures along the chain are reported through the listener's fail. For a
 * multi-goods burst model, downIndex advances after each saved poster and the chain restarts for
 * the next item, collecting paths until the count matches the item details. The fields hold state
 * shared by the steps, so one instance serves one run.
 */
package com.brisalin.android.activity.find.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.find.CircleType;
import com.brisalin.android.activity.share.help.ShareHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.ImageModel;
import com.brisalin.android.model.ZYShareModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.glide.GlideHelp;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Poster builder whose fields are filled by the entry methods and then read by the later callback
 * steps.
 */
public class ShareZYSpreadImageHelp {

    private static ShareZYSpreadImageHelp instens = null;
    private Context context;

    private LinearLayout viewMian;

    private ImageView ivShareImage;
    private ImageView ivHeadImage;
    private ImageView ivMiniCodeImage;
    private TextView tvGoodsIntroduce;
    private TextView tvName;
    private TextView tvNowPrice;
    private TextView tvOriginaPrice;

    private ArrayList<String> images;

    /**
     * Receives the final list of saved poster paths, or a fail call when a step cannot complete.
     */
    private CreateShareSpreadImageListener createShareSpreadImageListener;

    /**
     * Set only by the burst overload; when it stays null, downComplete treats the run as a single
     * poster.
     */
    private DailyBurstModel burstModel;

    /**
     * Index of the burst item currently being rendered, advanced in downComplete after each saved
     * poster in a multi-goods run.
     */
    private int downIndex = 0;

    /**
     * Callback for the outcome of a poster run; success receives the accumulated list of local
     * image paths.
     */
    public interface CreateShareSpreadImageListener {

        void success(ArrayList<String> imageList);

        void fail();
    }

    /**
     * Returns a new instance on each call, so every run starts with empty fields and downIndex at
     * 0.
     */
    public static ShareZYSpreadImageHelp getInstens() {
        return new ShareZYSpreadImageHelp();
    }

    /**
     * Entry point for a burst model: it keeps the model so downComplete can decide between a
     * single poster and one poster per item, then starts the chain at downIndex.
     */
    public void createZyShareSpreadImage(Context context, DailyBurstModel model, View parentView, CreateShareSpreadImageListener createShareSpreadImageListener) {
        this.context = context;
        this.burstModel = model;
        this.createShareSpreadImageListener = createShareSpreadImageListener;
        initView(parentView);
        startCreateShareSpreadImage(model, null, downIndex);
    }

    /**
     * Entry point for a single goods item; burstModel stays null, so the run ends after one
     * poster.
     */
    public void createZyShareSpreadImage(Context context, GoodsModel model, View parentView, CreateShareSpreadImageListener createShareSpreadImageListener) {
        this.context = context;
        this.createShareSpreadImageListener = createShareSpreadImageListener;
        initView(parentView);
        startCreateShareSpreadImage(null, model, downIndex);
    }

    /**
     * Resets the result list, then inflates the poster layout and attaches it to parentView, which
     * must be a FrameLayout or the cast throws. The poster is laid out in that parent so it can
     * later be measured and drawn to a bitmap.
     */
    private void initView(View parentView) {
        images = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.view_zy_goods_share, null);
        ((FrameLayout) parentView).addView(view);
        viewMian = view.findViewById(R.id.viewMian);
        ivShareImage = view.findViewById(R.id.ivShareImage);
        ivHeadImage = view.findViewById(R.id.ivHeadImage);
        ivMiniCodeImage = view.findViewById(R.id.ivMiniCodeImage);
        tvNowPrice = view.findViewById(R.id.tvNowPrice);
        tvName = view.findViewById(R.id.tvName);
        tvOriginaPrice = view.findViewById(R.id.tvOriginaPrice);
        tvGoodsIntroduce = view.findViewById(R.id.tvGoodsIntroduce);
    }


    /**
     * Builds the share model either from the burst model at index dindex through FindHelp or from
     * the goods model. A null model means there is nothing to render, so the run fails before any
     * network call.
     */
    private void startCreateShareSpreadImage(DailyBurstModel model, GoodsModel goodsModel, int dindex) {
        Log.d("image....", "startCreateShareSpreadImage");
        ZYShareModel shareModel = null;
        if (model != null) {
            shareModel = FindHelp.getInstens().getZYShareModel(model, false, dindex);
        } else {
            shareModel = getZYShareModel(goodsModel);
        }
        if (shareModel == null) {
            createShareSpreadImageListener.fail();
            return;
        }
        getMinCode(shareModel);
    }


    /**
     * Requests the mini-program code image for the model's page and scene, with cardType fixed to
     * "1". The result is an image URL that still has to be downloaded.
     */
    private void getMinCode(ZYShareModel shareModel) {
        Log.d("image....", "getMinCode");
        Map<String, String> params = new HashMap();
        params.put("cardType", "1");
        params.put("page", shareModel.getPage());
        params.put("scene", shareModel.getScene());
        new ShareHelp(context).getMinCode(params, new JsonCallback<ResponseData<ImageModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ImageModel>> response) {
                // An absent data object or an empty image URL counts as failure, because the
                // poster cannot be built without the code.
                if (response.body().getData() == null || TextUtils.isEmpty(response.body().getData().getImage())) {
                    createShareSpreadImageListener.fail();
                } else {
                    Log.d("小程序吗图片：", response.body().getData().getImage());
                    downloadMinProjectImg(shareModel, response.body().getData().getImage());
                }
            }

            @Override
            public void onError(Response<ResponseData<ImageModel>> response) {
                super.onError(response);
                createShareSpreadImageListener.fail();
                // Besides failing the run, shows the user a readable message derived from the
                // exception text.
                ToastUtil.showToast(context, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }


    /**
     * Downloads the mini-code to a local file and stores its absolute path in the model;
     * loadMiniCodeImage later loads that path into the poster.
     */
    private void downloadMinProjectImg(ZYShareModel shareModel, String imageUrl) {
        Log.d("image....", "downloadMinProjectImg");
        ImageUtil.getInstance().downloadImage(context, imageUrl, new DownloadFileCallback(imageUrl) {
            @Override
            public void onSuccess(Response<File> response) {
                shareModel.setMinProjectImg(response.body().getAbsolutePath());
                downLoadUserPic(shareModel);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                createShareSpreadImageListener.fail();
            }
        });
    }


    /**
     * Copies the signed-in user's nickname and avatar into the model when account info is present,
     * then picks the next step. Member-center models skip the product image and go straight to the
     * avatar.
     */
    private void downLoadUserPic(final ZYShareModel shareModel) {
        Log.d("image....", "downLoadUserPic");
        UserInfoModel userInfoModel = AccountUtil.getInstance(context).getUserInfo();

        if (userInfoModel != null
                && userInfoModel.getUserInfo() != null) {
            shareModel.setNickName(userInfoModel.getUserInfo().getNickname());
            shareModel.setUserImg(userInfoModel.getUserInfo().getHeadPic());
        }

        if (shareModel.isMemberCenter()) {
            loadUserHeadImage(shareModel);
        } else {
            if (shareModel.isFind()) {
                // Find-type models take their product image from the first share image, so an
                // empty list ends the run.
                if (shareModel.getShareImgList().size() < 1) {
                    createShareSpreadImageListener.fail();
                    return;
                }
                shareModel.setProductImg(shareModel.getShareImgList().get(0));
            }
            // Decoding or loading the product image can throw; the exception is caught here and
            // reported as failure.
            try {
                getShareGoodsSpreadImage(shareModel);
            } catch (Exception e) {
                e.printStackTrace();
                createShareSpreadImageListener.fail();
            }
        }
    }


    /**
     * Puts the product image into the poster. Non-find models carry the image as Base64 text,
     * which is decoded synchronously; find models carry a URL loaded by Glide, and the image
     * height is then fitted to the 750-pixel poster width.
     */
    public void getShareGoodsSpreadImage(final ZYShareModel shareModel) throws Exception {
        if (!shareModel.isFind()) {
            byte[] decode = Base64.decode(
                    shareModel.getProductImg(), Base64.DEFAULT);
            Bitmap shareBp = BitmapFactory.decodeByteArray(
                    decode, 0, decode.length);
            // The decoded bitmap goes through BitmapUtil.getNewCutBitmap with 750 and 0 before
            // display; the avatar step follows directly, since nothing here is asynchronous.
            Bitmap shareDrawableBp = BitmapUtil.getNewCutBitmap(shareBp, 750, 0);
            ivShareImage.setImageBitmap(shareDrawableBp);
            loadUserHeadImage(shareModel);
        } else {
            Glide.with(NPlusApplication.getInstance())
                    .load(shareModel.getProductImg())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // For a GIF only the first frame is used for sizing, because the
                            // poster is a still image.
                            Bitmap mBitmap = resource instanceof GifDrawable ? ((GifDrawable) resource).getFirstFrame() : ((BitmapDrawable) resource).getBitmap();
                            ivShareImage.getLayoutParams().width = 750;
                            int maxHeight = (int) 1333.33333333f;
                            // bli is the height-to-width ratio. A 1000x2000 image gives bli 2: its
                            // height is at least 1333 and bli is not 1, so imHeight is 1500, which
                            // is capped to 1333.
                            float bli = (float) mBitmap.getHeight() / (float) mBitmap.getWidth();
                            if (mBitmap.getHeight() >= maxHeight && bli != 1) {
                                int imHeight = (int) (bli * 750);
                                if (imHeight > maxHeight) {
                                    ivShareImage.getLayoutParams().height = maxHeight;
                                } else {
                                    ivShareImage.getLayoutParams().height = imHeight;
                                }
                            } else if (mBitmap.getHeight() >= 750) {
                                if (bli < 1) {
                                    bli = 1;
                                }
                                ivShareImage.getLayoutParams().height = (int) (bli * 750);
                            }
                            ivShareImage.setImageDrawable(resource);
                            loadUserHeadImage(shareModel);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            createShareSpreadImageListener.fail();
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }
    }


    /**
     * Loads the avatar with 36-pixel rounded corners on all sides. Both outcomes continue to the
     * mini-code, so a missing or broken avatar does not stop the poster.
     */
    private void loadUserHeadImage(final ZYShareModel shareModel) {
        Log.d("image....", "loadUserHeadImage");
        Glide.with(NPlusApplication.getInstance())
                .load(shareModel.getUserImg())
                .apply(GlideHelp.createOptions().setContext(context).setRadius(36).setCornerType(GlideHelp.CornerType.ALL).getOptions())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadMiniCodeImage(shareModel);
                        // Returning false lets Glide still handle the target itself (showing the
                        // error drawable on failure, or setting the image on success).
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadMiniCodeImage(shareModel);
                        return false;
                    }
                })
                .into(ivHeadImage);
    }


    /**
     * Shows the downloaded mini-code. Without it the poster is useless, so a load failure ends the
     * run, while success moves on to the text and capture step.
     */
    private void loadMiniCodeImage(final ZYShareModel shareModel) {
        Log.d("image....", "loadMiniCodeImage");
        Glide.with(NPlusApplication.getInstance())
                .load(shareModel.getMinProjectImg())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        createShareSpreadImageListener.fail();
                        return false;
                    }

                    // Glide calls this listener before it sets the drawable on ivMiniCodeImage.
                    // The capture is posted to the view queue, so it runs after the drawable is in
                    // place.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            loadSpreadImageTxt(shareModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            createShareSpreadImageListener.fail();
                        }
                        return false;
                    }
                })
                .into(ivMiniCodeImage);
    }


    /**
     * Fills the text and captures the poster, but only for models that are not member-center.
     */
    private void loadSpreadImageTxt(ZYShareModel shareModel) throws Exception {
        Log.d("image....", "loadSpreadImageTxt");
        if (!shareModel.isMemberCenter()) {
            tvGoodsIntroduce.setText(shareModel.getProductTitle());
            tvName.setText(shareModel.getNickName());
            // Sets the first character of the formatted price to 48 px. If the text contains a
            // dot, the span from the first dot to the end becomes 36 px, so the integer part
            // stands out.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(NPlusApplication.getInstance().getString(R.string.label_rmb_mark, CommonUtil.getNumber(shareModel.getPrice())));
            builder.setSpan(new AbsoluteSizeSpan(48, false), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (builder.toString().contains(".")) {
                builder.setSpan(new AbsoluteSizeSpan(36, false), builder.toString().indexOf("."), builder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvNowPrice.setText(builder);
            // The original price is parsed as a Long before formatting; a value that does not
            // parse throws, and the caller reports that as failure.
            tvOriginaPrice.setText(NPlusApplication.getInstance().getString(R.string.label_rmb_mark, CommonUtil.getNumber(Long.valueOf(shareModel.getOriginPrice()))));
            tvOriginaPrice.getPaint().setFlags(tvOriginaPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Posting waits until the new text and images have gone through layout, so the
            // children of viewMian have real heights when the bitmap is sized.
            viewMian.post(() -> {
                Log.d("image....", " viewMian.post");
                // The bitmap is 750 pixels wide and as tall as the first two children of viewMian
                // combined. The white fill is drawn first so that transparent areas come out white
                // in the PNG.
                Bitmap bitmap = Bitmap.createBitmap(750, viewMian.getChildAt(0).getHeight() + viewMian.getChildAt(1).getHeight(), Bitmap.Config.ARGB_8888);
                if (bitmap == null) return;
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                viewMian.draw(canvas);
                String url = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(NPlusApplication.getInstance()), bitmap, Bitmap.CompressFormat.PNG, null);
                downComplete(url);
                // downComplete runs before recycle, and it only gets the saved file path, so
                // freeing the bitmap afterwards does not affect the result.
                bitmap.recycle();
            });
        }
    }


    /**
     * An empty path means saving the PNG failed. Single-goods runs, and runs started from goods
     * (burstModel null), report success with one path.
     */
    private void downComplete(String skImgPath) {
        Log.d("image....", "downComplete");
        if (TextUtils.isEmpty(skImgPath)) {
            createShareSpreadImageListener.fail();
            return;
        }
        if (burstModel == null || burstModel.getType() == CircleType.SINGLE_GOODS.getType()) {
            images.add(skImgPath);
            createShareSpreadImageListener.success(images);
        } else if (burstModel.getType() == CircleType.MULTI_GOODS.getType()) {
            images.add(skImgPath);
            // For multi-goods runs, the pre-incremented index is compared with the item count.
            // With 3 items, the third saved poster makes downIndex 3 and reports all three paths.
            // Otherwise the next item's chain starts and the current poster is saved to the album.
            if (++downIndex == burstModel.getItemDetails().size()) {
                createShareSpreadImageListener.success(images);
                ToastUtil.showToast(context,"素材保存完成");
            }else{
                startCreateShareSpreadImage(burstModel, null, downIndex);
                MediaUtils.Companion.getInstance().saveFileToAlbum(context, skImgPath);
            }
        }
    }


    /**
     * Maps a goods item to a share model. It returns null when the item has no picture URL, which
     * startCreateShareSpreadImage turns into a failure.
     */
    public ZYShareModel getZYShareModel(GoodsModel goodsModel) {
        ZYShareModel shareModel = new ZYShareModel();
        if (TextUtils.isEmpty(goodsModel.getItemPicUrl())) return null;
        ArrayList<String> shareList = new ArrayList<>();
        shareList.add(goodsModel.getItemPicUrl());
        shareModel.setShareImgList(shareList);
        shareModel.setVideo(false);
        shareModel.setItemId(goodsModel.getItemId());
        shareModel.setShareTitle(goodsModel.getItemTitle());
        shareModel.setProductTitle(goodsModel.getItemTitle());
        shareModel.setPage(goodsModel.getSelfQrcodePath());
        shareModel.setScene(goodsModel.getSelfQrcodeScene());
        shareModel.setAppId(goodsModel.getSelfAppId());
        shareModel.setPrice(goodsModel.getItemDiscountPrice());
        shareModel.setOriginPrice(goodsModel.getItemPrice());
        shareModel.setShopType(goodsModel.getShopType());
        // The coupon prompt is shown only when a coupon exists and its amount, as an int, is above
        // zero.
        if (goodsModel.getCoupon() == null) {//隐藏优惠券
            shareModel.setShowCouponPrompt(false);
        } else {
            shareModel.setShowCouponPrompt(goodsModel.getCoupon().getCouponMoney().intValue() > 0);
        }
        // Marking the model as find makes downLoadUserPic use the picture URL as the product
        // image, and makes getShareGoodsSpreadImage load it through Glide instead of Base64.
        shareModel.setFind(true);
        return shareModel;
    }
}
