/*
 * Fills RecyclerView rows with goods from a hot-rank module and adds one trailing "view more" row
 * that opens a web page. setGoodsModelLists supplies the data. It stores the goods, the title and
 * URL for the more link, and the field-show mode, then refreshes the list. getItemCount reports
 * the goods plus one, so onBindViewHolder either fills a goods row or hides those views and shows
 * the view-more link. A goods row gets a price, a sale count, a picture with a fallback, and a
 * coupon or location tag. The constructor flag picks one layout for every row.
 */
package com.brisalin.android.activity.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.model.NavigationModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.DigitalProcessingUtil;

import java.util.List;

public class ToadayHotAdapter extends RecyclerView.Adapter<ToadayHotAdapter.ViewHolder> {

    /**
     * Null until setGoodsModelLists runs; getItemCount treats null as zero rows, so no row is
     * bound before data arrives.
     */
    List<GoodsModel> goodsModelLists;
    Context context;
    /**
     * URL and title for the page opened from the view-more row.
     */
    String loadm;
    String lodmoretitles;
    private boolean isTodayHots;
    /**
     * Shared by every image load: the placeholder image on load and on error, resized to a 110dp
     * square.
     */
    private RequestOptions options;
    private boolean isGlobleGoods;
    private String channels;
    private int id;
    /**
     * Picks the tag shown in tv_origion: "showCoupon" or "showLocation"; null or any other value
     * hides the tag.
     */
    private String fieldShow = null;

    public ToadayHotAdapter(Context context, boolean isTodayHots,boolean isGlobleGoods) {
        this.context = context;
        this.isTodayHots = isTodayHots;
        this.isGlobleGoods =isGlobleGoods;
        options = RequestOptionsUtil.getOptions(context)
                .error(R.mipmap.image_placeholder)
                .placeholder(R.mipmap.image_placeholder)
                .override(CommonUtil.dip2px(110), CommonUtil.dip2px(110));
    }

