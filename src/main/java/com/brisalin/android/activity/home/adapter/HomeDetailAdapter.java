/*
 * Binds a home-page list of GoodsModel rows to views, picking one of three styles by item type: a
 * banner carousel, a disclosure card, or a goods card shared by four goods types. The constructor
 * maps each type to its layout and computes imageWidth, half of the screen width minus 33dp, which
 * every style uses to size its cell. convert dispatches each row: goods rows build a tag list, a
 * price span and a CDN image with a fallback, disclosure rows build an icon-led title, and banner
 * rows attach a BannerClickListener that opens the tapped slide's URL.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.TagListModel;
import com.vellevan.base.model.response.ChoiceBannerModel;
import com.vellevan.base.model.response.DisclosureModel;
import com.vellevan.base.utils.BannerImageLoader;
import com.vellevan.base.utils.CenterImSpan;
import com.vellevan.base.view.MultiImageView;
import com.vellevan.base.view.TagListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页明细
 */
public class HomeDetailAdapter extends BaseMultiItemQuickAdapter<GoodsModel, BaseViewHolder> {
    /**
     * Context given by the caller; used for strings, drawables, colors and tag rendering, while
     * Glide loads use the application context from getContext.
     */
    private Context context;

    /**
     * Matched against GoodsModel.getItemType in convert; each value needs a layout registered in
     * the constructor.
     */
    public static int ITEM_TYPE_GOODS = 0;
    private static int ITEM_TYPE_SEC_KILL_GOODS = 1;
    public static int ITEM_TYPE_BANNER = 2;
    public static int ITEM_TYPE_DISCLOSURE = 3;
    public static int ITEM_TYPE_ZY_GOODS = 4;
    public static int ITEM_TYPE_DEFAULT_GOODS = 5;

