/*
 * Binds GoodsModel items into item_favorite rows. Each row gets an image, a title and a checkbox,
 * with checkbox visibility and state taken from per-item flags. Goods whose online status is 0 get
 * a grey title and a "失效" label, and their price, commission, price-drop and coupon views are
 * hidden. All other goods show a discounted price with mixed text sizes, a commission line, an
 * optional price-drop line and an optional coupon line. The valid branch re-shows everything the
 * invalid branch hides, so recycled holders switch cleanly between the two states.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.GoodsModel;

public class FavouriteListAdapter extends RecyclerArrayAdapter<GoodsModel> {



    /**
     * Reassigned on every OnCreateViewHolder call, so it holds only the most recently created
     * holder, not any particular row.
     */
    public BalanceViewHolder balanceViewHolder;

    /**
     * Used to look up the price suffix string when span boundaries are computed in setData.
     */
    private Context contexts;

    public FavouriteListAdapter(Context context) {
        super(context);
        contexts = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        balanceViewHolder = new BalanceViewHolder(parent);
        return balanceViewHolder;
    }

    public class BalanceViewHolder extends BaseViewHolder<GoodsModel> {
        private ImageView commodity_img_iv;//图片
        private TextView commodity_title_tv;//标题
        private TextView last_price_tv;//到手价格
        private CheckBox cb_check;
        private TextView tv_eran;
        private TextView tv_eran_nomal;
        private TextView coupon_money_tv;
        private TextView tv_cheaper, tv_unavailable;
        /**
         * Captured before any row is bound. The valid branch can then restore the title's original
         * colours after a recycled holder was greyed for an invalid item.
         */
        private ColorStateList titleColors;

        BalanceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_favorite);
            commodity_img_iv = $(R.id.commodity_img_iv);//图片
            commodity_title_tv = $(R.id.commodity_title_tv);//标题
            last_price_tv = $(R.id.last_price_tv);//折后价
            cb_check = $(R.id.cb_check);
            tv_eran = $(R.id.tv_eran);//赚
            tv_eran_nomal = $(R.id.tv_eran_nomal);//赚
            coupon_money_tv = $(R.id.coupon_money_tv);//劵
            tv_cheaper = $(R.id.tv_cheaper);//降
            tv_unavailable = $(R.id.tv_unavailable);
            titleColors = commodity_title_tv.getTextColors();
        }

        @Override
        public void setData(GoodsModel data) {
            // The guide picture wins over the item picture; if both are empty the placeholder
            // is shown.
            if (!TextUtils.isEmpty(data.getGuidePicUrl())){
                Glide.with(getContext())
                        .load(data.getGuidePicUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).centerInside())
                        .into(commodity_img_iv);
            }else if (!TextUtils.isEmpty(data.getItemPicUrl())){
                Glide.with(getContext())
                        .load(data.getItemPicUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).centerInside())
                        .into(commodity_img_iv);
            }else{
                // Clearing cancels any load still pending into this recycled view, so it cannot
                // replace the placeholder set next.
                Glide.with(getContext()).clear(commodity_img_iv);
                commodity_img_iv.setImageResource(R.mipmap.image_placeholder);
            }

            // isEmpty is called directly on getItemTitle, so the model must supply a non-null
            // title here.
            if (!data.getItemTitle().isEmpty()){
                commodity_title_tv.setText(data.getItemTitle());
            }
            // Checkbox visibility and checked state both come from per-item flags on the model,
            // not from adapter state.
            if (data.isIfShowAllCheckbox()) {
                cb_check.setVisibility(View.VISIBLE);
            } else {
                cb_check.setVisibility(View.GONE);
            }

            if (data.isIfChecked()) {
                cb_check.setChecked(true);
            } else {
                cb_check.setChecked(false);
            }
            if (data != null){
                // Only an online status of 0 counts as invalid. A null status or any other value
                // takes the valid branch.
                if (data.getItemOnlineStatus() != null && data.getItemOnlineStatus() == 0){//失效
                    tv_eran.setVisibility(View.INVISIBLE);

                    coupon_money_tv.setVisibility(View.GONE);

                    tv_cheaper.setVisibility(View.GONE);

                    last_price_tv.setVisibility(View.GONE);

                    // The grey title colour is restored to the original in the valid branch.
                    commodity_title_tv.setTextColor(Color.parseColor("#999999"));

                    tv_unavailable.setVisibility(View.VISIBLE);
                    tv_unavailable.setText("失效");

                    tv_eran_nomal.setVisibility(View.INVISIBLE);


                }else{//有效

                    // Re-shows every view the invalid branch hides. tv_eran, tv_cheaper and
                    // coupon_money_tv may be hidden again by the checks that follow.
                    tv_eran.setVisibility(View.VISIBLE);

                    coupon_money_tv.setVisibility(View.VISIBLE);

                    tv_cheaper.setVisibility(View.VISIBLE);

                    last_price_tv.setVisibility(View.VISIBLE);

                    tv_unavailable.setVisibility(View.GONE);

                    commodity_title_tv.setTextColor(titleColors);

                    /*
                    * 到手价
                    * */
                    SpannableStringBuilder builder2 = new SpannableStringBuilder();
                    // The span positions assume the formatted text starts with a one-character
                    // currency mark and contains the label_conpon_after_price text. If that text
                    // is missing, indexOf returns -1 and setSpan throws.
                    String discountPrice = getContext().getString(R.string.label_goods_detail_discount_price, CommonUtil.getNumber(data.getItemDiscountPrice()));
                    builder2.append(discountPrice);
                    // For text shaped like "¥12.50" plus the suffix, "¥" gets 12sp and "12.50"
                    // gets 20sp. The later 12sp span then covers "50" and the suffix, so only the
                    // whole part stays large. Without a dot, only the suffix is set to 12sp.
                    builder2.setSpan(new AbsoluteSizeSpan(20, true), 1, builder2.toString().indexOf(contexts.getString(R.string.label_conpon_after_price)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (builder2.toString().contains(".")) {
                        builder2.setSpan(new AbsoluteSizeSpan(12, true), builder2.toString().indexOf(".") + 1, builder2.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        builder2.setSpan(new AbsoluteSizeSpan(12, true), builder2.toString().indexOf(contexts.getString(R.string.label_conpon_after_price)), builder2.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    last_price_tv.setText(builder2);


                    // With both values known, a commission above its old value goes in tv_eran. An
                    // equal or lower one goes in tv_eran_nomal, with tv_eran kept INVISIBLE so it
                    // still takes its space. For example, old 3.0 and new 3.5 selects tv_eran.
                    // With only the current value known, tv_eran is used; with neither, both are
                    // hidden.
                    if (data.getOldTotalComm() != null && data.getTotalComm() != null) {
                        if (data.getTotalComm() > data.getOldTotalComm()) {

                            tv_eran.setVisibility(View.VISIBLE);
                            tv_eran_nomal.setVisibility(View.GONE);
                            tv_eran.setText(getContext().getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));
                        } else {
                            tv_eran.setVisibility(View.INVISIBLE);
                            tv_eran_nomal.setVisibility(View.VISIBLE);
                            tv_eran_nomal.setText(getContext().getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));

                        }
                    } else if (data.getTotalComm() != null) {

                        tv_eran.setVisibility(View.VISIBLE);
                        tv_eran.setText(getContext().getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));
                        tv_eran_nomal.setVisibility(View.GONE);
                    } else {

                        tv_eran.setVisibility(View.INVISIBLE);
                        tv_eran_nomal.setVisibility(View.GONE);
                    }

                    // The drop is shown only when old minus current is positive. For example, old
                    // 59.9 and current 49.9 gives a drop of 10 formatted through getNumber. Equal
                    // or higher prices, or a missing value, hide it.
                    if (data.getItemDiscountPrice() != null && data.getOldItemDiscountPrice() != null) {
                        if (data.getOldItemDiscountPrice() - data.getItemDiscountPrice() > 0) {

                            tv_cheaper.setVisibility(View.VISIBLE);
                            tv_cheaper.setText(getContext().getString(R.string.label_rmb_discount, CommonUtil.getNumber(data.getOldItemDiscountPrice() - data.getItemDiscountPrice())));
                        } else {

                            tv_cheaper.setVisibility(View.GONE);
                        }
                    } else {

                        tv_cheaper.setVisibility(View.GONE);
                    }

                    /*
                    * 优惠券
                    * */
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The coupon line stays visible only for a non-null coupon with money above 0.
                    // Otherwise it is hidden after being made visible at the start of this branch.
                    if (data.getCoupon() != null && data.getCoupon().getCouponMoney() != null && data.getCoupon().getCouponMoney() > 0) {

                        builder.append(getContext().getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.getCoupon().getCouponMoney())));
                        coupon_money_tv.setText(builder);
                    } else {
                        coupon_money_tv.setVisibility(View.GONE);
                    }


                }
            }


        }
    }




}
