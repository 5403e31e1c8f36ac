/*
 * Confirmation dialog for one coupon: it shows the category logo, title and description, with
 * cancel and confirm buttons. getInstance packs the coupon into the arguments, and init unpacks it
 * into couponDetail. initView binds the views and wires the two listeners, so init must run first.
 * Cancel only dismisses, while confirm opens the coupon's URL through SchemeUtil and then
 * dismisses.
 */
package com.brisalin.android.activity.vip.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.CouponDetailModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.base.BaseDialogFragment;

public class VoucherTrueDialog extends BaseDialogFragment {

    private ImageView img_iv;
    private TextView title_tv;
    private TextView content_tv;

    /**
     * This field is package-private so VoucherTrueDialog$2 can read it when confirm is pressed.
     */
    CouponDetailModel couponDetail = null;

    public static VoucherTrueDialog getInstance(CouponDetailModel dialogDataBean) {
        VoucherTrueDialog dialog = new VoucherTrueDialog();
        Bundle bundle = new Bundle();
        // The key must match the one init reads.
        bundle.putParcelable("BUNDLE_DATA", dialogDataBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        // A missing BUNDLE_DATA entry leaves couponDetail null, and initView would then fail when
        // it loads the logo.
        couponDetail = getArguments().getParcelable("BUNDLE_DATA");
    }

    @Override
    public void initView() {
        ImageView imgIv = (ImageView) findViewById(R.id.img_iv);
        // The title id comes from com.vellevan.life.R rather than the app R, so the layout must
        // contain that id.
        TextView titleTv = (TextView) findViewById(com.vellevan.life.R.id.title_tv);
        TextView contentTv = (TextView) findViewById(R.id.content_tv);

        Point mScreenPoint = CommonUtil.getScreenProperty(NPlusApplication.getInstance());
        int screenWidth = mScreenPoint.x;
        int imgWidth = screenWidth - CommonUtil.dip2px(56);
        Glide.with(getContext())
                .load(couponDetail.getCategoryLogo())
                .apply(RequestOptionsUtil.getOptions(getContext(), CommonUtil.dip2px(8)))
                .into(imgIv);

        titleTv.setText(couponDetail.getCouponTitle());
        contentTv.setText(couponDetail.getCouponDesc());

        // Cancel and confirm each get their own aspect-wrapped listener, and both end by closing
        // this dialog.
        findViewById(R.id.cancel_tv).setOnClickListener(new VoucherTrueDialog$1(this));
        findViewById(R.id.true_tv).setOnClickListener(new VoucherTrueDialog$2(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_voucher_true;
    }


}
