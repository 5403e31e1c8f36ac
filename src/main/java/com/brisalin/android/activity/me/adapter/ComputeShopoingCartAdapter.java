/*
 * Binds GoodsModel items into shopping-cart rows. Each row has a square thumbnail, a title that
 * may carry a red rounded tag, a subtitle or shop name with a shop-type icon, a sales count, and a
 * price whose currency mark and decimals are drawn smaller. It also shows an optional coupon value
 * and commission. The constructor works out the image width once from the screen width, and each
 * holder reads that width together with the isFullTitile flag. Every optional view has its
 * visibility set on both branches, so a recycled row never keeps the state of an earlier item.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;
import com.brisalin.android.utils.RadiusBackgroundSpan;
import com.brisalin.android.model.GoodsModel;
import com.vellevan.base.utils.DigitalProcessingUtil;

/**
 * @类名: ComputeShopoingCartAdapter
 * @包名: com.brisalin.android.activity.me.adapter
 */
public class ComputeShopoingCartAdapter extends RecyclerArrayAdapter<GoodsModel> {

    private Context context;
    /**
     * Set to 34% of the screen width and used as both the square layout size and the CDN image
     * size; if getScreenProperty returns null it stays 0.
     */
    private float imageWidth;
    private int zhuantiWidth;
    /**
     * Picks which title is preferred; the other title is used only when the preferred one is
     * empty.
     */
    private final boolean isFullTitile;

    public ComputeShopoingCartAdapter(Context context, boolean isFullTitile) {
        super(context);
        this.context = context;
        this.isFullTitile = isFullTitile;
        Point screenProperty = CommonUtil.getScreenProperty(context);
        if (screenProperty != null) {
            // For example, a 1080px-wide screen gives 367.2f, which becomes 367 wherever it is
            // cast to int.
            imageWidth = screenProperty.x * 0.34f;
            zhuantiWidth = screenProperty.x - CommonUtil.dip2px(context, 16);
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShoppingCartListViewHolder(parent);
    }

    class ShoppingCartListViewHolder extends BaseViewHolder<GoodsModel> {
        private TextView itemTitleTv;
        private TextView itemSaleNumTv;
        private TextView itemBonusAmountTv;
        private TextView itemCouponsValueTv;//劵额度
        private TextView itemNowPriceTv;
        private SimpleDraweeView itemImageIv;
        private TextView tvRecommend;
        private TextView itemPlatformTv;
        private TextView tvJuanhou_pic;
        private TextView itemShopTv;

        ShoppingCartListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shopping_cart);
            itemImageIv = $(R.id.item_image_iv);
            itemTitleTv = $(R.id.item_title_tv);
            itemSaleNumTv = $(R.id.item_sale_num_tv);
            itemBonusAmountTv = $(R.id.tvBonusAmount);
            itemCouponsValueTv = $(R.id.item_coupons_value_tv);
            itemNowPriceTv = $(R.id.item_now_price_tv);

            tvRecommend = $(R.id.tv_recommend);
            itemPlatformTv = $(R.id.item_platform_tv);
            tvJuanhou_pic = $(R.id.item_price_description_tv);
            itemShopTv = $(R.id.item_shop_tv);
        }

