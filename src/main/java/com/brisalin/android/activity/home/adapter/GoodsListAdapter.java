/*
 * Shows goods in a two-column list. Each row has a square image sized from the screen width, a
 * title led by a shop-type icon, a sales count, a struck-through original price, the discount
 * price in mixed text sizes, an optional coupon value and a commission amount. The constructor
 * computes imageWidth once, and each holder uses it for both the image view size and the CDN image
 * request. When the adapter is attached to a grid, a span lookup makes the first two positions
 * fill a whole row, but only after isHome(true); otherwise every item takes one span. Row padding
 * alternates between even and odd positions, so the outer edges get a wider gap than the middle.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;
import com.vellevan.base.model.GoodsModel;

public class GoodsListAdapter extends RecyclerArrayAdapter<GoodsModel> {
    private Context context;
    /**
     * Always true through the public constructor; it decides which title field setData prefers.
     */
    private boolean isFullTitile;
    private boolean isHomeTab;
    /**
     * Stays 0 if getScreenProperty returns null.
     */
    private int imageWidth;

    public GoodsListAdapter(Context context) {
        this(context, true);
    }

    private GoodsListAdapter(Context context, boolean isFullTitile) {
        super(context);
        this.context = context;
        this.isFullTitile = isFullTitile;
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            int screenWidth = point.x;
            // Half of the width left after 26 dp of gaps. For example, a 1080 px screen where 26
            // dp is 78 px gives (1080 - 78) / 2 = 501 px.
            imageWidth = (screenWidth - CommonUtil.dip2px(context, 26)) / 2;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
        if (mLayoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) mLayoutManager;
            // Installed only for a GridLayoutManager; other layout managers keep their own spans.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // isHeader reads isHomeTab each time the grid asks, so header positions take
                    // the full span count.
                    return isHeader(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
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
        private TextView itemSaleNumTv;
        private View itemView1;
        private TextView itemBonusAmountTv;
        private TextView itemCouponsValueTv;
        private TextView itemNowPriceTv;

        GoodsListViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_goods_list);
            itemImageIv = $(R.id.item_image_iv);
            itemTitleTv = $(R.id.item_title_tv);
            itemOriginalPriceTv = $(R.id.item_original_price_tv);
            itemSaleNumTv = $(R.id.item_sale_num_tv);
            itemView1 = $(R.id.item_view);
            itemBonusAmountTv = $(R.id.tvBonusAmount);
            itemCouponsValueTv = $(R.id.item_coupons_value_tv);
            itemNowPriceTv = $(R.id.item_now_price_tv);


        }

        @Override
        public void setData(GoodsModel goodsModel) {
            // Uses the model's index in the adapter's data, so padding parity follows the data
            // order.
            int position = GoodsListAdapter.this.getPosition(goodsModel);
            // Even positions get 7 dp on the left and 3.5 dp on the other sides; odd positions
            // mirror this with 7 dp on the right. Two neighbours therefore meet with 3.5 + 3.5 = 7
            // dp between them, matching the outer edges.
            if (position % 2 == 0) {
                itemView1.setPadding(CommonUtil.dip2px(context, 7), CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 3.5f));
            } else {
                itemView1.setPadding(CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 3.5f), CommonUtil.dip2px(context, 7), CommonUtil.dip2px(context, 3.5f));
            }
            // A new square params object of imageWidth by imageWidth is set on every bind.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
            itemImageIv.setLayoutParams(params);

            // The guide picture URL is passed first and the item picture URL second, both
            // requested from the CDN at the image's pixel size.
            FrescoUtil.url(itemImageIv, CommonUtil.getImageForCDN(goodsModel.getGuidePicUrl(), imageWidth, imageWidth, 1, true), CommonUtil.getImageForCDN(goodsModel
                .getItemPicUrl()
                , imageWidth, imageWidth, 1f, true));

            itemTitleTv.setLines(2);
            String itemTitle;
            // When isFullTitile is true, the full title is used whenever it is nonempty, otherwise
            // the short title. When it is false, the full title is used only if the short title is
            // empty.
            if (isFullTitile ? !TextUtils.isEmpty(goodsModel.getItemFullTitle()) : TextUtils.isEmpty(goodsModel.getItemTitle())) {
                itemTitle = goodsModel.getItemFullTitle();
            } else {
                itemTitle = goodsModel.getItemTitle();
            }
            // The icon resource is chosen from the shop type and jdSale pair.
            int icom = setIcom(goodsModel.getShopType(), goodsModel.getJdSale());
            Drawable drawable = getContext().getResources().getDrawable(icom);
            // ImageSpan needs bounds; the intrinsic size draws the icon at its natural dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
            ImageSpan img = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            MTSpannableStringBuilder ssb = new MTSpannableStringBuilder();
            // The icon span covers these two placeholder characters, so the title renders as icon,
            // space, title.
            ssb.appendSpan("ha", img, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(" ").append(itemTitle);
            itemTitleTv.setText(ssb);
            // A count of zero or less hides the sales line.
            if (goodsModel.getItemSale() > 0) {
                itemSaleNumTv.setVisibility(View.VISIBLE);
                itemSaleNumTv.setText(context.getString(R.string.label_saled_num, CommonUtil.getSaleNumber(goodsModel.getItemSale())));
            } else {
                itemSaleNumTv.setVisibility(View.GONE);
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(context.getString(R.string.label_original_price_two, CommonUtil.getNumber(goodsModel.getItemPrice())));
            // The strike covers everything after the first space, leaving the label before it
            // plain. If the text has no space, indexOf gives -1 and the strike starts at 0.
            builder.setSpan(new StrikethroughSpan(), builder.toString().indexOf(" ") + 1, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemOriginalPriceTv.setText(builder);
            builder.clear();

            SpannableStringBuilder nowMoneyBuilder = new SpannableStringBuilder();
            nowMoneyBuilder.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(goodsModel.getItemDiscountPrice())));
            // The first character is drawn at 12 dp and everything after it at 20 dp; the true
            // flag makes the sizes dp rather than pixels.
            nowMoneyBuilder.setSpan(new AbsoluteSizeSpan(20, true), 1, nowMoneyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nowMoneyBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Digits after a decimal point get a 12 dp span on top of the 20 dp one. For example,
            // a text of length 6 with the point at index 3 shrinks indices 4 and 5.
            if (nowMoneyBuilder.toString().contains(".")) {
                nowMoneyBuilder.setSpan(new AbsoluteSizeSpan(12, true), nowMoneyBuilder.toString().indexOf(".") + 1, nowMoneyBuilder.toString().length(),
                    Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            itemNowPriceTv.setText(nowMoneyBuilder);
            nowMoneyBuilder.clear();

            SpannableStringBuilder couponBuilder = new SpannableStringBuilder();
            // When couponAvailable is false, the coupon view is hidden and no coupon text is
            // built.
            if (goodsModel.couponAvailable()) {
                couponBuilder.append(context.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(goodsModel.getCoupon().getCouponMoney())));
                itemCouponsValueTv.setVisibility(View.VISIBLE);
                itemCouponsValueTv.setText(couponBuilder);
            } else {
                itemCouponsValueTv.setVisibility(View.GONE);
            }

            // The commission total is formatted into the label_rmb_mark_shape string.
            itemBonusAmountTv.setText(context.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(goodsModel.getTotalComm())));
        }
    }


    /**
     * Returns the drawable resource id of the icon matched by shop type and jdSale.
     */
    private int setIcom(String typeName, int jdSale) {
        return ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(typeName, jdSale).getIcon();
    }


    /**
     * Spannable builder that appends text with a span covering exactly that text.
     */
    public class MTSpannableStringBuilder extends SpannableStringBuilder {


        /**
         * start is taken before the append, so text already in the builder stays outside the span.
         */
        void appendSpan(String text, Object what, int flags) {
            int start = length();
            append(text);
            setSpan(what, start, length(), flags);
        }
    }

    /**
     * True only for positions 0 and 1, and only after isHome(true).
     */
    private boolean isHeader(int position) {
        return isHomeTab && position < 2;
    }

    /**
     * Controls whether the grid's span lookup treats the first two positions as full-width.
     */
    public void isHome(boolean isHomeTab) {
        this.isHomeTab = isHomeTab;
    }
}
