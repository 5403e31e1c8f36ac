/*
 * Binds one goods model to a search-result goods card. It first logs a one-time exposure event,
 * either guess-you-like or search result, then fills the image, activity label, title with a shop
 * icon, a tag row, subtitle, prices, shop name and price-comparison badge. The tag row is
 * assembled in a fixed order, and its commission and subsidy tags differ between the DY shop type
 * and all other shop types. Because holders are recycled, every optional view is explicitly shown
 * or hidden on each bind.
 */
package com.brisalin.android.activity.search.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.databinding.ItemSearchResultGoodsBinding;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.enums.ShopTypeEnums;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.TagListModel;
import com.vellevan.base.utils.ExpandKtUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiColumnSearchResultViewHolder extends BaseViewHolder<GoodsModel> {

    private Context context;
    private ItemSearchResultGoodsBinding binding;
    private String tabTitle;
    private String searchText;
    private String source;
    private int imageSize=200;
    private boolean isYouLikePostLog;

    public MultiColumnSearchResultViewHolder(Context context, View itemView, ItemSearchResultGoodsBinding binding, String tabTitle, String searchText, String source, boolean isYouLikePostLog) {
        super(itemView);
        // The image is requested as a square half the screen width. For a 1080-pixel screen that
        // is 540 by 540. If the width is unknown (zero or below), it falls back to 200.
        imageSize = CommonUtil.getScreenWidth() / 2;
        if (imageSize <= 0) {
            imageSize = 200;

        }

        this.binding = binding;
        this.context = context;
        this.tabTitle = tabTitle;
        this.searchText = searchText;
        this.source = source;
        this.isYouLikePostLog = isYouLikePostLog;
    }

    /**
     * These options apply only to the fallback item-picture request in setMainImage.
     */
    private RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder);

    @Override
    public void setData(GoodsModel model) {
        // The model is tagged with this holder's mode on every bind, so it reflects the latest
        // list that showed it.
        if (isYouLikePostLog){
            model.setYoulike(true);
        }else {
            model.setYoulike(false);
        }
        // The posted flag lives on the model, not the holder. A model is logged once even if it is
        // rebound after scrolling. It is marked before committing, so the event is not retried.
        if (!model.isPostLog()) {
            model.setPostLog(true);
            if (isYouLikePostLog){
                new DotLog().setEventName("show_searchpage_guessyoulike_goods")
                        .add("source",source)
                        .add("tab_title",tabTitle)
                        .add("location", getAdapterPosition() + 1)
                        .add("title",searchText)
                        .add("shop_type",model.getShopType())
                        .add("item_id",model.getItemId())
                        .add("pvid",model.getPvidD())
                        .add("item_title",model.getItemTitle())
                        .commit();
            }else {
                new DotLog().setEventName("show_searchpage_searchresult")
                        .add("openSearchRequestId", model.getOpenSearchRequestId())
                        .add("location", getAdapterPosition() + 1)
                        .add("source", source)
                        .add("pvid", model.getPvidD())
                        .add("tab_title", tabTitle)
                        .add("title", searchText)
                        .add("shop_type", model.getShopType())
                        .add("item_id", model.getItemId())
                        .add("item_title", model.getItemTitle() == null ? model.getItemFullTitle() : model.getItemTitle())
                        .add("item_full_title", !TextUtils.isEmpty(model.getItemFullTitle()) ? model.getItemFullTitle() : "")
                        .add("biz_id",model.getBpBizId())
                        .add("trace_id",model.getBpTraceId())
                        .add("trace_info",model.getBpTraceInfo())
                        .add("rn", model.getBpRn())
                        .add("item_type", "goods")
                        .commit();
            }
        }
        //设置主图
        setMainImage(model, binding.ivItemImage);
        //设置活动标签
        setActivity(model, binding.tvActivity);
        //标题前icon
        int shopResId = ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(model.getShopType(), model.getJdSale()).getIcon();
        //设置标题
        GoodsHelper.getInstance().setGoodsTitle(context, binding.itemTitleTv, model.getTitleStr(), shopResId);

        //设置标签列表
        List<TagListModel> list = new ArrayList<>();
        /*
        set national subsidy label
         */
        TagListModel countrySubsidyLabel = ExpandKtUtil.getLabelsDisplayingNationalSubsidies(model.isCountrySubsidyFlag(), model.getCountrySubsidyRatio());
        if (countrySubsidyLabel != null) {
            list.add(countrySubsidyLabel);
        }
        // The label priority is priceDesc, then "每件到手" when a multiple-item tag exists, otherwise
        // "到手". For example, an empty priceDesc with multipleTag "2件" gives "每件到手".
        if (!TextUtils.isEmpty(model.getPriceDesc())){
            binding.inHands.setText(model.getPriceDesc());
        }else if (!TextUtils.isEmpty(model.getMultipleTag())) {
            binding.inHands.setText("每件到手");
        }else {
            binding.inHands.setText("到手");
        }
        if (!TextUtils.isEmpty(model.getMultipleTag())) {
            list.add(new TagListModel(1, model.getMultipleTag()));
        }

        /*
        set subsidy label
         */
        if (!TextUtils.isEmpty(model.getNoneCpsSubsidyTag())) {
            list.add(new TagListModel(7, model.getNoneCpsSubsidyTag()));
        }

        // For DY, the base commission, subsidy tag, growth or coupon and super commission are
        // added in that order. The high-commission image is shown only when the super commission
        // is above zero.
        if (ShopTypeEnums.Companion.isDY(model.getShopType())) {
            if (model.getBaseCommission() > 0) {
                list.add(new TagListModel(6, "¥" + CommonUtil.getNumber(model.getBaseCommission())));
            }

            /*
            set subsidy label
            */
            if (!TextUtils.isEmpty(model.getSubsidyTag())) {
                list.add(new TagListModel(7, model.getSubsidyTag()));
            }

            /*
            set growth value num or coupon
             */
            list.addAll(setGrowthCouponDiscount(model));

            /*
            super commission
             */
            if (model.getSubsidyCommission() > 0) {
                list.add(new TagListModel(5, "¥" + CommonUtil.getNumber(model.getSubsidyCommission())));
            }

            if (model.getSubsidyCommission() > 0) {
                binding.ivHighCommissionTag.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getHighCommissionTagUrl()).into(binding.ivHighCommissionTag);
            } else {
                binding.ivHighCommissionTag.setVisibility(View.GONE);
            }
        } else {
            /*
            total commission
             */
            if (model.getTotalComm().intValue() > 0) {
                list.add(new TagListModel(6, "¥" + CommonUtil.getNumber(model.getTotalComm())));
            }

            /*
            set subsidy label
            */
            if (!TextUtils.isEmpty(model.getSubsidyTag())) {
                list.add(new TagListModel(7, model.getSubsidyTag()));
            }


            /*
            set growth value num or coupon
             */
            list.addAll(setGrowthCouponDiscount(model));


            // This is hidden explicitly because a recycled holder may still show it from a DY
            // item.
            binding.ivHighCommissionTag.setVisibility(View.GONE);
        }

        if (model.getPromotionTagList() != null && model.getPromotionTagList().size() > 0) {
            // Each promotion string becomes its own type-3 tag, after all other tags.
            for (int i = 0; i < model.getPromotionTagList().size(); i++) {
                list.add(new TagListModel(3, model.getPromotionTagList().get(i)));
            }
        }

        binding.tagListView.setData(getContext(), list, 11, 15);

        boolean showZYSubTitle = GoodsHelper.getInstance().isShowZYSubTitle(model);
        binding.tvZYSubTitle.setVisibility(showZYSubTitle ? View.VISIBLE : View.GONE);
        // The subtitle text is set even when hidden, so it is current if visibility changes.
        binding.tvZYSubTitle.setText(model.getSubTitle());

        //当前价格
        setDiscountPrice(CommonUtil.getNumber(model.getFinalPrice()), binding.itemNowPriceTv);
        //原价
        setOriginPrice(model);
        setShopName(model);

        // Only a flag of exactly 1 shows the badge. Any other value hides it.
        if (model.getComparePriceFlag() == 1) {
            binding.tvPriceComparisonTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvPriceComparisonTag.setVisibility(View.GONE);
        }
    }

    /**
     * This loads the guide picture first. If that request fails, it loads the item picture with
     * the placeholder options. Both URLs go through the CDN resize at imageSize square.
     */
    private void setMainImage(GoodsModel model, ImageView ivItemImage) {

        String guidePicUrl = model.getGuidePicUrl();
        guidePicUrl = CommonUtil.getImageForCDN(guidePicUrl, imageSize, imageSize, 1f, true);

        String picUrl = model.getItemPicUrl();
        picUrl = CommonUtil.getImageForCDN(picUrl, imageSize, imageSize, 1f, true);

        Glide.with(getContext())
                .load(guidePicUrl)
                .placeholder(R.mipmap.image_placeholder)
                .error(Glide.with(getContext())
                        .load(picUrl)
                        .apply(options))
                .into(ivItemImage);
    }


    /**
     * Visibility is set in both branches so a recycled holder does not keep a previous item's
     * label.
     */
    private void setActivity(GoodsModel model, TextView tvActivity) {
        String selfGoodTag = model.getSelfGoodTag();
        if (TextUtils.isEmpty(selfGoodTag)) {
            tvActivity.setVisibility(View.GONE);
        } else {
            tvActivity.setVisibility(View.VISIBLE);
            tvActivity.setText(selfGoodTag);
        }
    }

    /**
     * This returns at most one tag. A self or gift shop with a positive growth value gets a growth
     * tag, which takes precedence. Otherwise an available coupon gets an amount tag. Otherwise the
     * list is empty.
     */
    private List<TagListModel> setGrowthCouponDiscount(GoodsModel productsModel) {
        List<TagListModel> list = new ArrayList<>();
        if (isSelfOrGift(productsModel) && productsModel.getGrowthNum() > 0) {
            list.add(new TagListModel(3, context.getString(R.string.label_growth_value_tag, String.valueOf(productsModel.getGrowthNum()))));
        } else if (productsModel.couponAvailable()) {
            list.add(new TagListModel(4, context.getString(R.string.label_rmb_text, CommonUtil.getNumber(productsModel.getCouponAmount()))));
        }
        return list;
    }

    /**
     * Text from the decimal point to the end is drawn at 12dp. For "19.90", the point is at index
     * 2, so ".90" is small. A price with no point (index -1), or one starting with a point (index
     * 0), is left at full size.
     */
    private void setDiscountPrice(String finalPrice, TextView itemNowPriceTv) {
        SpannableStringBuilder discountPriceSsBuilder = new SpannableStringBuilder(finalPrice);
        int pointPosition = finalPrice.indexOf(".");
        if (pointPosition > 0) {
            discountPriceSsBuilder.setSpan(new AbsoluteSizeSpan(12, true), pointPosition, finalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        itemNowPriceTv.setText(discountPriceSsBuilder);
    }

    private void setOriginPrice(GoodsModel model) {
        // A zero or negative item price shows "-" instead of an amount.
        String originalPriceTxt = model.getItemPrice() <= 0L ? "-" : context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(model.getItemPrice()));
        binding.tvOriginalPrice.setText(originalPriceTxt);
        // Strike-through is added to the existing paint flags.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void setShopName(GoodsModel model) {
        binding.tvShopName.setText(model.getShopName());
        // The text is set before the visibility check, so a null or empty shop name clears old
        // text and hides the view.
        binding.tvShopName.setVisibility(TextUtils.isEmpty(model.getShopName()) ? View.GONE : View.VISIBLE);
    }

    /**
     * True when the shop type counts as self-operated or gift, which makes the growth-value tag
     * eligible.
     */
    private boolean isSelfOrGift(GoodsModel productsModel) {
        return ShopTypeEnums.Companion.isSelf(productsModel.getShopType())
                || ShopTypeEnums.Companion.isGift(productsModel.getShopType());
    }
}