        @Override
        public void setData(GoodsModel data) {
            // A subtitle takes priority over the shop name: when it is present the shop line is
            // hidden, and otherwise the shop name shows with its icon or is hidden if it is empty.
            if (!TextUtils.isEmpty(data.getSubTitle())) {
                itemShopTv.setVisibility(View.GONE);
                tvRecommend.setVisibility(View.VISIBLE);
                tvRecommend.setText(data.getSubTitle());
            } else {
                tvRecommend.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getShopName())) {
                    itemShopTv.setVisibility(View.VISIBLE);
                    itemShopTv.setText(data.getShopName());
                    // The icon is looked up from both the shop type and the getJdSale value.
                    ShopTypeEnums shopTypeEnums=ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(data.getShopType(),data.getJdSale());
                    itemShopTv.setCompoundDrawables(CommonUtil.getDrawable(shopTypeEnums.getIcon()), null, null, null);
                } else {
                    itemShopTv.setVisibility(View.GONE);
                }

            }

            //图片
            itemImageIv.getLayoutParams().width = (int) imageWidth;
            // Layout params are set before the image loads, so the view is square at imageWidth
            // whatever its layout file says.
            itemImageIv.getLayoutParams().height = (int) imageWidth;

            // Both the guide picture URL and the item picture URL are requested from the CDN at
            // the same square size.
            FrescoUtil.url(itemImageIv, CommonUtil.getImageForCDN(data.getGuidePicUrl(), (int) imageWidth, (int) imageWidth, 1.0f, true)
                          ,CommonUtil.getImageForCDN(data.getItemPicUrl(), (int) imageWidth, (int) imageWidth, 1.0f, true));

            //商品名称
            String itemTitle = "";
            // For example, with isFullTitile true and an empty full title, the short title is
            // used.
            if (isFullTitile) {
                if (TextUtils.isEmpty(data.getItemFullTitle())) {
                    itemTitle = data.getItemTitle();
                } else {
                    itemTitle = data.getItemFullTitle();
                }
            } else {
                if (TextUtils.isEmpty(data.getItemTitle())) {
                    itemTitle = data.getItemFullTitle();
                } else {
                    itemTitle = data.getItemTitle();
                }
            }

            // Only the first tag is drawn. Tag "HOT" with title "Tea" gives "HOT Tea ", and the
            // red rounded background covers indexes 0 to 3, the tag alone.
            if (data.getTags() != null && data.getTags().size() >= 1) {
                String text = data.getTags().get(0) + " " + itemTitle;
                SpannableString sps = new SpannableString(text + " ");
                sps.setSpan(new RadiusBackgroundSpan(Color.parseColor("#FF4C4C"), 4), 0, data.getTags().get(0).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemTitleTv.setText(sps);
            }
            else {
                itemTitleTv.setText(itemTitle);
            }

            //商品类型描述
            if (!TextUtils.isEmpty(data.getSubTitle()) && !TextUtils.isEmpty(data.getShopTypeDesc())) {
                itemPlatformTv.setText(" | " + data.getShopTypeDesc());
                itemPlatformTv.setVisibility(View.VISIBLE);
            } else {
                itemPlatformTv.setVisibility(View.GONE);
            }

            //商品销量
            if (data.getItemSale() > 0) {
                String sale;
                if (data.getItemSale() < 100) {
                    sale = context.getString(R.string.label_new);
                } else {
                    if (ShopTypeEnums.Companion.isTB(data.getShopType())) {
                        sale = context.getString(R.string.label_saled_num, DigitalProcessingUtil.INSTANCE.getTipCharacters(data.getItemSale()));
                    } else {
                        sale = context.getString(R.string.label_saled_num, CommonUtil.getSaleNumber(data.getItemSale()));
                    }
                }
                itemSaleNumTv.setText(sale);
                itemSaleNumTv.setVisibility(View.VISIBLE);
            } else {
                itemSaleNumTv.setVisibility(View.GONE);
            }

            //商品现价
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // Index 0 is treated as the currency mark: it gets 12sp, the rest gets 20sp, and the
            // digits after the point get a later 12sp span. For "¥19.90" that leaves "19." large
            // and "¥" and "90" small.
            ssb.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemDiscountPrice())));
            ssb.setSpan(new AbsoluteSizeSpan(20, true), 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //整数
            ssb.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (ssb.toString().contains(".")) {
                ssb.setSpan(new AbsoluteSizeSpan(12, true), ssb.toString().indexOf(".") + 1, ssb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //小数
            }
            itemNowPriceTv.setText(ssb);
            ssb.clear();
            //优惠券价格
            SpannableStringBuilder coupons = new SpannableStringBuilder();

            // The coupon shows only when the coupon and its money are non-null and the money is
            // positive; the price description text switches to match.
            if (data.getCoupon() != null && data.getCoupon().getCouponMoney() != null && data.getCoupon().getCouponMoney() > 0) {
                coupons.append(context.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.getCoupon().getCouponMoney())));
                itemCouponsValueTv.setText(coupons);
                itemCouponsValueTv.setVisibility(View.VISIBLE);
                tvJuanhou_pic.setText(context.getString(R.string.label_coupon_last));
            } else {
                tvJuanhou_pic.setText(context.getString(R.string.label_shoping));
                itemCouponsValueTv.setVisibility(View.GONE);
            }
            // Commission shows only when it is non-null and positive; null and zero both hide it.
            if (data.getTotalComm() != null && data.getTotalComm() > 0) {
                itemBonusAmountTv.setVisibility(View.VISIBLE);
                itemBonusAmountTv.setText(context.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));
            } else {
                itemBonusAmountTv.setVisibility(View.GONE);
            }
        }
    }
}