    /**
     * Replaces all adapter data from the module and rebinds the whole list through
     * notifyDataSetChanged; hotRankModule must not be null.
     */
    public void setGoodsModelLists(NavigationModel.HotRankModule hotRankModule, String channels) {
        goodsModelLists = hotRankModule.getGoodsList();
        loadm = hotRankModule.getUrl();
        lodmoretitles = hotRankModule.getTitle();
        fieldShow = hotRankModule.getFieldShow();
        this.channels = channels;
        id = hotRankModule.getId();
        if (!TextUtils.isEmpty(fieldShow))
            Log.e("fieldShow", fieldShow);

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The two layouts need not contain the same views, and findViewById returns null for
        // missing ones, which is why tv_price, tv_origion and tv_sale_count are null-checked.
        View view = LayoutInflater.from(parent.getContext()).inflate(isTodayHots ? R.layout.item_today_hotsearch : R.layout.item_band_higo, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Indexes below the list size are goods and the index equal to the size is the extra slot;
        // with 5 goods there are 6 rows, 0 to 4 are goods and 5 is view-more.
        if (position < goodsModelLists.size()) {
            // Holders are recycled between both kinds of row, so each branch resets the visibility
            // of every view it touches.
            holder.tv_view_more.setVisibility(View.GONE);
            holder.ll_bg.setVisibility(View.VISIBLE);
            holder.tv_prodect_name.setVisibility(View.VISIBLE);
            if (holder.tv_price != null)
                holder.tv_price.setVisibility(View.VISIBLE);
            if (holder.tv_origion != null)
                holder.tv_origion.setVisibility(View.VISIBLE);
            // The full title is preferred; a null or empty full title falls back to the short
            // title.
            String name = !TextUtils.isEmpty(goodsModelLists.get(position).getItemFullTitle())
                    ? goodsModelLists.get(position).getItemFullTitle()
                    : goodsModelLists.get(position).getItemTitle();
            holder.tv_prodect_name.setText(name);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A coupon worth more than zero uses the discount-price label and shows the
            // struck-through original price; without one the rush-buy label is used and the
            // original price is hidden, and both labels format the discount price.
            if (goodsModelLists.get(position).getCoupon() != null
                    && goodsModelLists.get(position).getCoupon().getCouponMoney().intValue() > 0) {
                String priceStr = context.getString(R.string.label_goods_detail_discount_price, CommonUtil.getNumber(goodsModelLists.get(position).getItemDiscountPrice()));
                builder.append(priceStr);
                holder.originalPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.originalPriceTv.setVisibility(View.GONE);
                String priceStr = context.getString(R.string.label_goods_detail_rush_buy_price, CommonUtil.getNumber(goodsModelLists.get(position).getItemDiscountPrice()));
                builder.append(priceStr);
            }
            holder.tv_price.setText(builder);
            // Strike-through is added to the existing paint flags.
            holder.originalPriceTv.getPaint().setFlags(holder.originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPriceTv.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(goodsModelLists.get(position).getItemPrice())));

            // For shop types where isTB holds, the sale count goes through getTipCharacters first;
            // other types show the raw count.
            if (holder.tv_sale_count != null) {
                holder.tv_sale_count.setVisibility(View.VISIBLE);
                if (ShopTypeEnums.Companion.isTB(goodsModelLists.get(position).getShopType())) {
                    holder.tv_sale_count.setText(context.getString(R.string.label_sale, DigitalProcessingUtil.INSTANCE.getTipCharacters(goodsModelLists.get(position).getItemSale())));
                } else {
                    holder.tv_sale_count.setText(context.getString(R.string.label_sale, goodsModelLists.get(position).getItemSale()));
                }
            }
            // Clearing both the view and the last target cancels a load started when this holder
            // showed another position, so a late image cannot land on the wrong row.
            Glide.with(context).clear(holder.iv_good_pic);
            if (holder.imageTarget != null)
                Glide.with(context).clear(holder.imageTarget);
            holder.iv_good_pic.setImageResource(R.mipmap.image_placeholder);
            // The target is kept on the holder so the next bind can cancel it.
            holder.imageTarget = Glide.with(context).load(CommonUtil.getImageForCDN(
                    goodsModelLists.get(position).getGuidePicUrl(),
                    CommonUtil.dip2px(110), CommonUtil.dip2px(110), 1f
            )).apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull final Drawable resource, Transition<? super Drawable> transition) {
                            holder.iv_good_pic.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Fall back to the item picture when the guide picture fails
                            Glide.with(context).load(CommonUtil.getImageForCDN(
                                    goodsModelLists.get(position).getItemPicUrl(), CommonUtil.dip2px(110), CommonUtil.dip2px(110), 1f
                            )).apply(options)
                                    .into(holder.iv_good_pic);
                        }
                    });
            // Opens goods detail with the item id, shop type and existed flag at this position.
            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsModel mGoodsModel = ToadayHotAdapter.this.goodsModelLists.get(position);
                    GoodsDetailActivity.startActivity(context, goodsModelLists.get(position).getItemId(), goodsModelLists.get(position).getShopType(), goodsModelLists.get(position).getExisted());
                }
            });
            if (holder.tv_origion != null) {
                holder.tv_origion.setVisibility(View.VISIBLE);
                // Coupon mode: red text in a white box with a red border, showing the coupon
                // amount, and only when the item has a coupon.
                if (!TextUtils.isEmpty(fieldShow) && fieldShow.equals("showCoupon") && goodsModelLists.get(position).getCoupon() != null) {
                    holder.tv_origion.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r2_stroke_c8161d_1dp);
                    holder.tv_origion.setText(context.getString(R.string.label_coupon_value, CommonUtil.getNumber(goodsModelLists.get(position).getCoupon().getCouponMoney())));
                    holder.tv_origion.setTextColor(context.getResources().getColor(R.color.color_assist_FF2626));
                    holder.tv_origion.setPadding(CommonUtil.dip2px(5 + 2), 4, CommonUtil.dip2px(5 + 2), 4);

                } else if (!TextUtils.isEmpty(fieldShow) && fieldShow.equals("showLocation") && !TextUtils.isEmpty(goodsModelLists.get(position).getItemLocation())) {
                    // Spaces are stripped before display, so " Hang zhou " shows as "Hangzhou"; a
                    // location made only of spaces hides the tag.
                    if (!TextUtils.isEmpty(goodsModelLists.get(position).getItemLocation().replaceAll(" +", ""))) {
                        // Restores the layout's own background, since the coupon branch may have
                        // replaced it on this recycled holder.
                        holder.tv_origion.setBackground(holder.originBackground);
                        holder.tv_origion.setPadding(CommonUtil.dip2px(4), 4, CommonUtil.dip2px(4), 4);
                        holder.tv_origion.setText(goodsModelLists.get(position).getItemLocation().replaceAll(" +", ""));
                        holder.tv_origion.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
                    } else {
                        holder.tv_origion.setVisibility(View.GONE);
                    }
                } else
                    holder.tv_origion.setVisibility(View.GONE);
            }
        } else {
            // View-more row: every goods view is hidden and only the link text is shown.
            holder.ll_bg.setVisibility(View.GONE);
            holder.tv_prodect_name.setVisibility(View.GONE);
            if (holder.tv_sale_count != null)
                holder.tv_sale_count.setVisibility(View.GONE);
            if (holder.originalPriceTv != null)
                holder.originalPriceTv.setVisibility(View.GONE);
            if (holder.tv_price != null)
                holder.tv_price.setVisibility(View.GONE);
            if (holder.tv_origion != null)
                holder.tv_origion.setVisibility(View.GONE);
            holder.tv_view_more.setVisibility(View.VISIBLE);
            holder.tv_view_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs an Activity context; any other Context throws
                    // ClassCastException here.
                    CustomWebViewActivity.startActivity((Activity) context, lodmoretitles, loadm, false);
                }
            });
            // Drops a row listener left from earlier goods binding, so tapping this row does not
            // open a goods page.
            holder.ll_parent.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the "view more" item
        return goodsModelLists == null || goodsModelLists.size() < 1 ? 0 : goodsModelLists.size() + 1;
    }

    /**
     * Non-static so it can read the adapter's context for the screen size.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_good_pic;
        private TextView tv_prodect_name;
        private TextView tv_price;
        private TextView originalPriceTv;
        private TextView tv_view_more;
        private LinearLayout ll_parent;
        private LinearLayout ll_bg;
        private TextView tv_origion, tv_sale_count;
        private Drawable originBackground;
        private SimpleTarget<Drawable> imageTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Point screenProperty = CommonUtil.getScreenProperty(context);
            int itemW = 0;

            if (screenProperty != null)
                itemW = screenProperty.x / 4;
            iv_good_pic = itemView.findViewById(R.id.iv_good_pic);
            tv_prodect_name = itemView.findViewById(R.id.tv_prodect_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            originalPriceTv = itemView.findViewById(R.id.item_original_price_tv);
            tv_view_more = itemView.findViewById(R.id.tv_view_more);
            tv_sale_count = itemView.findViewById(R.id.tv_sale_count);
            ll_parent = itemView.findViewById(R.id.ll_parent);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            tv_origion = itemView.findViewById(R.id.tv_origion);
            // Saves the layout's default background so the location branch can restore it after
            // the coupon style.
            if (tv_origion != null)
                originBackground = tv_origion.getBackground();
        }
    }
}
