/*
 * Dialog fragment that shows one coupon: an image sized to the screen width, a title, a
 * description, scrollable HTML instructions and a close button. getInstance stores the coupon in
 * the arguments bundle, and init reads it back into couponDetail. initView uses couponDetail
 * throughout, so init must run before it. getContentView names the layout that holds every id
 * initView looks up.
 */
package com.brisalin.android.activity.vip.dialog;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.CouponDetailModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.base.BaseDialogFragment;

public class VoucherDialog extends BaseDialogFragment {

    private CouponDetailModel couponDetail = null;

    public static VoucherDialog getInstance(CouponDetailModel dialogDataBean) {
        VoucherDialog dialog = new VoucherDialog();
        Bundle bundle = new Bundle();
        // The key must match the one init reads.
        bundle.putParcelable("BUNDLE_DATA", dialogDataBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        // If the dialog was not built through getInstance, getArguments may be null. A missing
        // entry leaves couponDetail null, and initView would then fail on its first access.
        couponDetail = getArguments().getParcelable("BUNDLE_DATA");
    }

    @Override
    public void initView() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
        ImageView voucherImgIv = (ImageView) findViewById(R.id.voucher_img_iv);
        TextView voucherTypeTv = (TextView) findViewById(R.id.voucher_type_tv);
        TextView effectiveTimeTv = (TextView) findViewById(R.id.effective_time_tv);
        TextView instructionsTv = (TextView) findViewById(R.id.instructions_tv);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder);
        Point mScreenPoint = CommonUtil.getScreenProperty(NPlusApplication.getInstance());
        // The target width is the screen width minus 56dp. For example, on a 1080px-wide screen
        // where dip2px(56) returns 168, width is 912.
        float width = (float) (mScreenPoint.x - CommonUtil.dip2px(56));
        Glide.with(getContext())
                .load(couponDetail.getCouponUrl())
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        // The loaded drawable is assumed to be a BitmapDrawable. Any other
                        // Drawable type throws ClassCastException here.
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        // Images taller than 68% of the width get a fixed height
                        float maxImgHeight = width * 68 / 100;

                        // A small image is scaled to the full width and keeps its aspect ratio.
                        // For example, with width 912, maxImgHeight is 620.16. A 400x200 bitmap
                        // passes both tests and gets height 200 * 912 / 400 = 456.
                        if (bitmap.getWidth() < width && bitmap.getHeight() < maxImgHeight) {
                            float imgHeight = bitmap.getHeight() * width / bitmap.getWidth();
                            voucherImgIv.getLayoutParams().height = (int) (imgHeight);
                            voucherImgIv.getLayoutParams().width = (int) (width);
                            voucherImgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else if (bitmap.getHeight() > maxImgHeight) {
                            voucherImgIv.getLayoutParams().height = CommonUtil.dip2px(220);
                            voucherImgIv.getLayoutParams().width = (int) (width);
                        } else {
                            voucherImgIv.getLayoutParams().width = (int) (width);
                            voucherImgIv.getLayoutParams().height = bitmap.getHeight();
                        }
                        voucherImgIv.setImageBitmap(bitmap);

                    }
                });
        voucherTypeTv.setText(couponDetail.getCouponTitle());
        effectiveTimeTv.setText(couponDetail.getCouponDesc());
        // Html.fromHtml renders the instructions' markup. With ScrollingMovementMethod the
        // TextView scrolls when the text is longer than the view.
        instructionsTv.setText(Html.fromHtml(couponDetail.getCouponDetail()));
        instructionsTv.setMovementMethod(ScrollingMovementMethod.getInstance());


        // The close click goes through the aspect-wrapped listener, which dismisses this dialog.
        findViewById(R.id.close_iv).setOnClickListener(new VoucherDialog$2(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_voucher;
    }


}
