/*
 * Binds GoodsModel items into rows of the item_jd_pdd layout for a RecyclerArrayAdapter list. The
 * constructor works out one square image size from the screen width, and each JdPddViewHolder
 * reads it when it binds a row. setData sizes and loads the image, then builds the title and price
 * texts with inline icon and font-size spans. It also sets the coupon, commission and broadcast
 * sections and swaps the action buttons by goods kind. A tap on the share view is passed to the
 * OnClickShareListener given to the constructor.
 */
package com.brisalin.android.activity.other_platform.adpter;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.view.HeaderImageView;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;
import com.vellevan.base.model.GoodsModel;

/**
 * 京东, 拼多多通用列表
 */
public class JdPddAdapter extends RecyclerArrayAdapter<GoodsModel> {
    private int type;
    OnClickShareListener shareListener;
    private Context context;
    /**
     * Side of the square product image in pixels, 34% of the screen width, so a 1080px screen
     * gives 367.2, which becomes 367 when cast in setData.
     */
    private float imageWidth;
    /**
     * Set by both setHome and isHome(boolean), which do the same thing, and read by isHeader.
     */
    private boolean isHome;

    public JdPddAdapter(Context context, OnClickShareListener shareListener, int type) {
        super(context);
        this.type = type;
        this.context = context;
        this.shareListener = shareListener;
        Point point = CommonUtil.getScreenProperty(context);
        // If no screen size comes back, imageWidth stays 0f.
        if (point != null) {
            imageWidth = point.x * 0.34f;
        }
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    /**
     * Every viewType gets the same holder, so all rows share one layout.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new JdPddViewHolder(parent);
    }

    public void isHome(boolean home) {
        isHome = home;
    }

    /**
     * True only for position 0, and only while isHome is set.
     */
    private boolean isHeader(int position) {
        return isHome ? position == 0 : false;
    }

    /**
     * Called with the bound item and the holder's adapter position at the time of the tap.
     */
    public interface OnClickShareListener {
        void clickShare(GoodsModel goodsModel, int position);
    }

    class JdPddViewHolder extends BaseViewHolder<GoodsModel> {
        TextView itemNowShareTv, itemNowBuyTv;
        HeaderImageView hiBroadcastHead;
        SimpleDraweeView itemImageIv;
        TextView itemTitleTv, itemBonusAmountTv, itemNowPriceTv;
        View layoutCoupon;
        FrameLayout itemShareView;
        RelativeLayout rlHeaderImageViewBg;
        TextView itemPriceDescriptionTv;

        /**
         * Looks up each child view once here so that setData can rebind recycled rows without
         * searching the view tree again.
         */
        JdPddViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_jd_pdd);
            itemNowShareTv = $(R.id.item_now_share_tv);
            itemNowBuyTv = $(R.id.item_now_buy_tv);
            hiBroadcastHead = $(R.id.hiBroadcastHead);
            itemImageIv = $(R.id.item_image_iv);
            itemTitleTv = $(R.id.item_title_tv);
            itemBonusAmountTv = $(R.id.tvBonusAmount);
            itemNowPriceTv = $(R.id.item_now_price_tv);
            layoutCoupon = $(R.id.layoutCoupon);
            itemShareView = $(R.id.item_share_view);
            rlHeaderImageViewBg = $(R.id.rlHeaderImageViewBg);
            itemPriceDescriptionTv = $(R.id.item_price_description_tv);
        }

