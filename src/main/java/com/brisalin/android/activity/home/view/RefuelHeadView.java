/*
 * Builds the refuel home header from a RefuelListModel. The banner list is copied into BannerModel
 * objects for RefuelBannerView. The card list becomes a row of fixed-size images, and each image
 * gets its own RefuelCardClickListener. Each section is set to GONE when its list is null or
 * empty. A null model leaves the view as it was.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.webview.view.RefuelBannerView;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.OilBannerListModel;
import com.brisalin.android.model.OilCardListModel;
import com.brisalin.android.model.RefuelListModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油首页，Header
 */
public class RefuelHeadView extends FrameLayout {

    private RefuelBannerView refuelBannerView;
    private LinearLayout llRechargeCard;
    private LinearLayout llRecharge;

    public RefuelHeadView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates the layout into this FrameLayout itself, so the three child lookups must come after
     * the inflate call.
     */
    private void initView(Context mContext) {
        inflate(mContext, R.layout.view_refuel_header, this);
        refuelBannerView = findViewById(R.id.bvRefuel);
        llRechargeCard = findViewById(R.id.llRechargeCard);
        llRecharge = findViewById(R.id.llRecharge);
    }

    public void setData(RefuelListModel refuelListModel) {
        if (null == refuelListModel) return;
        refuelBannerView.viewIndex = 1;

        if (refuelListModel.getOilBannerList() != null && refuelListModel.getOilBannerList().size() > 0) {
            // A fresh list is built on each call. The click lambda below captures it and indexes
            // it by the tapped position.
            List<BannerModel> bannerModels = new ArrayList<>();
            for (OilBannerListModel oilBannerModel : refuelListModel.getOilBannerList()) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.setPicUrl(oilBannerModel.getPictureUrl());
                bannerModel.setUrl(oilBannerModel.getClickUrl());
                bannerModel.setId(oilBannerModel.getId());
                bannerModel.setTitle(oilBannerModel.getTitle());
                bannerModels.add(bannerModel);
            }
            refuelBannerView.setVisibility(VISIBLE);
            refuelBannerView.setData(bannerModels, null);
            // Logs the tapped banner's link, picture, id and title, then opens its URL. position
            // indexes the same list that was passed to setData, so it points at the banner that
            // was shown.
            refuelBannerView.addOnClickBannerListener((v, object, position) -> {
                // 埋点
                new DotLog().setEventName("click_refueling_activity_banner")
                        .add("to_url", bannerModels.get(position).getUrl())
                        .add("url", bannerModels.get(position).getPicUrl())
                        .add("banner_id", bannerModels.get(position).getId())
                        .add("banner_title", bannerModels.get(position).getTitle())
                        .commit();
                SchemeUtil.schemePage(getContext(), bannerModels.get(position).getUrl());
            });
        } else {
            refuelBannerView.setVisibility(GONE);
        }

        if (refuelListModel.getOilCardList() != null && refuelListModel.getOilCardList().size() > 0) {
            llRechargeCard.setVisibility(VISIBLE);

            // Clears the previous cards first, so a second setData call does not append another
            // set.
            llRecharge.removeAllViews();
            for (int i = 0; i < refuelListModel.getOilCardList().size(); i++) {
                OilCardListModel oilCardModel = refuelListModel.getOilCardList().get(i);
                ImageView mImageView = new ImageView(getContext());
                llRecharge.addView(mImageView);
                // addView must come first: it gives the ImageView its default
                // LinearLayout.LayoutParams from the parent, and this cast depends on that.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
                // Each card is 120 by 72 dp with 4 dp on the left and right, converted to pixels
                // for the current screen.
                layoutParams.setMargins(CommonUtil.dip2px(getContext(), 4), 0, CommonUtil.dip2px(getContext(), 4), 0);
                layoutParams.width = CommonUtil.dip2px(getContext(), 120);
                layoutParams.height = CommonUtil.dip2px(getContext(), 72);
                mImageView.setLayoutParams(layoutParams);
                mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The listener keeps this view, the loop index and the model. For the third card
                // (i = 2), a click logs location 3 and opens that card's URL.
                mImageView.setOnClickListener(new RefuelCardClickListener(this, i, oilCardModel));
                Glide.with(getContext())
                        .load(oilCardModel.getPictureUrl())
                        .into(mImageView);
            }


        } else {
            llRechargeCard.setVisibility(GONE);
        }
    }

}