    public HomeDetailAdapter(Context context, List<GoodsModel> data) {
        super(data);
        this.context = context;
        // Four goods types share one layout, so only convert's dispatch and the default-goods rank
        // badge set them apart.
        addItemType(ITEM_TYPE_GOODS, R.layout.item_jingxuan_goods_list);
        addItemType(ITEM_TYPE_SEC_KILL_GOODS, R.layout.item_jingxuan_goods_list);
        addItemType(ITEM_TYPE_BANNER, R.layout.item_jingxuan_banner_list);
        addItemType(ITEM_TYPE_ZY_GOODS, R.layout.item_jingxuan_goods_list);
        addItemType(ITEM_TYPE_DEFAULT_GOODS, R.layout.item_jingxuan_goods_list);
        addItemType(ITEM_TYPE_DISCLOSURE, R.layout.item_jingxuan_disclosure);
        // If the screen size is unknown imageWidth stays 0 and every width set from it becomes 0;
        // e.g. a 1080px screen where 33dp is 99px gives (1080 - 99) / 2 = 490.
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            imageWidth = (point.x - CommonUtil.dip2px(33)) / 2;
        }
        smallPriceSize = CommonUtil.dip2px(14);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        // An item whose type matches none of these branches binds nothing.
        if (item.getItemType() == ITEM_TYPE_BANNER) {
            setBannerList(helper, item);
        } else if (item.getItemType() == ITEM_TYPE_GOODS || item.getItemType() == ITEM_TYPE_ZY_GOODS ||
                item.getItemType() == ITEM_TYPE_SEC_KILL_GOODS || item.getItemType() == ITEM_TYPE_DEFAULT_GOODS) {
            setShopList(helper, item);
        } else if (item.getItemType() == ITEM_TYPE_DISCLOSURE) {
            setDisclosureList(helper, item);
        }
    }

    /**
     * 赚拼拼揭秘商品样式
     *
     * @param helper
     * @param item
     */
    private void setDisclosureList(BaseViewHolder helper, GoodsModel item) {
        // Returns early without a disclosure model, so a recycled view keeps whatever the previous
        // row bound.
        if (item == null || item.getDisclosureModel() == null) {
            return;
        }
        ImageView ivDisclosureImage = helper.getView(R.id.ivDisclosureImage);
        MultiImageView mivDisclosureHeader = helper.getView(R.id.mivDisclosureHeader);

        // The card width and the cover image height both take imageWidth, so the cover is as tall
        // as the card is wide.
        ConstraintLayout clItemView = helper.getView(R.id.clItemView);
        ViewGroup.LayoutParams imageItemParams = clItemView.getLayoutParams();
        imageItemParams.width = imageWidth;

        ViewGroup.LayoutParams imageParams = ivDisclosureImage.getLayoutParams();
        imageParams.height = imageWidth;

        DisclosureModel disclosureModel = item.getDisclosureModel();
        // The formatted text must be at least three characters long, or the spans over 0..1 and
        // 1..3 are out of range and setSpan throws.
        String disclosure = context.getString(R.string.label_disclosure, disclosureModel.getTitle());
        Drawable drawable = context.getDrawable(R.mipmap.index_tag_scoop);
        // Without bounds the drawable would have zero size inside the image span.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableStringBuilder builder = new SpannableStringBuilder(disclosure);
        builder.setSpan(new CenterImSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_main)), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //商品参考价格(单位:分)
        int discountPrice = disclosureModel.getDiscountPrice();
        //卖点
        String sellingPoints = disclosureModel.getSellingPoints();
        String discountPriceStr = null;
        // With no selling points only the formatted price goes into label_yuan; otherwise price
        // and selling points both go into label_yuan_desc.
        if (TextUtils.isEmpty(sellingPoints)) {
            discountPriceStr = context.getString(R.string.label_yuan, CommonUtil.getNumber(discountPrice));
        } else {
            discountPriceStr = context.getString(R.string.label_yuan_desc, CommonUtil.getNumber(discountPrice), sellingPoints);
        }

        //成交率
        int hot = disclosureModel.getHot();
        // Zero shows a bare "0" with no percent sign; any other value gets one, e.g. 35 shows
        // "35%".
        String hotStr = hot == 0 ? "0" : hot + "%";
        //评论数
        int commentNum = disclosureModel.getCommentNum();
        // Zero comments shows an empty string and counts above 999 are capped, e.g. 1500 shows
        // "999+" while 999 shows "999".
        String commentCount = commentNum == 0 ? "" : commentNum > 999 ? "999+" : String.valueOf(commentNum);
        //图片
        loadImage(ivDisclosureImage, disclosureModel.getCoverImg());
        // The price view shows only when informationType is 1 (goods); any other value hides it.
        helper.setText(R.id.tvDisclosureTitle, builder)
                .setGone(R.id.tvDisclosurePrice, disclosureModel.getInformationType() == 1)
                .setText(R.id.tvDisclosurePrice, discountPriceStr)
                .setText(R.id.tvDisclosureRate, hotStr)
                .setText(R.id.tvCommentCount, commentCount);
        //设置前三的成员
        mivDisclosureHeader.setImages(disclosureModel.getPurchaseUserList());
    }

    /**
     * 赚拼拼普通商品样式
     *
     * @param helper
     * @param item
     */
    private void setShopList(BaseViewHolder helper, GoodsModel item) {
        ImageView ivItemImage = helper.getView(R.id.ivItemImage);
        TextView itemTitleTv = helper.getView(R.id.item_title_tv);
        TextView itemNowPriceTv = helper.getView(R.id.item_now_price_tv);
        TextView tvActivity = helper.getView(R.id.tvActivity);
        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        RelativeLayout goodsLl = helper.getView(R.id.goods_rl);
        TextView inHands = helper.getView(R.id.inHands);
        TagListView tagListView = helper.getView(com.vellevan.promotion.R.id.tagListView);

        // Only default-goods rows set the rank badge, from their layout position.
        if (item.getItemType() == ITEM_TYPE_DEFAULT_GOODS) {
            ImageView ivSalesTop = helper.getView(R.id.ivSalesTop);
            setSalesTopIcon(ivSalesTop, helper.getLayoutPosition());

        }
        // The card container takes the same imageWidth as the square image inside it.
        ViewGroup.LayoutParams params = goodsLl.getLayoutParams();
        params.width = imageWidth;

        setMainImage(item, ivItemImage);
        setActivity(item, tvActivity);
        //商品标题和角标
        GoodsHelper.getInstance().setGoodsTitle(context, itemTitleTv, item.getTitleStr(), item.getShopType());
        //设置标签
        List<TagListModel> tagList = new ArrayList<>();
        //每件到手
        if (!TextUtils.isEmpty(item.getMultipleTag())) {
            // The label text is picked here, but whether inHands is visible is decided further
            // down together with the original price.
            inHands.setText("每件到手");
            tagList.add(new TagListModel(1, item.getMultipleTag()));
        } else {
            inHands.setText("到手");
        }
        if (!TextUtils.isEmpty(item.getNoneCpsSubsidyTag())) {
            tagList.add(new TagListModel(2, item.getNoneCpsSubsidyTag()));
        }
        // Tags reach tagListView in this order: multiple tag (type 1), subsidy tag (2), growth or
        // coupon tag, rebate amount (2), then each promotion tag (3).
        tagList.addAll(setGrowthCouponDiscount(context, item, helper));
        // getTotalComm is dereferenced here, so it must not be null; only a positive amount adds
        // the rebate tag.
        if (item.getTotalComm().intValue() > 0) {
            tagList.add(new TagListModel(2, context.getString(R.string.label_rmb_back_shape_no_space, CommonUtil.getNumber(item.getTotalComm()))));
        }
        // A null or empty promotion list adds no tags.
        if (item.getPromotionTagList() != null && item.getPromotionTagList().size() > 0) {
            for (int i = 0; i < item.getPromotionTagList().size(); i++) {
                tagList.add(new TagListModel(3, item.getPromotionTagList().get(i)));
            }
        }
        tagListView.setData(context, tagList, 11.0F, 15.0F);
        // The formatted final price drives both the price span below and whether the original
        // price is shown.
        String discountPrice = CommonUtil.getNumber(item.getFinalPrice());
        // 设置商品价格
        setDiscountPrice(discountPrice, itemNowPriceTv);
        //设置商品原价
        if (GoodsHelper.getInstance().isShowOriginPrice(discountPrice)) {
            // When shown, the original price is struck through and the inHands label appears with
            // it; otherwise both are hidden.
            tvOriginalPrice.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(item.getItemPrice())));
            // The strike-through flag is added to the existing paint flags, so anti-aliasing and
            // the other flags are kept.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setVisibility(View.VISIBLE);
            inHands.setVisibility(View.VISIBLE);
        } else {
            tvOriginalPrice.setVisibility(View.GONE);
            inHands.setVisibility(View.GONE);
        }
    }

    /**
     * 赚拼拼banner样式
     *
     * @param helper
     * @param item
     */
    private void setBannerList(BaseViewHolder helper, GoodsModel item) {
        // Returns early without a banner model, so the view keeps any earlier binding.
        if (item == null || item.getBannerModel() == null) {
            return;
        }
        Banner banner = helper.getView(R.id.banner);
        ChoiceBannerModel bannerModel = item.getBannerModel();
        double aspectRatio = bannerModel.getAspectRatio();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = imageWidth;
        //banner默认宽高比
        if (aspectRatio == 0.00) {
            aspectRatio = 0.6;
        }
        params.height = (int) (imageWidth / aspectRatio);
        // 设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        // 设置轮播图片间隔时间
        banner.setDelayTime(bannerModel.getIntervalTime());
        // 设置轮播要显示的图片和标题等
        List<ChoiceBannerModel.BannerBean> bannerBeans = bannerModel.getTopicList();
        banner.setImages(bannerBeans);
        // 设置banner指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);//BannerConfig.LEFT 左对齐,BannerConfig.CENTER 居中对齐,BannerConfig.RIGHT 右对齐
        // banner设置方法结束后 执行开始轮播
        banner.setOnBannerListener(new BannerClickListener(this, bannerBeans, helper));
        // The listener is set before start and holds the same list passed to setImages, so a click
        // position is looked up in that list.
        banner.start();
    }

    // BannerClickListener 需要访问适配器的 mContext
    Context getAdapterContext() {
        // Returns the base adapter's mContext, not the context passed to this adapter's
        // constructor.
        return mContext;
    }

    //商品列表图片
    private int imageWidth;
    private int smallPriceSize;
    //商品列表排行榜角标
    private void setSalesTopIcon(ImageView ivSalesTop, int layoutPosition) {
        // -1 means no badge: only layout positions 1, 2 and 3 map to icons, so e.g. position 0 or
        // 4 hides ivSalesTop.
        int imageId = -1;
        switch (layoutPosition) {
            case 1:
                imageId = R.mipmap.common_icon_top1;
                break;
            case 2:
                imageId = R.mipmap.common_icon_top2;
                break;
            case 3:
                imageId = R.mipmap.common_icon_top3;
                break;
        }
        ivSalesTop.setVisibility(imageId == -1 ? View.GONE : View.VISIBLE);
        if (imageId == -1) {
            return;
        }
        ivSalesTop.setImageResource(imageId);
    }

    /**
     * 设置价格(小数部分特殊处理)
     *
     * @param discountPrice
     * @param itemNowPriceTv
     */
    private void setDiscountPrice(String discountPrice, TextView itemNowPriceTv) {
        SpannableStringBuilder builder = new SpannableStringBuilder(discountPrice);

        // Only the part from the decimal point on is shrunk to 12dp; e.g. "19.90" gives index 2,
        // so ".90" is 12dp while "19" keeps the view's size. A string with no point, or one that
        // starts with it, is set unchanged.
        int index = discountPrice.indexOf(".");
        if (index > 0) {
            AbsoluteSizeSpan pointSizeSpan = new AbsoluteSizeSpan(12, true);
            builder.setSpan(pointSizeSpan, index, discountPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        itemNowPriceTv.setText(builder);
    }

    private void setActivity(GoodsModel item, TextView tvActivity) {
        String selfGoodTag = item.getSelfGoodTag();
        // A null or empty tag hides the view, so a recycled row does not keep an earlier tag.
        if (TextUtils.isEmpty(selfGoodTag)) {
            tvActivity.setVisibility(View.GONE);
            return;
        }
        tvActivity.setVisibility(View.VISIBLE);
        tvActivity.setText(selfGoodTag);
    }

    /**
     * 是否显示自营副标题
     *
     * @param goodsModel
     * @return
     */
    private boolean isShowZYSubTitle(GoodsModel goodsModel) {
        if(!isShowDiscountInfoItem(goodsModel) && ShopTypeEnums.Companion.isSelf(goodsModel.getShopType())){
            return true;
        }
        return false;
    }

    private boolean isShowDiscountInfoItem(GoodsModel item) {
        if (item.getTotalComm().intValue() > 0 ||
                item.couponAvailable()) {

            return true;
        }
        return false;
    }

    /**
     * 设置平台标识
     *
     * @param platformName
     * @param tvPlatformFlag
     */
    private void setPlatformName(String platformName, TextView tvPlatformFlag) {
        GoodsHelper.getInstance().setPlatformNameFormat(mContext, tvPlatformFlag, platformName);
    }

    /**
     * 设置平台图标
     *
     * @param platformName
     */
    private int getPlatformIcon(String platformName, int jdSale) {
        return ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(platformName, jdSale).getIcon();
    }

    /**
     * 设置图片 图片
     *
     * @param item
     * @param ivItemImage
     */
    private void setMainImage(GoodsModel item, ImageView ivItemImage) {
        // The image view is forced square at imageWidth, and both URLs request that size from the
        // CDN helper.
        ViewGroup.LayoutParams params = ivItemImage.getLayoutParams();
        params.width = imageWidth;
        params.height = imageWidth;
        String goodsPic = CommonUtil.getImageForCDN(item.getGuidePicUrl(), imageWidth, imageWidth, 1, true);
        String itemImage = CommonUtil.getImageForCDN(item.getItemPicUrl(), imageWidth, imageWidth, 1, true);
        // The guide picture loads first; the item picture is only the error fallback, and only
        // that fallback applies the placeholder options.
        Glide.with(getContext())
                .load(goodsPic)
                .error(
                        Glide.with(getContext()).load(itemImage).apply(getImageOptions())
                ).into(ivItemImage);

    }

    /**
     * Loads picUrl with the shared placeholder used for both the loading and the error state.
     */
    private void loadImage(ImageView ivImage, String picUrl) {
        Glide.with(getContext())
                .load(picUrl)
                .apply(getImageOptions()).into(ivImage);
    }


    /**
     * 有赠品优惠券还是有赠品积分
     *
     * @return
     */
    private List<TagListModel> setGrowthCouponDiscount(Context context, GoodsModel item, BaseViewHolder helper) {
        // Yields at most one tag: a growth-value tag (type 3) for self or gift shops with positive
        // growth, else a coupon-amount tag (type 4) when a coupon is available, else none.
        List<TagListModel> tagList = new ArrayList<>();
        boolean selfShop = isSelfOrGift(item);
        if (selfShop && item.getGrowthNum() > 0) {
            tagList.add(new TagListModel(3,context.getString(R.string.label_growth_value_tag, String.valueOf(item.getGrowthNum()))));
        }else if(item.couponAvailable()){
            tagList.add(new TagListModel(4,context.getString(R.string.label_rmb_text, CommonUtil.getNumber(item.getCouponAmount()))));
        }
        return tagList;
    }


    private boolean isSelfOrGift(GoodsModel item) {
        return ShopTypeEnums.Companion.isSelf(item.getShopType()) || ShopTypeEnums.Companion.isGift(item.getShopType());
    }

    private boolean isXMOrWPH(GoodsModel item) {
        return ShopTypeEnums.Companion.isXMYP(item.getShopType()) || ShopTypeEnums.Companion.isWPH(item.getShopType());
    }

    /**
     * Built lazily on first use and then shared by every image load in this adapter.
     */
    private RequestOptions option;

    private RequestOptions getImageOptions() {
        if (option == null) {
            option = new RequestOptions()
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder);
        }
        return option;
    }

    /**
     * Returns the application instance, so Glide loads here are bound to the application rather
     * than to a screen.
     */
    private Context getContext(){
        return NPlusApplication.getInstance();
    }


}