        @Override
        public void setData(GoodsModel data) {
            // Sizes the image box before loading so the view size and the requested CDN image size
            // match.
            itemImageIv.getLayoutParams().width = (int) imageWidth;
            itemImageIv.getLayoutParams().height = (int) imageWidth;
            FrescoUtil.url(itemImageIv, CommonUtil.getImageForCDN(data.getGuidePicUrl(), (int) imageWidth, (int) imageWidth, 1, true)
                    , CommonUtil
                            .getImageForCDN(data.getItemPicUrl(), (int) imageWidth, (int) imageWidth, 1, true));
            // Only a null list hides the broadcast row; an empty list still shows it.
            if (data.getBroadcastList() != null) {
                rlHeaderImageViewBg.setVisibility(View.VISIBLE);
                hiBroadcastHead.setBackgroundResource(R.drawable.shape_rect);
                hiBroadcastHead.setData(data.getBroadcastList());
                // Counts above 100000 show the fixed label "热度10W". A count of exactly 100000 goes
                // through the formatter instead.
                if (data.getDownloadCount() > 100000) {
                    hiBroadcastHead.setText("热度10W", 12);

                } else {
                    hiBroadcastHead.setText("热度" + CommonUtil.getFormatterNumberLong(data.getDownloadCount(), "W"));
                }

            } else {
                rlHeaderImageViewBg.setVisibility(View.GONE);
            }
            // Uses the full title unless it is null or empty, then falls back to the short title.
            String itemTitle = TextUtils.isEmpty(data.getItemFullTitle()) ? data.getItemTitle() : data.getItemFullTitle();

            Drawable drawable;
            drawable = getContext().getResources().getDrawable(ShopTypeEnums.Companion.queryHotMaterialIconWithoutDefault(data.getShopType(), data.getJdSale()));
            // ImageSpan draws using the drawable's bounds, so without setBounds the icon would
            // take up no space.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            MTSpannableStringBuilder spannableStringBuilder = new MTSpannableStringBuilder();
            // PDD material goods get an inspection icon and a space before the shop icon.
            if (data.isPddMaterialGoods()) {
                Drawable inspectionDrawable = CommonUtil.getDrawable(R.mipmap.subscript_inspection);
                ImageSpan imageSpan1 = new ImageSpan(inspectionDrawable, ImageSpan.ALIGN_BASELINE);
                spannableStringBuilder.appendSpan("ha", imageSpan1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" ");
            }
            // The placeholder characters are drawn as the icon, so the icon sits in the text flow
            // ahead of the title.
            spannableStringBuilder.appendSpan("ha1", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//ha占位
            itemTitleTv.setText(spannableStringBuilder.append(" ").append(itemTitle));

            SpannableStringBuilder finalPrice = new SpannableStringBuilder();
            finalPrice.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getFinalPrice())));
            //设置字体大小
            finalPrice.setSpan(new AbsoluteSizeSpan(20, true), 1, finalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalPrice.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (finalPrice.toString().contains(".") ) {
                // Adding 1 skips the point itself, so for "¥12.50" the "12." part stays at 20sp
                // and only "50" gets the extra 12sp span.
                int finalPricePointIndex = finalPrice.toString().indexOf(".") + 1;
                finalPrice.setSpan(new AbsoluteSizeSpan(12, true), finalPricePointIndex, finalPrice.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            itemNowPriceTv.setText(finalPrice);
            // An empty or null description falls back to the shared price hint.
            if (!TextUtils.isEmpty(data.getPriceDesc())) {
                itemPriceDescriptionTv.setText(data.getPriceDesc());
            } else {
                itemPriceDescriptionTv.setText(com.vellevan.base.utils.CommonUtil.getPriceHint());
            }

            if (data.couponAvailable()) {
                TextView tvCouponsValue = layoutCoupon.findViewById(com.vellevan.life.R.id.tvCouponsValue);
                tvCouponsValue.setText(context.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.getCouponAmount())));
                layoutCoupon.setVisibility(View.VISIBLE);
            } else {
                layoutCoupon.setVisibility(View.GONE);
            }
            // Hiding with INVISIBLE rather than GONE keeps the row layout the same whether or not
            // there is a commission.
            if (data.getTotalComm() != null && data.getTotalComm() > 0) {
                itemBonusAmountTv.setVisibility(View.VISIBLE);
                itemBonusAmountTv.setText(context.getString(R.string.label_rmb_back_shape, CommonUtil.getNumber(data.getTotalComm())));
            } else {
                itemBonusAmountTv.setVisibility(View.INVISIBLE);
            }
            // The listener is set again on every bind, and the position is read when the tap
            // happens, so a moved row reports its current position.
            itemShareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareListener != null) {
                        shareListener.clickShare(data, getAdapterPosition());
                    }
                }
            });

            // PDD material rows show the share text and hide both the buy button and the share
            // frame, so the share listener above never fires for them.
            if (data.isPddMaterialGoods()) {
                itemNowShareTv.setVisibility(View.VISIBLE);
                itemNowBuyTv.setVisibility(View.GONE);
                itemShareView.setVisibility(View.GONE);
            } else {
                itemNowShareTv.setVisibility(View.GONE);
                itemNowBuyTv.setVisibility(View.VISIBLE);
                itemShareView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class MTSpannableStringBuilder extends SpannableStringBuilder {

        /**
         * The start is taken before appending, so the span covers only the newly appended text.
         */
        void appendSpan(String text, Object what, int flags) {
            int start = length();
            append(text);
            setSpan(what, start, length(), flags);
        }
    }

}
