/*
 * Binds each GoodsModel to one grid cell of a RecyclerView. Each cell shows a square image, a
 * title led by a shop-type icon, a struck-through original price and a discounted price in mixed
 * font sizes. It also shows the sales count, a coupon amount and a commission amount. View holders
 * are recycled, so each optional view has its visibility set on every bind instead of only being
 * hidden. The nested MTSpannableStringBuilder attaches the icon span to a placeholder at the start
 * of the title.
 */
package com.brisalin.android.activity.home.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.help.RecItemMarginHelp;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.FrescoUtil;
import com.vellevan.base.utils.glide.GlideUtils;

import java.util.List;

/**
 * GuessYouLike  适配器
 */
public class HomeGuessYouLikeAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {
    /**
     * Used only by the Glide path in loadImage on older Android versions.
     */
    private Fragment fragment;

    public HomeGuessYouLikeAdapter(Fragment fragment, List<GoodsModel> data) {
        super(R.layout.item_home_guess_like_newview, data);
        this.fragment = fragment;

    }

    @Override
    public void convert(BaseViewHolder helper, GoodsModel item) {
        SimpleDraweeView itemImage = helper.getView(R.id.item_image_iv);
        TextView itemTitle = helper.getView(R.id.item_title_tv);
        TextView original_pricetv = helper.getView(R.id.item_original_price_tv);
        TextView sale_num_price_tv = helper.getView(R.id.item_sale_num_tv);
        helper.getView(R.id.item_view);
        TextView bonus_amount_tv = helper.getView(R.id.item_bonus_amount_tv);
        TextView coupons_value_tv = helper.getView(R.id.item_coupons_value_tv);
        TextView now_price_tv = helper.getView(R.id.item_now_price_tv);
        RelativeLayout item_view = helper.getView(R.id.item_view);
        //网格间距
        RecItemMarginHelp.setGridMargin(getRecyclerView(), item_view, helper.getAdapterPosition(), 10,12,5);

        // The image is a square 45.34% of the screen width. For example, 1080px gives 489px. Both
        // picture URLs are resized to that square, with the guide picture passed as url and the
        // item picture as originUrl.
        int imageWidth = (int) ((float) CommonUtils2.getScreenSize(mContext).x * 0.4534f);
        itemImage.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
        loadImage(itemImage, CommonUtils2.buildResizedUrl(item.getGuidePicUrl(), imageWidth, imageWidth, 1f, true), CommonUtils2.buildResizedUrl(item.getItemPicUrl(), imageWidth, imageWidth, 1f, true), imageWidth);

        //显示2行
        itemTitle.setLines(2);
        //首先得到要设置的文字
        String string = TextUtils.isEmpty(item.getItemFullTitle()) ? item.getItemTitle() : item.getItemFullTitle();
        //处理文字  第一个文字前面加店铺类型的图标
        //获取店铺图标
        Drawable d = mContext.getResources().getDrawable(setIcom(item.getShopType(), item.getJdSale()));
        //设置drawable的边界
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        //创建ImageSpan
        ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        //创建多彩带图片的文字
        MTSpannableStringBuilder spannableStringBuilder = new MTSpannableStringBuilder();
        //用占位文字插入图标
        spannableStringBuilder.appendSpan("ha", imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The two placeholder characters carry the icon. The space keeps the icon apart from the
        // title, which falls back to the short title when the full title is empty.
        spannableStringBuilder.append(" ").append(string);
        itemTitle.setText(spannableStringBuilder);

        //销量
        if (item.getItemSale() > 0) {
            // label_saled_num is only filled in here; whether it stays visible also depends on the
            // price length check below.
            sale_num_price_tv.setText(mContext.getString(R.string.label_saled_num, CommonUtils2.formatSaleNum(item.getItemSale())));
        } else {
            sale_num_price_tv.setVisibility(View.GONE);
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 原价
        stringBuilder.append(mContext.getString(R.string.label_original_price_two, CommonUtils2.formatPrice(item.getItemPrice())));
        // The strikethrough runs from just past the first space to the end. For "A 12.50", indexOf
        // gives 1 and the span covers 2 to 7. With no space, indexOf is -1 and the whole text is
        // struck through.
        stringBuilder.setSpan(new StrikethroughSpan(), stringBuilder.toString().indexOf(" ") + 1, stringBuilder.toString().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        original_pricetv.setText(stringBuilder);
        stringBuilder.clear();
        // 现价
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder();
        // The text is the formatted price followed by " 云朵价", which adds four characters.
        stringBuilder2.append(mContext.getString(R.string.label_rmb_mark, CommonUtils2.formatPrice(item.getItemDiscountPrice())) + " 云朵价");
        // Spans are 18dp from index 1 to the end, then 12dp on the first character and 12dp on the
        // last three. For a 6-character price, the total length is 10, so the spans cover 1 to 10,
        // 0 to 1 and 7 to 10.
        stringBuilder2.setSpan(new AbsoluteSizeSpan(18, true), 1, stringBuilder2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(new AbsoluteSizeSpan(12, true), stringBuilder2.length() - 3, stringBuilder2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        now_price_tv.setText(stringBuilder2);
        /**
         * 当现价文字长度大于10位时 , 销量(label_saled_num)不会显示
         */
        if (now_price_tv.getText().toString().length() > 10) {
            sale_num_price_tv.setVisibility(View.GONE);
        } else if (item.getItemSale() > 0) {
            sale_num_price_tv.setVisibility(View.VISIBLE);
        }
        stringBuilder2.clear();
        // 优惠券
        SpannableStringBuilder stringBuilder3 = new SpannableStringBuilder();
        // intValue truncates the coupon amount, so 0.50 counts as 0 and the coupon is hidden.
        if (item.getCouponStatus() == 1 && item.getCoupon() != null && item.getCoupon().getCouponMoney() != null &&
                item.getCoupon().getCouponMoney().intValue() > 0) {
            stringBuilder3.append(mContext.getString(R.string.label_rmb_detail_mark, CommonUtils2.formatPrice(item.getCoupon().getCouponMoney())));
            coupons_value_tv.setText(stringBuilder3);
            coupons_value_tv.setVisibility(View.VISIBLE);
        } else {

            coupons_value_tv.setVisibility(View.GONE);
        }
        bonus_amount_tv.setText(mContext.getString(R.string.label_rmb_mark_shape, CommonUtils2.formatPrice(item.getTotalComm())));
        // The same truncation applies here: a commission of 0.80 makes the amount INVISIBLE, which
        // keeps its space in the layout, rather than GONE.
        if (item.getTotalComm().intValue() <= 0) {
            bonus_amount_tv.setVisibility(View.INVISIBLE);
        } else {
            bonus_amount_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the enum entry for this shop type and jdSale value and returns its drawable
     * resource for the title icon.
     */
    private int setIcom(String shopType, int jdSale) {
        return ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(shopType, jdSale).getIcon();
    }


    //加载图片
    private void loadImage(SimpleDraweeView imageView, String url, String originUrl, int size) {
        try {

            // API levels above 22 load through Fresco. Older ones use Glide bound to the fragment.
            // Any exception from either path is caught so binding carries on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                FrescoUtil.url(imageView, url, originUrl);
            } else {
                GlideUtils.with(null, fragment)
                        .setImagUrl(url, originUrl).into(imageView);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     *
     * 依次添加文本 icom text   便于设置icom和text的间距
     */
    public class MTSpannableStringBuilder extends SpannableStringBuilder {

        /**
         * Records the current length before appending, so the span covers exactly the new text.
         * For an empty builder and "ha", the span covers 0 to 2.
         */
        void appendSpan(String text, Object what, int flags) {
            int start = length();
            append(text);
            setSpan(what, start, length(), flags);
        }
    }
}
