/*
 * Binds a list of goods into a RecyclerView grid, where each row shows either a clickable
 * promotional area banner or a product card. The constructor computes a square thumbnail size from
 * the screen width and builds Glide request options from it. onAttachedToRecyclerView installs a
 * span lookup that reads headerEnabled on every call, so position 0 fills a whole grid row while
 * the header flag is set. GoodsViewHolder.setData picks the banner or card layout per item and
 * rebuilds title, price, commission, tags, coupon and shop text on every bind. The two private
 * Glide helpers share the same request options and thumbnail size.
 */
package com.brisalin.android.activity.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.login.LoginManager;
import com.brisalin.android.activity.home.config.HomeConfigManager;
import com.brisalin.android.activity.home.config.HomeScrollConfig;
import com.brisalin.android.analytics.EventTracker;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.utils.AuthChecker;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.ImageLoader;
import com.brisalin.android.utils.TagSpan;

public class HomeGoodsListAdapter extends RecyclerArrayAdapter<GoodsModel> {

    /**
     * Used for string and drawable lookups. It is cast to Activity for login checks and URL
     * opening, so the adapter must be built with an Activity context.
     */
    private Context context;
    private com.bumptech.glide.request.RequestOptions requestOptions;
    /**
     * Side length in pixels of the square product thumbnail. It stays 0 when the screen size
     * cannot be read.
     */
    private int imageSize;
    /**
     * Chosen at construction; it decides whether the full title or the short title is preferred in
     * setData.
     */
    private boolean fullTitleMode;
    private boolean headerEnabled;

    public HomeGoodsListAdapter(Context context, boolean fullTitleMode) {
        super(context);
        this.context = context;
        this.fullTitleMode = fullTitleMode;
        Point p = CommonUtils.getScreenSize(context);
        if (p != null) {
            // Thumbnail is 34% of the screen width, truncated to an int; for example, a 1080 px
            // wide screen gives 367 px (367.2 truncated).
            imageSize = (int) (p.x * 0.34f);
        }
        // The same square size is used for the Glide override here and for the ImageView layout
        // params in setData, so the decoded bitmap matches the view it fills.
        requestOptions = new com.bumptech.glide.request.RequestOptions().override(imageSize, imageSize)
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .centerCrop();

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the custom lookup; with any other layout manager, spans
        // and the header flag have no effect on sizing.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A header takes the full span count so it sits alone on its row, while each
                    // goods item takes one column.
                    return isHeaderPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(parent);
    }

    /**
     * The span lookup reads this field whenever it is asked, so a change shows after the next
     * layout pass; callers may need to refresh the list for it to apply.
     */
    public void setHeaderEnabled(boolean headerEnabled){
        this.headerEnabled = headerEnabled;
    }

    /**
     * 判断是否是Header位置
     */
    private boolean isHeaderPosition(int position) {
        return headerEnabled && position == 0;
    }

    /**
     * Holder for one item_jingxuan_goods_list row. Holders are recycled, so setData sets the
     * visibility of every optional view on each bind instead of relying on layout defaults.
     */
    class GoodsViewHolder extends BaseViewHolder<GoodsModel> {


        private SimpleDraweeView imageView;
        private TextView titleView;
        private TextView saleNumView;
        private TextView bonusView;
        private TextView couponView;
        private TextView priceView;
        private RelativeLayout goodsLayout;
        private SimpleDraweeView areaImageView;
        private TextView recommendView;
        private TextView platformView;
        private TextView priceDescView;
        private TextView nowBuyView;
        private TextView shopView;
        private RelativeLayout tagLayout;
        private LinearLayout tagInnerLayout;
        private TextView discountView;

        GoodsViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_jingxuan_goods_list);
            imageView = $(R.id.item_image_iv);
            titleView = $(R.id.item_title_tv);
            saleNumView = $(R.id.item_sale_num_tv);
            bonusView = $(R.id.item_bonus_amount_tv);
            couponView = $(R.id.item_coupons_value_tv);
            priceView = $(R.id.item_now_price_tv);
            goodsLayout = $(R.id.goods_rl);
            areaImageView = $(R.id.item_area_iv);
            recommendView = $(R.id.tv_recommend);
            platformView = $(R.id.item_platform_tv);
            priceDescView = $(R.id.item_price_description_tv);
            nowBuyView = $(R.id.item_now_buy_tv);
            shopView = $(R.id.item_shop_tv);
            tagLayout = $(R.id.zy_tag_view);
            tagInnerLayout = $(R.id.zy_tag_in_view);
            discountView = $(R.id.discount_tv);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(GoodsModel goods) {
            // An item with an area model is a banner. It hides the whole product layout and
            // ignores every other field of the goods.
            if (goods.getAreaModel() != null) {
                areaImageView.setVisibility(View.VISIBLE);
                goodsLayout.setVisibility(View.GONE);
                ImageLoader.display(areaImageView, goods.getAreaModel().getPicUrl());
                areaImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is opened only when it is non-empty and the login check passes.
                        // The analytics event below is sent in every case, including when login is
                        // refused.
                        if(goods.getAreaModel() != null && !TextUtils.isEmpty(goods.getAreaModel().getUrl()) && LoginManager.getInstance().checkLogin((Activity) context)){
                            AuthChecker.getInstance().openUrl((Activity) context, goods.getAreaModel().getUrl(), goods.getAreaModel().getTitle(),
                                    null, "source=meBanner", goods.getAreaModel().getHandleType());
                        }
                        // The location is reported 1-based, so the item at adapter position 0 is
                        // sent as location 1.
                        new EventTracker().event("click_homepage_special")
                                .put("location", getAdapterPosition() + 1)
                                .put("title",goods.getAreaModel().getTitle())
                                .put("specical_id",goods.getAreaModel().getId())
                                .track();
                    }
                });
            } else {
                // Product branch: the banner is hidden here because a recycled holder may last
                // have shown a banner.
                areaImageView.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.VISIBLE);
                imageView.getLayoutParams().width = imageSize;
                imageView.getLayoutParams().height = imageSize;
                // The home config decides per shop type whether only the guide picture is loaded
                // or the item picture is used as a fallback.
                if (HomeConfigManager.getInstance().useGuidePicOnly(goods.getShopType())) {
                    ImageLoader.display(imageView, goods.getGuidePicUrl());
                }else {
                    ImageLoader.displayWithFallback(imageView, goods.getGuidePicUrl(), goods.getItemPicUrl());
                }
                String itemTitle;
                // With fullTitleMode on, the full title wins unless it is empty. With it off, the
                // short title wins unless it is empty. For example, with mode off, short title ""
                // and full title "Red Shoes", the full title is used.
                if (fullTitleMode ? !TextUtils.isEmpty(goods.getItemFullTitle())
                        : TextUtils.isEmpty(goods.getItemTitle())) {
                    itemTitle = goods.getItemFullTitle();
                }else {
                    itemTitle = goods.getItemTitle();
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The price string is assumed to start with a one-character currency mark at index
                // 0, which the size spans below rely on.
                spannableStringBuilder.append(context.getString(R.string.label_rmb_mark, CommonUtils.formatPrice(goods.getItemDiscountPrice())));
                AbsoluteSizeSpan littleSizeSpan = new AbsoluteSizeSpan(20, true);
                // For a formatted price such as "¥19.90", the 20sp span covers "19.90", and the
                // 12sp span below covers only "¥".
                spannableStringBuilder.setSpan(littleSizeSpan, 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(12, true);
                spannableStringBuilder.setSpan(bigSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // When there is a decimal point, the digits after it ("90" in "¥19.90") also get a
                // 12sp span, on top of the 20sp span set earlier.
                if (spannableStringBuilder.toString().contains(".")) {
                    AbsoluteSizeSpan bigSizeSpan2 = new AbsoluteSizeSpan(12, true);
                    spannableStringBuilder.setSpan(bigSizeSpan2, spannableStringBuilder.toString().indexOf(".") + 1, spannableStringBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                priceView.setText(spannableStringBuilder);

                // intValue() truncates, so a commission below 1 (for example 0.5) counts as 0 and
                // hides the view. INVISIBLE keeps the view's space in the row, unlike GONE.
                if (goods.getTotalComm() != null && goods.getTotalComm().intValue() > 0) {
                    bonusView.setVisibility(View.VISIBLE);
                    bonusView.setText(context.getString(R.string.label_rmb_mark_shape, CommonUtils.formatPrice(goods.getTotalComm())));
                } else {
                    bonusView.setVisibility(View.INVISIBLE);
                }

                SpannableString spannableString = null;
                // Shop type "Z" gets an icon-prefixed title, the tag strip, the discount text and
                // the buy-now view, and it hides the coupon, sale, shop and subtitle views.
                if (goods.getShopType().equals("Z")) {
                    Drawable d = context.getResources().getDrawable(R.mipmap.icon_index_label_zy);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    ImageSpan imgSpan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                    // The image span covers the three-character literal at the start of the
                    // title.
                    spannableString = new SpannableString("tst" + "  " + itemTitle + " ");
                    // INCLUSIVE_EXCLUSIVE makes text inserted at the start take on the icon span.
                    // The two spaces after the literal separate the icon from the title.
                    spannableString.setSpan(imgSpan, 0, 3, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (goods.getTags() != null && goods.getTags().size()>0){
                        // Clearing first stops tag views from an earlier bound item piling up in a
                        // recycled holder; the list is rebuilt from scratch each time.
                        tagInnerLayout.removeAllViews();
                        for(int i=0; i<goods.getTags().size(); i++){
                            TextView textView = new TextView(context);
                            textView.setTextSize(10);
                            textView.setTextColor(Color.parseColor("#994C00"));
                            textView.setText(goods.getTags().get(i)+" ");
                            // Every tag after the first gets a leading divider drawable with 4dp
                            // padding, so the dividers sit between tags and not before the first
                            // one.
                            if (i!=0){
                                Drawable drawableLeft = CommonUtils.getDrawable(R.mipmap.icon_index_bg_zylabel_three);
                                textView.setCompoundDrawables(drawableLeft, null, null, null);
                                textView.setCompoundDrawablePadding(CommonUtils.dp2px(4f));

                            }
                            tagInnerLayout.addView(textView);
                        }
                        tagLayout.setVisibility(View.VISIBLE);
                    }else {
                        tagLayout.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(goods.getDiscount())){
                        discountView.setVisibility(View.VISIBLE);
                        discountView.setText(goods.getDiscount());
                    }else {
                        discountView.setVisibility(View.GONE);
                    }

                    nowBuyView.setVisibility(View.VISIBLE);
                    priceDescView.setVisibility(View.GONE);
                    couponView.setVisibility(View.GONE);
                    saleNumView.setVisibility(View.GONE);
                    shopView.setVisibility(View.GONE);
                    recommendView.setVisibility(View.GONE);
                }else {
                    // Other shop types show the first tag as a red TagSpan badge in front of the
                    // title. For tag "Hot" and title "Shoes", the text becomes "Hot Shoes " with
                    // the span over indices 0 to 3. With no tags, spannableString stays null and
                    // the plain title is used.
                    if (goods.getTags() != null && goods.getTags().size()>0){
                        String title = goods.getTags().get(0) + " " + itemTitle;
                        spannableString = new SpannableString(title + " ");
                        TagSpan span = new TagSpan(Color.parseColor("#FF4C4C"), 4);
                        spannableString.setSpan(span, 0, goods.getTags().get(0).length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

                    }

                    // A subtitle takes priority: when present, the shop name is hidden even if it
                    // is set.
                    if (!TextUtils.isEmpty(goods.getSubTitle())) {
                        shopView.setVisibility(View.GONE);

                        recommendView.setVisibility(View.VISIBLE);
                        recommendView.setText(goods.getSubTitle());
                    }else {
                        recommendView.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(goods.getShopName())){
                            shopView.setVisibility(View.VISIBLE);
                            shopView.setText(goods.getShopName());
                            // The shop icon is looked up from the shop type and the JD sale value
                            // through HomeScrollConfig.
                            Drawable leftdrawable = CommonUtils.getDrawable(HomeScrollConfig.getInstance().getShopIconRes(goods.getShopType(), goods.getJdSale()));
                            shopView.setCompoundDrawables(leftdrawable, null, null, null);
                        }else {
                            shopView.setVisibility(View.GONE);
                        }
                    }

                    tagLayout.setVisibility(View.GONE);
                    nowBuyView.setVisibility(View.GONE);
                    discountView.setVisibility(View.GONE);
                    priceDescView.setVisibility(View.VISIBLE);
                    couponView.setVisibility(View.VISIBLE);
                    // A sales count of 0 or less hides the sales view. Counts from 1 to 99 show
                    // the "new" label.
                    if (goods.getItemSale() > 0) {
                        String commentStr;
                        if (goods.getItemSale() < 100) {
                            saleNumView.setVisibility(View.VISIBLE);
                            commentStr = context.getString(R.string.label_new);
                        } else {
                            commentStr = context.getString(R.string.label_saled_num, CommonUtils.formatSaleCount(goods.getItemSale()));
                            saleNumView.setVisibility(View.GONE);
                        }
                        saleNumView.setText(commentStr);
                    } else {
                        saleNumView.setVisibility(View.GONE);
                    }

                    SpannableStringBuilder couponStrBuilder = new SpannableStringBuilder();
                    // A coupon is shown only when the coupon status is exactly 1, a coupon object
                    // and amount exist, and the amount's integer part is above 0. Otherwise, the
                    // price description switches to the shopping label and the coupon view is
                    // hidden.
                    if (goods.getCouponStatus() == 1 && goods.getCoupon() != null && goods.getCoupon().getCouponMoney() != null && goods.getCoupon().getCouponMoney().intValue() > 0) {
                        couponStrBuilder.append(context.getString(R.string.label_rmb_detail_mark, CommonUtils.formatPrice(goods.getCoupon().getCouponMoney())));
                        couponView.setText(couponStrBuilder);
                        couponView.setVisibility(View.VISIBLE);
                        priceDescView.setText(context.getString(R.string.label_coupon_last));
                    } else {
                        priceDescView.setText(context.getString(R.string.label_shoping));
                        couponView.setVisibility(View.GONE);
                    }
                }
                // Falls back to the plain title when no spannable was built, which happens for
                // non-"Z" items without tags.
                titleView.setText(spannableString != null ? spannableString : itemTitle);
            }

        }
    }

    /**
     * Glide is tied to the MainActivity instance rather than this adapter's context, so requests
     * follow that activity's lifecycle. The shared requestOptions apply the square override, the
     * placeholder and the centre crop.
     */
    private void loadImage(String url, ImageView view) {
        com.bumptech.glide.Glide.with(MainActivity.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * Loads the primary url into a custom target. If that load fails, the fallback url is
     * rewritten by CommonUtils.getResizedImageUrl to imageSize by imageSize and then loaded
     * through loadImage with the same options.
     */
    private void loadImageWithFallback(final String url, final String fallbackUrl, final ImageView imageView) {
        com.bumptech.glide.Glide.with(MainActivity.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // load failed: fall back to the second url at the thumbnail size
                        String imageUrl = CommonUtils.getResizedImageUrl(fallbackUrl, imageSize, imageSize, 1, true);
                        loadImage(imageUrl, imageView);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // With a custom target, Glide does not set the image itself, so the loaded
                        // drawable is applied to the view here.
                        imageView.setImageDrawable(resource);
                    }
                });

    }
}
