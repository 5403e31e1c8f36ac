/*
 * Binds one goods item in a search result list and logs its impression on the first display of
 * each model. The constructor flag picks either the guess-you-like impression event or the
 * search-result one. After logging, the holder fills the image, shop, title, subtitle, tag row,
 * prices, platform label and share button. The tag list is built in a fixed order: multi-piece
 * tag, subsidy tag, growth value or coupon, commission tags, then promotion tags. It is handed to
 * the tag view in a single call. A share click goes to ShareClickListener, which reads this
 * holder's activity, share listener and adapter position.
 */
package com.brisalin.android.activity.search.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.activity.search.OnShareDotlogListener;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.databinding.ItemGoodsFeedBinding;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.enums.ShopTypeEnums;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.TagListModel;
import com.vellevan.base.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFeedViewHolder extends BaseViewHolder<GoodsModel> {

    private final ItemGoodsFeedBinding binding;
    private final Context context;
    /**
     * Side length passed to the CDN resize for both image URLs, so the main image is always
     * requested square.
     */
    private final int imageWidth;
    private final RequestOptions options;

    /**
     * Package-visible, like the listener below, so ShareClickListener can reach them when the
     * share button is clicked.
     */
    final FragmentActivity activity;
    OnShareDotlogListener onShareDotlogListener;

    //搜索来源
    private String source;
    //当前tab标题
    private String tabTitle;
    private String searchText;
    /**
     * When true, every model bound here is marked as guess-you-like and logs the guess-you-like
     * impression instead of the search-result one.
     */
    boolean isYouLikePostLog;

    public SearchResultFeedViewHolder(FragmentActivity activity,OnShareDotlogListener onShareDotlogListener, ItemGoodsFeedBinding binding, int imageWidth, String tabTitle,String searchText,String source,boolean isYouLikePostLog) {
        super(binding.getRoot());
        this.activity=activity;
        this.onShareDotlogListener=onShareDotlogListener;
        this.binding = binding;
        // Taken from the base holder, and used for string resources, Glide loads and the
        // commission tags.
        context = getContext();
        this.imageWidth = imageWidth;
        options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder);
        this.tabTitle=tabTitle;
        this.searchText=searchText;
        this.source=source;
        this.isYouLikePostLog=isYouLikePostLog;
    }

    @Override
    public void setData(GoodsModel data) {
        super.setData(data);
        // The youlike flag is rewritten on every bind, not just the first, so the model always
        // matches the section this holder renders.
        if(isYouLikePostLog){
            data.setYoulike(true);
        }else{
            data.setYoulike(false);
        }
        // The postLog flag is stored on the model, so rebinding the same model object, for example
        // after scrolling back or in a recycled holder, logs no second impression.
        if(!data.isPostLog()){
            data.setPostLog(true);
            if(isYouLikePostLog){
                // Location is the 1-based adapter position, so the item in the third row logs 3.
                new DotLog().setEventName("show_searchpage_guessyoulike_goods")
                        .add("source",source)
                        .add("tab_title",tabTitle)
                        .add("location",getAdapterPosition()+1)
                        .add("title",searchText)
                        .add("shop_type",data.getShopType())
                        .add("item_id",data.getItemId())
                        .add("pvid",data.getPvidD())
                        .add("item_title",data.getItemTitle())
                        .commit();

            }else {
                // This event carries more fields than the guess-you-like one. item_title falls
                // back to the full title when the short title is null, and item_full_title is sent
                // as an empty string rather than null.
                new DotLog().setEventName("show_searchpage_searchresult")
                        .add("location", getAdapterPosition() + 1)
                        .add("source", source)
                        .add("tab_title", tabTitle)
                        .add("pvid", data.getPvidD())
                        .add("title", searchText)
                        .add("shop_type", data.getShopType())
                        .add("item_id", data.getItemId())
                        .add("item_title", data.getItemTitle()==null ? data.getItemFullTitle() : data.getItemTitle())
                        .add("item_full_title", !TextUtils.isEmpty(data.getItemFullTitle()) ? data.getItemFullTitle() : "")
                        .add("biz_id", data.getBpBizId())
                        .add("trace_id", data.getBpTraceId())
                        .add("trace_info", data.getBpTraceInfo())
                        .add("rn", data.getBpRn())
                        .add("item_type", "goods")
                        .commit();
            }
        }

        //主图
        setMainImage(data);
        //店铺和对应图标
        setShopName(data);
        //标题
        GoodsHelper.getInstance().setGoodsTitle(context, binding.tvGoodsTitle, data.getTitleStr(), data.getShopType());

        //子标题
        setSubTitle(data);
        //自营描述
        binding.tvZiYingDesc.setVisibility(isSelfOrGift(data) && !TextUtils.isEmpty(data.getSelfGoodTag()) ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so a recycled view never shows the
        // previous item's tag once it becomes visible again.
        binding.tvZiYingDesc.setText(data.getSelfGoodTag());

        //到手
        List<TagListModel> tagArrayList = new ArrayList<>();
        // A multi-piece tag switches the label to the per-piece wording and becomes the first tag,
        // with type 1.
        if(!TextUtils.isEmpty(data.getMultipleTag())) {
            binding.inHands.setText("每件到手");
            tagArrayList.add(new TagListModel(1, data.getMultipleTag()));
        } else {
            binding.inHands.setText("到手");
        }

        //补贴价
        if(!TextUtils.isEmpty(data.getNoneCpsSubsidyTag())) {
            tagArrayList.add(new TagListModel(2, data.getNoneCpsSubsidyTag()));
        }

        //成长值或优惠券
        tagArrayList.addAll(setGrowthCouponDiscount(data));

        //高佣金
        if (ShopTypeEnums.Companion.isDY(data.getShopType())) {
            // For shop types where isDY holds, the base and subsidy commissions each become their
            // own tag, but only when positive.
            if (data.getBaseCommission() > 0) {
                tagArrayList.add(new TagListModel(2, context.getString(R.string.label_rmb_back_shape_no_space, CommonUtil.getNumber(data.getBaseCommission()))));
            }
            if (data.getSubsidyCommission() > 0) {
                // The subsidy commission tag is built with a plain ¥ prefix and type 5, while the
                // base commission goes through the string resource.
                tagArrayList.add(new TagListModel(5, "¥" + CommonUtil.getNumber(data.getSubsidyCommission())));
            }
            //抖音高佣标识
            if (data.getSubsidyCommission() > 0) {
                // A positive subsidy commission shows the high-commission image from its URL and
                // hides the recommend, imTkl and guess-buy marks.
                binding.ivHighCommissionTag.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getHighCommissionTagUrl()).into(binding.ivHighCommissionTag);
                binding.ivRecommend.setVisibility(View.GONE);
                binding.imTkl.setVisibility(View.GONE);
                binding.ivGuessBuy.setVisibility(View.GONE);
            } else {
                binding.ivHighCommissionTag.setVisibility(View.GONE);

                // The recommend mark needs match == 1 and is suppressed for TKL goods, which show
                // imTkl and ivGuessBuy instead.
                boolean isTklType = isTKLGoods(data);
                //标识是否匹配意图
                binding.ivRecommend.setVisibility(data.getMatch() == 1 && !isTklType ? View.VISIBLE : View.GONE);

                binding.imTkl.setVisibility(isTklType ? View.VISIBLE : View.GONE);
                binding.ivGuessBuy.setVisibility(isTklType ? View.VISIBLE : View.GONE);
            }
        }else {

            // Other shop types get a single commission tag from the total commission, added only
            // when it is above zero.
            if (data.getTotalComm() > 0) {
                tagArrayList.add(new TagListModel(2, context.getString(R.string.label_rmb_back_shape_no_space, CommonUtil.getNumber(data.getTotalComm()))));
            }

            binding.ivHighCommissionTag.setVisibility(View.GONE);

            boolean isTklType = isTKLGoods(data);
            //标识是否匹配意图
            binding.ivRecommend.setVisibility(data.getMatch() == 1 && !isTklType ? View.VISIBLE : View.GONE);

            binding.imTkl.setVisibility(isTklType ? View.VISIBLE : View.GONE);
            binding.ivGuessBuy.setVisibility(isTklType ? View.VISIBLE : View.GONE);
        }


        // Promotion tags go last, in list order, each with type 3.
        if(data.getPromotionTagList()!=null && data.getPromotionTagList().size()>0){
            for (int i = 0; i < data.getPromotionTagList().size(); i++) {
                tagArrayList.add(new TagListModel(3, data.getPromotionTagList().get(i)));
            }
        }

        binding.tagListView.setData(getContext(), tagArrayList, 11f, 15f);

        String finalPrice = CommonUtil.getNumber(data.getFinalPrice());
        SpannableStringBuilder finalPriceBuilder = new SpannableStringBuilder(finalPrice);
        // Digits from the decimal point on are drawn at 12 density-independent pixels. For a price
        // of "19.90", "19" keeps the view's size and ".90" shrinks. If there is no point, indexOf
        // returns -1 and no span is set.
        int pointIndex = finalPrice.indexOf(".");
        if (pointIndex > 0) {
            finalPriceBuilder.setSpan(new AbsoluteSizeSpan(12, true), pointIndex, finalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvFinalPrice.setText(finalPriceBuilder);
        //原价
        binding.tvOriginalPrice.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemPrice())));
        // Strike-through is added to the existing paint flags.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 平台标签
        String shopName = ShopTypeEnums.Companion.queryPlatformName(data.getShopType());
        // The text below is set even when the label is hidden, so the view always holds the
        // current item's platform.
        binding.tvPlatformName.setVisibility(TextUtils.isEmpty(shopName) ? View.GONE : View.VISIBLE);
        binding.tvPlatformName.setText(context.getString(R.string.label_price_mark, shopName));

        // The share button is shown only when tpwdBuyStatus is 1. A new listener is created on
        // each bind so it captures the current model.
        if(data.getTpwdBuyStatus()==1) {
            binding.layoutShare.setVisibility(View.VISIBLE);
            binding.layoutShare.setOnClickListener(new ShareClickListener(this, data));
        }else{
            binding.layoutShare.setVisibility(View.GONE);
        }
    }

    /**
     * The guide picture and the item picture are both resized through the CDN helper, and both
     * URLs go to GlideUtils with the guide picture first.
     */
    private void setMainImage(GoodsModel data) {
        //种草图
        String seedingUrl = CommonUtil.getImageForCDN(data.getGuidePicUrl(),imageWidth, imageWidth, 1f, true);
        String normalUrl = CommonUtil.getImageForCDN(data.getItemPicUrl(), imageWidth, imageWidth, 1f, true);
        GlideUtils.loadImage(binding.rivMainImage, seedingUrl, normalUrl, options);
    }

    private void setShopName(GoodsModel data) {
        binding.tvShopName.setText(data.getShopName());
        binding.tvShopName.setVisibility(!TextUtils.isEmpty(data.getShopName()) ? View.VISIBLE : View.GONE);
    }

    private void setSubTitle(GoodsModel data) {
        // The subtitle appears only for shop types where isXMYP holds and the subtitle is
        // non-empty; every other item hides it.
        if(ShopTypeEnums.Companion.isXMYP(data.getShopType())) {
            binding.tvSubTitle.setText(data.getSubTitle());
            binding.tvSubTitle.setVisibility(!TextUtils.isEmpty(data.getSubTitle()) ? View.VISIBLE : View.GONE);
        } else {
            binding.tvSubTitle.setVisibility(View.GONE);
        }
    }



    //成长值或优惠券标签
    private List<TagListModel> setGrowthCouponDiscount(GoodsModel data) {

        List<TagListModel> list = new ArrayList<>();

        // Growth value takes precedence. Goods where isSelf or isGift holds and whose growth
        // number is positive get a type-3 growth tag and no coupon tag, even if a coupon is
        // available. Otherwise an available coupon adds a type-4 tag. If neither applies, the list
        // comes back empty.
        if (isSelfOrGift(data) && data.getGrowthNum() > 0L) {
            list.add(new TagListModel(3, context.getString(R.string.label_growth_value_tag, String.valueOf(data.getGrowthNum()))));
        } else if (data.couponAvailable()) {
            list.add(new TagListModel(4, context.getString(R.string.label_rmb_text, CommonUtil.getNumber(data.getCouponAmount()))));
        }
        return list;
    }

    //是否是自营或礼包商品
    private boolean isSelfOrGift(GoodsModel goodsModel) {
        return ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType());
    }

    //是否是淘口令的淘宝商品
    private boolean isTKLGoods(GoodsModel data) {
        // Needs both the TB shop type and the model's tklGood flag; either one alone is not
        // enough.
        return ShopTypeEnums.Companion.isTB(data.getShopType()) && data.isTklGood();
    }

    //是否是XMYP或WPH商品
    private boolean isXMOrWPH(GoodsModel data) {
        return ShopTypeEnums.Companion.isXMYP(data.getShopType()) || ShopTypeEnums.Companion.isWPH(data.getShopType());
    }
}
