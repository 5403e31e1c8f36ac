/*
 * Binds a list of goods into cards that show a square image, a title, a price with mixed font
 * sizes, the first tag, a coupon amount and a bonus amount. The constructor works out the image
 * side once from the screen width, and every bound row sizes its image to that value.
 * OnCreateViewHolder makes a GoodsListViewHolder, and its setData fills the views from one
 * GoodsModel. Views whose data are missing are hidden or cleared, so a recycled row does not keep
 * the previous item's values. The home flag is read only by isHeader.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;
import com.vellevan.base.model.GoodsModel;

public class SpikeGoodsListAdapter extends RecyclerArrayAdapter<GoodsModel> {

    private Context context;
    private boolean isHome;
    /**
     * Side of the square item image in pixels, set to 34% of the screen width. A 1080 px screen
     * gives 367.2, which becomes 367 when cast for the layout and CDN size. It stays 0 if the
     * screen size lookup returns null.
     */
    private float imageWidth;

    public SpikeGoodsListAdapter(Context context) {
        super(context);
        this.context = context;
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            imageWidth = point.x * 0.34f;
        }
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsListViewHolder(parent);
    }

    /**
     * Sets the same flag as setHome.
     */
    public void isHome(boolean isHome) {
        this.isHome = isHome;
    }

    /**
     * True only for position 0, and only while the home flag is set.
     */
    private boolean isHeader(int position) {
        return isHome && position == 0;
    }

    class GoodsListViewHolder extends BaseViewHolder<GoodsModel> {

        private ProgressBar itemProgressBar;
        private SimpleDraweeView itemImageIv;
        private TextView itemTitleTv;
        private TextView itemBonusAmountTv;
        private TextView itemNowPriceTv;
        private TextView itemRecommendTv;
        private TextView itemPriceDescriptionTv;
        private TextView itemNowBuyTv;
        private TextView itemCouponsValueTv;
        private TextView itemProgressTv;
        private TextView itemOriginalPriceTv;

        GoodsListViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_spike_goods_list);
            itemProgressBar = $(R.id.item_progress_Bar);
            itemImageIv = $(R.id.item_image_iv);
            itemTitleTv = $(R.id.item_title_tv);
            itemBonusAmountTv = $(R.id.tvBonusAmount);
            itemNowPriceTv = $(R.id.item_now_price_tv);
            itemRecommendTv = $(R.id.item_recommend_tv);
            itemPriceDescriptionTv = $(R.id.item_price_description_tv);
            itemNowBuyTv = $(R.id.item_now_buy_tv);
            itemCouponsValueTv = $(R.id.item_coupons_value_tv);
            itemOriginalPriceTv = $(R.id.item_original_price_tv);
        }

        @Override
        public void setData(final GoodsModel data) {
            // getShopType() must not be null here, or equals throws a NullPointerException and the
            // row is not bound.
            boolean isTmall = data.getShopType().equals("Z");

            //图片设置
            itemImageIv.getLayoutParams().width = (int) imageWidth;
            itemImageIv.getLayoutParams().height = (int) imageWidth;
            // Both the guide picture URL and the item picture URL are requested from the CDN
            // helper at the same square size as the view.
            FrescoUtil.url(itemImageIv,
                    CommonUtil.getImageForCDN(data.getGuidePicUrl(), (int) imageWidth, (int) imageWidth, 1.f, true),
                    CommonUtil.getImageForCDN(data.getItemPicUrl(), (int) imageWidth, (int) imageWidth, 1.f, true));

            //标题设置
            String itemSubTitle = TextUtils.isEmpty(data.getItemTitle()) ? data.getItemFullTitle() : data.getItemTitle();
            // Uses the full title when the short title is null or empty.
            itemTitleTv.setText(itemSubTitle);

            SpannableStringBuilder nowPriceBuilder = new SpannableStringBuilder();

            nowPriceBuilder.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemDiscountPrice())));
            // The first character of the formatted string is treated as the currency mark and kept
            // at 12sp, while everything after it is set to 20sp.
            nowPriceBuilder.setSpan(new AbsoluteSizeSpan(20, true), 1, nowPriceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nowPriceBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (nowPriceBuilder.toString().contains(".")) {
                // Only the text after the first dot is made small again. For a mark followed by
                // 12.50, the digits 12 and the dot stay at 20sp and 50 drops to 12sp.
                nowPriceBuilder.setSpan(new AbsoluteSizeSpan(12, true), nowPriceBuilder.toString().indexOf(".") + 1, nowPriceBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            itemNowPriceTv.setText(nowPriceBuilder);

            // Only the first tag is shown. INVISIBLE rather than GONE keeps the label's space, so
            // rows without tags line up with the others.
            if (data.getTags() != null && data.getTags().size() > 0) {
                itemRecommendTv.setVisibility(View.VISIBLE);
                itemRecommendTv.setText(data.getTags().get(0));
            } else {
                itemRecommendTv.setVisibility(View.INVISIBLE);
            }
            //优惠劵与返点处理
            nowPriceBuilder.clear();
            SpannableStringBuilder couponBuilder = new SpannableStringBuilder();
            // intValue truncates, so a coupon of 0.5 counts as 0 and adds no text. The builder
            // then stays empty and clears any amount left on a recycled row.
            if (data.getCoupon() != null
                    && data.getCoupon().getCouponMoney() != null
                    && data.getCoupon().getCouponMoney().intValue() > 0) {
                couponBuilder.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getCoupon().getCouponMoney())));
            }
            itemCouponsValueTv.setText(couponBuilder);
            // The same truncation applies here: a commission of 0.8 gives 0 and hides the bonus
            // label, while keeping its space.
            if (data.getTotalComm() != null && data.getTotalComm().intValue() > 0) {
                itemBonusAmountTv.setVisibility(View.VISIBLE);
                itemBonusAmountTv.setText(context.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));
            } else {
                itemBonusAmountTv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
