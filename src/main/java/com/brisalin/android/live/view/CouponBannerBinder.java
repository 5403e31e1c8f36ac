/*
 * Fills each page of the coupon banner with a coupon card. For every item the banner binds, it
 * clears the page's FrameLayout and inflates a new card. It then writes the bean's explanation,
 * value, minimum spend and validity text, and styles the card by coupon status. Status 2 gives a
 * grey card with no buttons, status 3 shows the use button and a status image, and any other
 * status shows the receive button. The receive listener carries the bean and position back through
 * the owner field to IntimacyBannerView.getCoupon, which sends the request.
 */
package com.brisalin.android.live.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.live.model.FansTaskIntimacy;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;

class CouponBannerBinder implements BindViewCallBack<View, FansTaskIntimacy.LiveCouponListBean> {
    /**
     * The banner view that created this binder. It supplies the inflation context, the resources
     * for text colors, and the getCoupon call that the receive listener reaches.
     */
    final IntimacyBannerView owner;

    CouponBannerBinder(IntimacyBannerView owner) {
        this.owner = owner;
    }

    @Override
    public void bindView(View view, FansTaskIntimacy.LiveCouponListBean bean, int position) {
        FrameLayout layout = CreateViewCaller.findFrameLayout(view);
        // If the same page view is bound again, clearing its children first keeps one card in it;
        // without this, cards would pile up on the layout.
        layout.removeAllViews();

        // With a null parent, the layout params on the card's XML root are not applied here;
        // addView at the end gives the card the FrameLayout's default params instead.
        View inflate = LayoutInflater.from(owner.context).inflate(R.layout.item_intimacy_coupon, null);

        RelativeLayout llTick = inflate.findViewById(R.ViewId.llTick);
        TextView tvBannerType = inflate.findViewById(R.ViewId.tvBannerType);
        tvBannerType.setText(bean.getLevelExplain());
        TextView tvIntimacyReceive = inflate.findViewById(R.ViewId.tvIntimacyReceive);
        tvIntimacyReceive.setText(CommonUtil.getNumber(bean.getCouponValue()));
        TextView tvMinMoney = inflate.findViewById(R.ViewId.tvMinMoney);
        tvMinMoney.setText(new StringBuffer().append("满").append(CommonUtil.getNumber(bean.getMinimumAmount())).append("使用"));
        TextView tvTimeUsed = inflate.findViewById(R.ViewId.tvTimeUsed);
        // timeType 1 shows an end date: endTime must be a string holding a long, which
        // Long.parseLong reads before it is formatted in the dotted date-time style. A null or
        // non-numeric endTime throws and ends the bind. Any other timeType shows a day count after
        // receiving instead.
        if (bean.getTimeType() == 1) {
            tvTimeUsed.setText(new StringBuffer().append("有效期至").append(CommonUtil.getTimeTransformDate(Long.parseLong(bean.getEndTime()), DateStyle.YYYY_MM_DD_HH_MM_SS_POINT.getValue())));
        } else {
            tvTimeUsed.setText(new StringBuffer().append("领取后").append(String.valueOf(bean.getAvailableDays())).append("天内有效"));
        }

        ImageView ivTickStatus = inflate.findViewById(R.ViewId.ivTickStatus);
        TextView tvToUse = inflate.findViewById(R.ViewId.tvToUse);
        TextView tvReceive = inflate.findViewById(R.ViewId.tvReceive);
        // Listeners are made on each bind, so a receive tap carries the bean and position of the
        // card it was bound with; the use listener needs neither.
        tvReceive.setOnClickListener(new CouponReceiveClickListener(this, bean, position));
        tvToUse.setOnClickListener(new CouponUseClickListener(this));

        TextView tvDollar = inflate.findViewById(R.ViewId.tvDollar);
        // Only the exact values 2 and 3 get their own styling; every other value, including an
        // unknown one, falls to the receivable branch with the receive button shown.
        if (bean.getCouponStatus() == 2) {
            //作废
            ivTickStatus.setVisibility(View.VISIBLE);
            tvToUse.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);

            llTick.setBackground(CommonUtil.getDrawable(R.mipmap.img_live_ticket_grey));
            ivTickStatus.setImageDrawable(CommonUtil.getDrawable(R.mipmap.img_live_ticket_over));
            tvBannerType.setBackground(CommonUtil.getDrawable(R.drawable.shape_grey50_round_12dp));

            tvIntimacyReceive.setTextColor(owner.getResources().getColor(R.color.color_assist_999999));
            tvMinMoney.setTextColor(owner.getResources().getColor(R.color.color_assist_999999));
            tvTimeUsed.setTextColor(owner.getResources().getColor(R.color.color_assist_999999));
            tvDollar.setTextColor(owner.getResources().getColor(R.color.color_assist_999999));
        } else if (bean.getCouponStatus() == 3) {
            //已领取
            ivTickStatus.setVisibility(View.VISIBLE);
            tvToUse.setVisibility(View.VISIBLE);
            tvReceive.setVisibility(View.GONE);
            llTick.setBackground(CommonUtil.getDrawable(R.mipmap.img_live_ticket));
            ivTickStatus.setImageDrawable(CommonUtil.getDrawable(R.mipmap.img_live_ticket_accomplish));

            tvBannerType.setBackground(CommonUtil.getDrawable(R.drawable.shape_red50_round_12dp));

            tvIntimacyReceive.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
            tvMinMoney.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
            tvTimeUsed.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
            tvDollar.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
        } else {
            //可领取
            tvToUse.setVisibility(View.GONE);
            tvReceive.setVisibility(View.VISIBLE);
            ivTickStatus.setVisibility(View.GONE);

            llTick.setBackground(CommonUtil.getDrawable(R.mipmap.img_live_ticket));
            tvBannerType.setBackground(CommonUtil.getDrawable(R.drawable.shape_red50_round_12dp));

            tvIntimacyReceive.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
            tvMinMoney.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
            tvTimeUsed.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
            tvDollar.setTextColor(owner.getResources().getColor(R.color.color_assist_ff2626));
        }
        // Added last, into the layout that was emptied at the top of the method.
        layout.addView(inflate);
    }
}
