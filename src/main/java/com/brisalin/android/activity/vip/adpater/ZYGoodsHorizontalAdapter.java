/*
 * Binds ZYGoodsModel goods into horizontal-list cards showing an image, title, price, growth
 * points, commission and an optional description. A single item type, 0, is registered, so every
 * item uses the same layout. All binding happens in convert, which combines the goodsType given
 * through setGoodsType with per-item user level, promotion id and commission.
 */
package com.brisalin.android.activity.vip.adpater;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.model.ZYGoodsModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.glide.GlideHelp;

import java.util.List;

public class ZYGoodsHorizontalAdapter extends BaseMultiItemQuickAdapter<ZYGoodsModel, BaseViewHolder> {
    private Fragment fragment;
    /**
     * Defaults to 0. convert reads it on each bind, so set it before the list is shown or refresh
     * the list afterwards.
     */
    private int goodsType;

    public ZYGoodsHorizontalAdapter(Fragment fragment, List data) {
        super(data);
        addItemType(0, R.layout.item_zy_goods_horizontal);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZYGoodsModel item) {
        ImageView ivGoodsImage = (ImageView) helper.getView(R.id.ivGoodsImg);
        TextView tvTitle = (TextView) helper.getView(com.vellevan.res.R.id.tvTitle);
        TextView tvRobbed = (TextView) helper.getView(R.id.tvRobbed);
        TextView tvGrowNum = (TextView) helper.getView(R.id.tvGrowNum);
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        TextView tvEarn = (TextView) helper.getView(R.id.tvEarn);
        TextView tvGoodsDescribe = (TextView) helper.getView(R.id.tvGoodsDescribe);
        LinearLayout llSearchView = (LinearLayout) helper.getView(R.id.llSearchView);
        // The search bar shows only on the item at adapter position 0, and only when the user
        // level is at most 1 and goodsType is not 3. Every other case hides it, which also clears
        // it from recycled holders.
        if(item.getUserLevel() > 1||goodsType ==3){
            llSearchView.setVisibility(View.GONE);
        }else{
            if(helper.getAdapterPosition()==0){
                llSearchView.setVisibility(View.VISIBLE);
            }else{
                llSearchView.setVisibility(View.GONE);
            }
        }
        // The activity picture is preferred; an empty activity URL falls back to the main goods
        // picture. One loading image serves as both placeholder and error image, and only the top
        // corners are rounded.
        Glide.with(fragment)
                .load(TextUtils.isEmpty(item.getActivityPicUrl()) ? item.getMainPic() : item.getActivityPicUrl())
                .apply(GlideHelp.createOptions()
                        .setContext(fragment.getContext())
                        .setErrorRes(R.mipmap.img_activity_one_loading)
                        .setPlaceholderRes(R.mipmap.img_activity_one_loading)
                        .setRadius(8)
                        .setCornerType(GlideHelp.CornerType.TOP)
                        .getOptions())
                .into(ivGoodsImage);
        // A promotion id of 0 shows the sale price; any other id shows the promo price.
        long price = item.getPromotionId() == 0 ? item.getSalePrice() : item.getPromoPrice();
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(fragment.getContext().getString(R.string.label_rmb_mark, CommonUtil.getNumber(price)));
        // The first character is set to 13sp, and everything from the first '.' to the end is set
        // to 14sp. For example, '¥12.50' gets '¥' at 13sp and '.50' at 14sp, while a text without
        // '.' gets only the first span.
        style.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.toString().indexOf(".") != -1) {
            style.setSpan(new AbsoluteSizeSpan(14, true), style.toString().indexOf("."), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvPrice.setText(style);

        if (item.getGrowthNum() > 0) {
            tvGrowNum.setVisibility(View.VISIBLE);
            tvGrowNum.setText(fragment.getString(R.string.str_growth, item.getGrowthNum() + ""));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            tvGrowNum.setVisibility(View.INVISIBLE);
        }
        // Level 1 gets the dark badge with the growing icon and never shows commission. Other
        // levels get the light badge with no icon, and show commission only when it is non-zero.
        if (item.getUserLevel() == 1 ) {
            tvEarn.setVisibility(View.GONE);
            tvGrowNum.setTextColor(fragment.getResources().getColor(R.color.color_assist_f8d7a1));
            tvGrowNum.setBackgroundResource(R.drawable.shape_rect_solid_381c00_r4);
            tvGrowNum.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_vip_growing), null, null, null);
        } else {
            tvGrowNum.setBackgroundResource(R.drawable.shape_rect_solid_fff5e6_r4);
            tvGrowNum.setTextColor(fragment.getResources().getColor(R.color.color_assist_ff8400));
            tvGrowNum.setCompoundDrawables(null, null, null, null);
            if(item.getCommission()==0){
                tvEarn.setVisibility(View.GONE);
            }else{
                tvEarn.setVisibility(View.VISIBLE);
                tvEarn.setText(fragment.getContext().getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(item.getCommission())));
            }
        }
        if (!TextUtils.isEmpty(item.getItemTitle())) {
            tvTitle.setText(item.getItemTitle());
        }
        if (!TextUtils.isEmpty(item.getRecommendDetail())) {
            tvGoodsDescribe.setText(item.getRecommendDetail());
            tvGoodsDescribe.setVisibility(View.VISIBLE);
        }else{
            tvGoodsDescribe.setVisibility(View.GONE);
        }
    }

    public void setGoodsType(int type){
        this.goodsType=type;
    }
}
