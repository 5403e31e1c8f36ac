/*
 * Binds GoodsModel items to a two-column recommendation grid. The constructor works out a square
 * image size from the screen width once. Each holder's setData then pads its cell by position,
 * loads the image, picks a title, and formats the original price, discounted price, coupon and
 * bonus text. Holders share only the adapter's context, imageWidth and isFullTitile, and all three
 * are fixed at construction.
 */
package com.brisalin.android.activity.goods.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;
import com.vellevan.base.model.GoodsModel;

public class GoodsRecommendAdapter extends RecyclerArrayAdapter<GoodsModel> {
    private Context context;
    /**
     * Side length of the square CDN image, in pixels; stays 0 when CommonUtil.getScreenProperty
     * returns null.
     */
    private int imageWidth;
    /**
     * When true, the full title is preferred and the short title is the fallback; when false the
     * order flips. The public constructor always passes true.
     */
    private boolean isFullTitile;//isFalse 默认使用短标题

    public GoodsRecommendAdapter(Context context) {
        this(context, true);
    }

    private GoodsRecommendAdapter(Context context, boolean isFullTitile) {
        super(context);
        this.context = context;
        this.isFullTitile = isFullTitile;
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            // Two images share the width left after 26dp is taken off. For example, on a 1080px
            // screen where dip2px(26) gives 78, each image is (1080 - 78) / 2 = 501px.
            imageWidth = (point.x - CommonUtil.dip2px(context, 26)) / 2;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsListViewHolder(parent);
    }

    class GoodsListViewHolder extends BaseViewHolder<GoodsModel> {
        private SimpleDraweeView itemImageIv;
        private TextView itemTitleTv;
        private TextView itemOriginalPriceTv;
        private TextView itemBonusAmountTv;
        private TextView itemCouponsValueTv;
        private TextView itemNowPriceTv;
        private View itemView;

        /**
         * Each view is looked up once here and reused on every rebind of this holder.
         */
        GoodsListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_goods_recommend_list);
            itemImageIv = $(R.id.item_image_iv);
            itemTitleTv = $(R.id.item_title_tv);
            itemOriginalPriceTv = $(R.id.item_original_price_tv);
            itemView = $(R.id.item_view);
            itemBonusAmountTv = $(R.id.tvBonusAmount);
            itemCouponsValueTv = $(R.id.item_coupons_value_tv);
            itemNowPriceTv = $(R.id.item_now_price_tv);
        }

        @Override
        public void setData(GoodsModel data) {
            //设置RecyclerView内边距
            int position = GoodsRecommendAdapter.this.getPosition(data);
            // Even positions get the 7dp inset on the left and odd positions get it on the right.
            // Neighbouring cells therefore meet with 3.5 + 3.5 = 7dp between them.
            if (position % 2 == 0) {
                itemView.setPadding(CommonUtil.dip2px(context, 7), CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 3.5f));
            } else {
                itemView.setPadding(CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 7), CommonUtil.dip2px(context, 3.5f));
            }

            // Both URLs are requested at imageWidth by imageWidth. The guide picture is passed
            // first and the item picture second.
            FrescoUtil.url(itemImageIv, CommonUtil.getImageForCDN(data.getGuidePicUrl(), imageWidth, imageWidth, 1, true), CommonUtil.getImageForCDN(data.getItemPicUrl(), imageWidth, imageWidth, 1, true));

            itemTitleTv.setLines(1);
            String itemTitle;
            // An empty preferred title falls back to the other kind. If both are empty, the
            // fallback value is shown as is.
            if (isFullTitile) {
                if (!TextUtils.isEmpty(data.getItemFullTitle())) {
                    itemTitle = data.getItemFullTitle();
                } else {
                    itemTitle = data.getItemTitle();
                }
            } else {
                if (!TextUtils.isEmpty(data.getItemTitle())) {
                    itemTitle = data.getItemTitle();
                } else {
                    itemTitle = data.getItemFullTitle();
                }
            }
            itemTitleTv.setText(itemTitle);

            //设置原价
            SpannableStringBuilder itemOriginalPriceBuilder = new SpannableStringBuilder();
            itemOriginalPriceBuilder.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemPrice())));
            // The strike starts just after the first space, so anything before that space stays
            // unstruck. If the formatted text has no space, indexOf gives -1 and the strike covers
            // the whole string.
            itemOriginalPriceBuilder.setSpan(new StrikethroughSpan(), itemOriginalPriceBuilder.toString().indexOf(" ") + 1, itemOriginalPriceBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemOriginalPriceTv.setText(itemOriginalPriceBuilder);
            itemOriginalPriceBuilder.clear();

            //设置现价
            SpannableStringBuilder nowPriceBuilder = new SpannableStringBuilder();
            nowPriceBuilder.append(context.getString(R.string.label_goods_detail_discount_price, CommonUtil.getNumber(data.getItemDiscountPrice())));
            // The first character is drawn at 12sp and the rest at 20sp. The branch below then
            // lays a 12sp span over the tail, so in a text like "$19.90" only "19." stays large.
            nowPriceBuilder.setSpan(new AbsoluteSizeSpan(20, true), 1, nowPriceBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nowPriceBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (nowPriceBuilder.toString().contains(".")) {
                nowPriceBuilder.setSpan(new AbsoluteSizeSpan(12, true), nowPriceBuilder.toString().indexOf(".") + 1, nowPriceBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With no decimal point, the last three characters are shrunk; for "$1000" that is
                // "000". The text must be at least three characters long, or the start index goes
                // negative.
                nowPriceBuilder.setSpan(new AbsoluteSizeSpan(12, true), nowPriceBuilder.length() - 3, nowPriceBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            itemNowPriceTv.setText(nowPriceBuilder);
            nowPriceBuilder.clear();

            //设置优惠券金额
            SpannableStringBuilder appendHint = new SpannableStringBuilder();
            // The coupon shows only when its money's intValue is above 0. A value such as 0.5
            // truncates to 0 and hides the coupon view.
            if (data.getCoupon() != null && data.getCoupon().getCouponMoney() != null && data.getCoupon().getCouponMoney().intValue() > 0) {
                appendHint.append(context.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.getCoupon().getCouponMoney())));
                itemCouponsValueTv.setText(appendHint);
                itemCouponsValueTv.setVisibility(View.VISIBLE);
            } else {
                itemCouponsValueTv.setVisibility(View.GONE);
            }

            //设置奖励金额
            itemBonusAmountTv.setText(context.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));
        }
    }
}
