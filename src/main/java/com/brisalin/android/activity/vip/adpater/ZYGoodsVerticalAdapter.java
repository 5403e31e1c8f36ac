/*
 * Binds ZYGoodsModel goods into two-column cards with a square picture, title, price, growth
 * points and commission. The adapter can be built from a Fragment or an Activity. convert takes
 * resources and strings from the activity, falling back to the fragment's activity, and uses
 * whichever of the two was given as the Glide request owner. setAddHeadView flips which positions
 * get the wider left padding. A goodstType of 2 puts a badge image before the title and always
 * shows the sale price.
 */
package com.brisalin.android.activity.vip.adpater;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.model.ZYGoodsModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.glide.GlideHelp;

import java.util.List;

public class ZYGoodsVerticalAdapter extends BaseMultiItemQuickAdapter<ZYGoodsModel, BaseViewHolder> {
    private Fragment fragment;
    private Activity activity;
    private int imageWidth;
    private boolean addHeadView;
    /**
     * Defaults to 0; only the value 2 changes how items are bound.
     */
    private int goodstType;

    public ZYGoodsVerticalAdapter(Fragment fragment, List data) {
        super(data);
        this.fragment = fragment;
        init();
    }

    public ZYGoodsVerticalAdapter(Activity activity, List data) {
        super(data);
        this.activity = activity;
        init();
    }

    /**
     * Shared by both constructors. It registers the single layout for item type 0 and caches the
     * picture side as half of the screen width left after 36dp. For example, if dip2px(36) is 108
     * on a 1080-pixel screen, each side is (1080 - 108) / 2 = 486.
     */
    private void init() {
        addItemType(0, R.layout.item_zy_goods_vertical);
        imageWidth = (CommonUtil.getScreenProperty().x - CommonUtil.dip2px(36)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZYGoodsModel item) {
        // Resolved on the first bind and then kept. With the Fragment constructor, activity starts
        // null and is taken from the fragment, which has to be attached at that moment.
        activity = activity == null ? fragment.getActivity() : activity;
        FrameLayout viewItem = (FrameLayout) helper.getView(R.id.viewItem);
        // Items alternate between 12dp and 6dp of left padding by adapter position parity. A head
        // view takes a position ahead of the goods, so the test flips: with a head view, odd
        // positions get 12dp; without one, even positions do.
        if(addHeadView){
            if (helper.getAdapterPosition()%2==1) {
                viewItem.setPadding(CommonUtil.dip2px(12), 0, 0, 0);
            }else{
                viewItem.setPadding(CommonUtil.dip2px(6), 0, 0, 0);
            }
        }else{
            if (helper.getAdapterPosition()%2==0) {
                viewItem.setPadding(CommonUtil.dip2px(12), 0, 0, 0);
            }else{
                viewItem.setPadding(CommonUtil.dip2px(6), 0, 0, 0);
            }
        }

        ImageView ivGoodsImage = (ImageView) helper.getView(R.id.ivGoodsImg);
        TextView tvTitle = (TextView) helper.getView(com.vellevan.res.R.id.tvTitle);
        TextView tvRobbed = (TextView) helper.getView(R.id.tvRobbed);
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        TextView tvGrowNum = (TextView) helper.getView(R.id.tvGrowNum);
        TextView tvEarn = (TextView) helper.getView(R.id.tvEarn);

        // The picture is forced into an imageWidth square, and the same width is passed to
        // getNewCDN as both dimensions of the requested image.
        ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(imageWidth, imageWidth);
        ivGoodsImage.setLayoutParams(imageParams);
        if(fragment!=null){
            Glide.with(fragment).load(CommonUtil.getNewCDN(item.getMainPic(), imageWidth, imageWidth))
                    .apply(GlideHelp.createOptions()
                            .setContext(fragment.getContext())
                            .setRadius(8)
                            .setCornerType(GlideHelp.CornerType.TOP)
                            .getOptions())
                    .into(ivGoodsImage);
        }else{
            Glide.with(activity).load(CommonUtil.getNewCDN(item.getMainPic(), imageWidth, imageWidth))
                    .apply(GlideHelp.createOptions()
                            .setContext(activity)
                            .setRadius(8)
                            .setCornerType(GlideHelp.CornerType.TOP)
                            .getOptions())
                    .into(ivGoodsImage);
        }

        if (!TextUtils.isEmpty(item.getItemTitle())) {
            if (goodstType==2) {
                // For goodstType 2, the title gets one leading placeholder character that the
                // ImageSpan covers with the badge drawable at its intrinsic size. Compound
                // drawables and their padding are cleared so no other icon sits beside the text.
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_baokuan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//这里设置图片的大小
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                SpannableString string = new SpannableString("4" + item.getItemTitle());
                string.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setCompoundDrawablePadding(0);
                tvTitle.setCompoundDrawables(null, null, null, null);
                tvTitle.setText(string);
            } else {
                tvTitle.setText(item.getItemTitle());
            }
        } else {
            // An empty title sets empty text, so a recycled holder never shows the previous item's
            // title.
            tvTitle.setText("");
        }

        long price = 0;
        // goodstType 2 always shows the sale price. Otherwise a promotion id of 0 selects the sale
        // price and any other id selects the promo price.
        if (goodstType==2) {
            price = item.getSalePrice();
        } else {
            if (item.getPromotionId() == 0) {
                price = item.getSalePrice();
            } else {
                price = item.getPromoPrice();
            }
        }

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(activity.getString(R.string.label_rmb_mark, CommonUtil.getNumber(price)));
        // The first character is set to 13sp and the text from the first '.' onward to 14sp. For
        // example, '¥8.90' gets '¥' at 13sp and '.90' at 14sp.
        style.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.toString().indexOf(".") != -1) {
            style.setSpan(new AbsoluteSizeSpan(14, true), style.toString().indexOf("."), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvPrice.setText(style);

        if (item.getGrowthNum() > 0) {
            tvGrowNum.setVisibility(View.VISIBLE);
            tvGrowNum.setText(activity.getString(R.string.str_growth, item.getGrowthNum() + ""));
        } else {
            tvGrowNum.setVisibility(View.INVISIBLE);
        }
        tvRobbed.setVisibility(View.GONE);

        // Level 1 gets the dark growth badge with its icon and no commission. Other levels get the
        // light badge and show commission only when it is non-zero. Each branch sets background,
        // color and icon, so recycled holders do not carry the other look.
        if (item.getUserLevel() == 1) {
            tvEarn.setVisibility(View.GONE);
            tvGrowNum.setTextColor(activity.getResources().getColor(R.color.color_assist_f8d7a1));
            tvGrowNum.setBackgroundResource(R.drawable.shape_rect_solid_381c00_r4);
            tvGrowNum.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_vip_growing), null, null, null);
        } else {
            tvGrowNum.setBackgroundResource(R.drawable.shape_rect_solid_fff5e6_r4);
            tvGrowNum.setTextColor(activity.getResources().getColor(R.color.color_assist_ff8400));
            tvGrowNum.setCompoundDrawables(null, null, null, null);
            if (item.getCommission() == 0) {
                tvEarn.setVisibility(View.GONE);
            } else {
                tvEarn.setVisibility(View.VISIBLE);
                tvEarn.setText(activity.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(item.getCommission())));
            }
        }
    }

    /**
     * 是否添加头部视图
     */
    public void setAddHeadView(boolean addHeadView) {
        this.addHeadView = addHeadView;
    }

    /**
     * 设置商品种类
     * @param goodstType
     */
    public void setGoodstType(int goodstType) {
        this.goodstType = goodstType;
    }
}
