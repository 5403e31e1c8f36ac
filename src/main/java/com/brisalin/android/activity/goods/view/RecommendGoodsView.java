/*
 * Card that shows one recommended goods item. The constructor inflates the layout, builds Glide
 * options with centre crop and rounded corners, and looks up the child views. setGoodsModel comes
 * after that and fills each part from the model: picture, platform icon or name, title, a price
 * with sized digits, coupon, bonus and an expired badge. Each call sets the visibility of every
 * optional part again, so a reused card shows only the latest model.
 */
package com.brisalin.android.activity.goods.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.enums.CouponStatus;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.glide.RoundedCornersTransform;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;
import com.vellevan.imagloader.ImageRadius;

public class RecommendGoodsView extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvPlatform;
    private TextView tvGoodsPrice;
    private TextView tvGoodsPriceTip;
    private ImageView ivPic;
    private TextView tvBonus;
    private TextView tvCoupon;
    private ImageView ivExpired;
    private ImageView ivIcon;
    private RequestOptions requestOptions;
    /**
     * Model last passed to setGoodsModel, read again for most fields.
     */
    private GoodsModel goods;

    public RecommendGoodsView(Context context) {
        this(context, null);
    }

    public RecommendGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_recommend_good, this);
        // The four setNeedCorner flags decide which corners get the 4 dip rounding.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, CommonUtil.dip2px(4.0F));
        roundedCornersTransform.setNeedCorner(true, false, true, false);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), roundedCornersTransform)
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder);

        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_goods_title);
        tvPlatform = findViewById(R.id.tv_platform);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        tvGoodsPriceTip = findViewById(R.id.tv_goods_price_tip);
        ivPic = findViewById(R.id.iv_good_pic);
        tvBonus = findViewById(R.id.tv_bonus);
        tvCoupon = findViewById(R.id.tv_coupon);
        ivExpired = findViewById(R.id.iv_expired);
        ivIcon = findViewById(R.id.iv_icon);
    }

    public void setGoodsModel(GoodsModel goodsModel){
        this.goods = goodsModel;

        // Glide loads the picture with the rounded-corner options built in init.
        Glide.with(this)
                .load(goodsModel.getItemPicUrl())
                .apply(requestOptions)
                .into(ivPic);

        int hotIcon = ShopTypeEnums.queryHotMaterialIconWithoutDefault(this.goods.getShopType(), this.goods.getJdSale());
        // ImageLoaderManager also targets ivPic, with its own placeholder, centre crop and
        // left-side radius.
        ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(ivPic,
                goodsModel.getItemPicUrl())
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                .imageRadius(new ImageRadius(CommonUtil.dip2px(4.0F), ImageRadius.RadiusType.LEFT))
                .build();
        ImageLoaderManager.getInstance().show(this, options);
            // The code treats -1 as no hot icon for this shop type and sale flag, so the platform
            // name shows as text instead.
            if (-1 == hotIcon){
                tvPlatform.setVisibility(VISIBLE);
                tvPlatform.setText(goodsModel.getShopTypeDesc());
                ivIcon.setVisibility(GONE);
            } else {
                ivIcon.setVisibility(VISIBLE);
                ivIcon.setImageResource(hotIcon);
                tvPlatform.setVisibility(GONE);
            }
        // The full title is preferred; an empty or null one falls back to the short title.
        tvTitle.setText(TextUtils.isEmpty(this.goods.getItemFullTitle())?this.goods.getItemTitle():this.goods.getItemFullTitle());

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Shop types that isSelf accepts show the discount price with a fixed label; others show
        // the final price with the shared price hint.
        if (ShopTypeEnums.Companion.isSelf(goods.getShopType())){
            builder.append("￥" + CommonUtil.getNumber(goods.getItemDiscountPrice()));
            tvGoodsPriceTip.setText("券后价");
        } else {
            builder.append("￥" + CommonUtil.getNumber(goods.getFinalPrice()));
            tvGoodsPriceTip.setText(com.vellevan.base.utils.CommonUtil.getPriceHint());
        }

        // Sizing example for ￥12.50: the symbol gets 12sp, "12." gets 16sp, and the decimals "50",
        // spanned again after the dot, get 12sp; without a dot all digits stay at 16sp.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (builder.toString().contains(".")) {
            builder.setSpan(new AbsoluteSizeSpan(12, true), builder.toString().indexOf(".")+1, builder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvGoodsPrice.setText(builder);

        // The coupon tag needs both an available status and a coupon object; if either is missing
        // it is hidden.
        if (!CouponStatus.Companion.isAvailable(this.goods.getCouponStatus())) {
            tvCoupon.setVisibility(GONE);
        } else {
            if (this.goods.getCoupon() == null) {
                tvCoupon.setVisibility(GONE);
            } else {
                tvCoupon.setVisibility(VISIBLE);
                tvCoupon.setText(CommonUtil.getNumber(this.goods.getCoupon().getCouponMoney()) + "元券");
            }
        }

        // intValue truncates, so a bonus of 0.8 counts as below 1 and is hidden, just like null.
        if (goods.getTotalComm() == null ||  goods.getTotalComm().intValue() < 1){
            tvBonus.setVisibility(View.GONE);
        } else {
            tvBonus.setVisibility(View.VISIBLE);
            tvBonus.setText(getContext().getString(R.string.label_rmb_back_shape,CommonUtil.getNumber(goods.getTotalComm())));
        }

        // Checked for null first, since == 0 unboxes the value; only a status of 0 shows the
        // expired badge.
        if (goodsModel.getItemOnlineStatus() != null
                && goodsModel.getItemOnlineStatus() == 0){
            ivExpired.setVisibility(VISIBLE);
        } else {
            ivExpired.setVisibility(GONE);
        }
    }


}
