/*
 * Holder-idiom singleton with display rules for goods items: platform name and icon lookup by shop
 * type through ShopTypeEnums, checks for coupon and discount items, list widths derived from
 * screen size, and titles with a leading platform icon. Both setGoodsTitle convenience methods
 * resolve an icon id and pass it to the int overload. There, -1 from getPlatformIconWithoutDefault
 * means plain text with no icon.
 */
package com.vellevan.base.goods;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.R;
import com.vellevan.base.enums.CouponStatus;
import com.vellevan.base.enums.ShopTypeEnums;
import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.CenterImSpan;
import com.vellevan.base.utils.CommonUtil;

public class GoodsHelper {
    private GoodsHelper() {
    }

    /**
     * The instance is created when Holder is first loaded. Class initialization guarantees a
     * single creation without locking.
     */
    public static GoodsHelper getInstance() {
        return Holder.instance;
    }

    /**
     * When shopType is empty or the view is null, it returns without touching the view, so earlier
     * visibility and text stay. An unknown platform hides the view.
     */
    public void setPlatformNameFormat(Context context, TextView platformNameText, String shopType) {
        if (TextUtils.isEmpty(shopType) || platformNameText == null)
            return;
        String platformName = ShopTypeEnums.Companion.queryPlatformName(shopType);
        if (TextUtils.isEmpty(platformName)) {
            platformNameText.setVisibility(View.GONE);
        } else {
            platformNameText.setVisibility(View.VISIBLE);
            String format = context.getString(R.string.label_RP_mark);
            platformNameText.setText(String.format(format, platformName));
        }
    }

    /**
     * Uses the lookup result directly, so it relies on queryEnumByKey returning an enum for any
     * key. The WithNone variant below may return null.
     */
    public int getPlatformIcon(String shopType) {
        ShopTypeEnums platformEnum = ShopTypeEnums.Companion.queryEnumByKey(shopType);
        return platformEnum.getIcon();
    }

    public int getPlatformIconWithoutDefault(String shopType) {
        ShopTypeEnums platformEnum = ShopTypeEnums.Companion.queryEnumByKeyWithNone(shopType);
        // A null lookup becomes the sentinel -1, which setGoodsTitle treats as "no icon".
        return platformEnum == null ? -1 : platformEnum.getIcon();
    }


    /**
     * 是否展示折扣信息项
     * 1、佣金大于0
     * 2、存在券信息
     * 以上满足其中一项，则展示折扣信息项
     */
    private boolean isShowDiscountInfoItem(GoodsModel dataModel){
        // intValue truncates, so a total commission of 0.8 counts as 0. The item then shows only
        // if a usable coupon exists.
        return dataModel.getTotalComm().intValue()>0||hasCoupon(dataModel);
    }

    /**
     * 商品是否有可用优惠券
     */
    private boolean hasCoupon(GoodsModel dataModel){
        return couponAvailable(dataModel.getCouponStatus(),dataModel.getCoupon());
    }


    /**
     * 优惠券状态可用投放
     */
    public boolean couponAvailable(int couponStatus, CouponModel coupon) {
        // All three must hold. Coupon money is truncated too, so 0.99 gives 0 and the coupon
        // counts as unavailable.
        return CouponStatus.Companion.isAvailable(couponStatus) && coupon != null && coupon.getCouponMoney().intValue() > 0;
    }

    /**
     * 是否展示自营副标题
     * 1、不展示折扣信息项
     * 2、是自营
     * 3、subTitle有值
     */
    public boolean isShowZYSubTitle(GoodsModel goodsModel){
        // Example: a self-run item with commission 0, no usable coupon and subTitle "包邮" returns
        // true. Any commission of 1 or more returns false.
        return !isShowDiscountInfoItem(goodsModel)&&ShopTypeEnums.Companion.isSelf(goodsModel.getShopType())&&!TextUtils.isEmpty(goodsModel.getSubTitle());
    }



    public int getGoodsItemWidth() {
        Point screenProperty = CommonUtil.getScreenProperty(BaseNjiaApplication.getApplication());
        if (screenProperty != null) {
            // Two columns share the width left after 33dp of spacing. At 1080px wide, if
            // dip2px(33) gives 99px, each item is (1080-99)/2 = 490px under integer division.
            int width = (screenProperty.x - CommonUtil.dip2px(33)) / 2;
            return width;
        }
        // Returns 0 when the screen size is unavailable, so callers must not size views from it
        // blindly.
        return 0;
    }

    public int getFeedImageWidth() {
        return CommonUtil.dip2px(140);
    }


    /**
     * 原价字数不超过8个字时才展示原价
     */
    public boolean isShowOriginPrice(String originPrice){
        // The limit counts characters, including the decimal point. "12345.67" (8) is shown;
        // "123456.78" (9) is hidden.
        return !TextUtils.isEmpty(originPrice)&&originPrice.length()<=8;
    }

    /**
     * 自营/优选
     */
    public boolean isSelfOrGift(String shopType){
        return ShopTypeEnums.Companion.isSelf(shopType)||ShopTypeEnums.Companion.isGift(shopType);
    }

    public boolean isXMOrWPH(String shopType){
        return ShopTypeEnums.Companion.isXMYP(shopType)||ShopTypeEnums.Companion.isWPH(shopType);
    }

    /**
     * 是否是淘宝口令
     */
    public boolean isTKLGoods(GoodsModel goodsModel){
        // Needs both a Taobao shop type and the item's tkl flag. Either alone gives false.
        return ShopTypeEnums.Companion.isTB(goodsModel.getShopType())&&goodsModel.isTklGood();

    }

    /**
     * 平台图标+title
     */
    public void setGoodsTitle(Context context,TextView description, String title, String shopType){
        // Uses the lookup that dereferences its enum directly, unlike the variant below that can
        // return -1.
        setGoodsTitle(context, description, title, GoodsHelper.getInstance().getPlatformIcon(shopType));
    }

    public void setGoodsTitleWithoutDefaultIcon(Context context,TextView description, String title, String shopType){
        setGoodsTitle(context, description, title, GoodsHelper.getInstance().getPlatformIconWithoutDefault(shopType));
    }

    /**
     * 平台图标+title
     */
    public void setGoodsTitle(Context context,TextView description, String title, @DrawableRes int iconResId){
        // -1 is the "no icon" sentinel, so the title is set as plain text.
        if(iconResId==-1){
            description.setText(title);
        }else {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (TextUtils.isEmpty(title)) {
                title="";
            }
            // The first of the two spaces is the slot the icon span covers. The second leaves a
            // gap before the title. The buffer is at least two characters, so the length check
            // below always passes.
            sb.append("  ").append(title);
            // An unknown resource id makes getDrawable throw Resources.NotFoundException instead
            // of returning null.
            Drawable logoDrawable = context.getDrawable(iconResId);
            if (logoDrawable != null && sb.length() != 0) {
                // A Drawable with no bounds has zero size, so its intrinsic size is set before it
                // goes into the span.
                logoDrawable.setBounds(0, 0, logoDrawable.getIntrinsicWidth(),
                        logoDrawable.getIntrinsicHeight());
                CenterImSpan center = new CenterImSpan(logoDrawable);
                // The span covers only the first character. EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge out of it.
                sb.setSpan(center, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            description.setText(sb);
        }

    }
    
    public boolean isValidGoods(int status) {
        // Only status 1 marks an invalid item. Every other value, including 0 and negatives,
        // counts as valid.
        boolean unValid = status == 1; // 1 无效
        return !unValid;
    }

    private static class Holder {
        private static volatile GoodsHelper instance = new GoodsHelper();
    }

}
