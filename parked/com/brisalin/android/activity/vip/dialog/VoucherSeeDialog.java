/*
 * Shows one coupon in a dialog: its image, title, description, HTML detail text and a close
 * button. newInstance stores the coupon in the arguments bundle, loadArguments reads it back into
 * the coupon field, and initView binds it to the views, so initView relies on loadArguments having
 * run first. The image loads asynchronously through Glide, and the image view is resized only when
 * the bitmap arrives.
 */
package com.brisalin.android.activity.vip.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseDialogFragment;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.model.CouponDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VoucherSeeDialog extends BaseDialogFragment {
    /**
     * Set only by loadArguments; initView dereferences it without a null check.
     */
    private CouponDetailModel coupon = null;

    public static VoucherSeeDialog newInstance(CouponDetailModel coupon) {
        VoucherSeeDialog dialog = new VoucherSeeDialog();
        Bundle args = new Bundle();
        // This key must match the one read in loadArguments.
        args.putParcelable("BUNDLE_DATA", coupon);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void loadArguments() {
        coupon = getArguments().getParcelable("BUNDLE_DATA");
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_voucher;
    }

    @Override
    public void initView() {
        LinearLayout linearLayout = (LinearLayout) findView(R.id.layout);
        ImageView ivImg = (ImageView) findView(R.id.voucher_img_iv);
        TextView tvType = (TextView) findView(R.id.voucher_type_tv);
        TextView tvTime = (TextView) findView(R.id.effective_time_tv);
        TextView tvInstructions = (TextView) findView(R.id.instructions_tv);

        RequestOptions ro = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder);
        // Target display width is the screen width in pixels minus 56dp converted to pixels; for
        // example, a 1080px screen where dip2px(56) returns 168 gives 912.
        final float imgWidth = CommonUtils.getScreenSize(NPlusApplication.getInstance()).x - CommonUtils.dip2px(56);
        Glide.with(getContext())
                .asBitmap()
                .load(coupon.getCouponUrl())
                .apply(ro)
                .into((new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The image is always delivered as a bitmap; animated images yield their
                        // first frame.
                        Bitmap bm = resource;
                        // The reference height is 68% of the target width, for example 912 * 68 /
                        // 100 = 620.16.
                        float imgHeight = imgWidth * 68 / 100;
                        // Only a bitmap smaller than the reference box in both dimensions is
                        // stretched to the full width with its aspect ratio kept: a 400x200 bitmap
                        // gets height 912 * 200 / 400 = 456. The int casts truncate any fraction.
                        if (bm.getWidth() < imgWidth && bm.getHeight() < imgHeight) {
                            //小图处理
                            float newImgHeight = imgWidth * bm.getHeight() / bm.getWidth();
                            ivImg.getLayoutParams().height = (int) newImgHeight;
                            ivImg.getLayoutParams().width = (int) imgWidth;
                            ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            // A bitmap that reaches the box in either dimension is drawn at full
                            // width. If it is taller than the reference height, its height is
                            // capped at 220dp; otherwise it keeps its own pixel height.
                            if (bm.getHeight() > imgHeight) {
                                //高图
                                ivImg.getLayoutParams().height = CommonUtils.dip2px(220);
                                ivImg.getLayoutParams().width = (int) imgWidth;
                            } else {
                                ivImg.getLayoutParams().width = (int) imgWidth;
                                ivImg.getLayoutParams().height = bm.getHeight();
                            }
                        }
                        ivImg.setImageBitmap(bm);
                    }
                }));
        tvType.setText(coupon.getCouponTitle());
        tvTime.setText(coupon.getCouponDesc());
        // The detail is parsed as HTML. The scrolling movement method lets the text view scroll
        // long instructions by itself.
        tvInstructions.setText(Html.fromHtml(coupon.getCouponDetail()));
        tvInstructions.setMovementMethod(ScrollingMovementMethod.getInstance());
        findView(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });
    }
}
