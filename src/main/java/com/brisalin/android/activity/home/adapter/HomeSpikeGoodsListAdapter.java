/*
 * Binds flash-sale goods into list rows, choosing each row's title, price, badges, progress bar
 * and buy button from the goods model plus adapter-wide settings. The adapter creates one holder
 * type whose setData fills the views in a fixed order: it starts the picture load, sets the title
 * and price, then fills either the red-packet or the bonus fields. It then styles the row as a
 * self-run or a spike item, sets the button and finally overrides coupon, source and
 * recommendation views. The holder reads the adapter's context, fragment, SpikeModel, home flag,
 * image width, start time and listener. setFullStartTime and setOnNotificationClickListener change
 * that shared state for later binds.
 */
package com.brisalin.android.activity.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.SecKillGoodsModel;
import com.brisalin.android.model.SpikeModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.LogUtil;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter over SecKillGoodsModel rows, where every row is bound by GoodsListViewHolder using the
 * settings held in the fields below.
 */
public class HomeSpikeGoodsListAdapter extends RecyclerArrayAdapter<SecKillGoodsModel> {
    private Context mContext;
    private Fragment fragment;
    private SpikeModel spikeModel;
    /**
     * Side length in pixels of the square goods picture, set once in the constructor; it stays 0
     * when no screen size is returned.
     */
    private float imageWidth;
    private boolean isHome; //是否是首页
    /**
     * Start time in seconds, since showHide multiplies it by 1000 before comparing it with
     * System.currentTimeMillis(); it is 0 until setFullStartTime is called.
     */
    private long fullStartTime;

     /**
      * Receives taps on the "turn on reminder" button; while it is null those taps do nothing.
      */
     onNotificationClickListener onNotificationClickListener;

    /**
     * Callback that gets the adapter position of the row whose reminder button was tapped.
     */
    public interface onNotificationClickListener {
        void onNotificationClickListener(int position);
    }

    /**
     * The superclass gets the fragment's context when context is null, but mContext keeps the raw
     * argument, so setData resolves the context again on every bind.
     */
    public HomeSpikeGoodsListAdapter(Fragment fragment, Context context, SpikeModel spikeModel, boolean isHome) {
        super(context == null ? fragment.getContext() : context);
        this.fragment = fragment;
        this.mContext = context;
        this.spikeModel = spikeModel;
        this.isHome = isHome;
        // Picture width is 34% of the screen width, for example 1080 px wide gives 367.2, which is
        // later cast to 367.
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            imageWidth = point.x * 0.34f;
        }
    }

    public SpikeModel getSpikeModel() {
        return spikeModel;
    }

    /**
     * viewType is ignored: every row uses the same layout and holder.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsListViewHolder(parent);
    }

    /**
     * Holds one row's views and rebinds them for each item, so each bind must reset every view it
     * may have changed for a previous item.
     */
    class GoodsListViewHolder extends BaseViewHolder<SecKillGoodsModel> {
        private RelativeLayout itemProgressView;
        private View itemProgressBgV;
        private ProgressBar itemProgressBar;
        private SimpleDraweeView itemImageIv;
        private TextView itemTitleTv;
        private TextView itemBonusAmountTv;
        private TextView itemLimitTv;
        private TextView itemNowPriceTv;
        private RelativeLayout goodsRl;
        private TextView itemRecommendTv;
        private TextView itemPriceDescriptionTv;
        private TextView itemNowBuyTv; //抢购按钮
        private RelativeLayout itemyTagView;
        private LinearLayout timeZyTagInView;
        private TextView itemDiscountTv;
        private TextView itemCouponsValueTv;
        private TextView itemOriginalPriceTv;
        private TextView itemProgressTv;
        private View oneLineView;
        private ImageView sourceIv;
        private TextView tvAttention; //n人关注
        /**
         * Model last passed to setData; the picture callbacks compare their own item with it so a
         * recycled holder ignores late results for an earlier item.
         */
        private SecKillGoodsModel boundData;

        /**
         * Inflates item_home_spike_goods_list and looks up each child view once, so setData does
         * no lookups.
         */
        GoodsListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_spike_goods_list);
            itemProgressView = (RelativeLayout) $(R.id.item_progress_view);
            itemProgressBgV = $(R.id.item_progress_bg_v);
            itemProgressBar = (ProgressBar) $(R.id.item_progress_Bar);
            itemImageIv = (SimpleDraweeView) $(R.id.item_image_iv);
            itemTitleTv = (TextView) $(R.id.item_title_tv);
            itemBonusAmountTv = $(R.id.tvBonusAmount);
            itemLimitTv = (TextView) $(R.id.item_limit_tv);
            itemNowPriceTv = (TextView) $(R.id.item_now_price_tv);
            goodsRl = $(R.id.goods_rl);
            itemRecommendTv = $(R.id.item_recommend_tv);
            itemPriceDescriptionTv = $(R.id.item_price_description_tv);
            itemNowBuyTv = $(R.id.item_now_buy_tv);
            itemyTagView = $(R.id.item_zy_tag_view);
            timeZyTagInView = $(R.id.time_zy_tag_in_view);
            itemDiscountTv = $(R.id.item_discount_tv);
            itemCouponsValueTv = $(R.id.item_coupons_value_tv);
            itemOriginalPriceTv = $(R.id.item_original_price_tv);
            itemProgressTv = $(R.id.item_progress_tv);
            oneLineView = $(R.id.one_line_view);
            sourceIv = $(R.id.source_Iv);
            tvAttention = $(R.id.tv_attention);
        }

        /**
         * Fills the row from data, then calls showTLJ, showZYGoods or showSpikeGoods, and
         * showHide; the blocks after showHide override some visibilities it sets.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void setData(SecKillGoodsModel data) {
            // Prefers the adapter's own context and falls back to the fragment's, matching what
            // the constructor handed to the superclass.
            final Context mContext = HomeSpikeGoodsListAdapter.this.mContext == null ? HomeSpikeGoodsListAdapter.this.fragment.getContext() : HomeSpikeGoodsListAdapter.this.mContext;
            // The top divider is shown only for the row at adapter position 0.
            oneLineView.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            goodsRl.setVisibility(View.VISIBLE);
            // A shop type of exactly "Z" marks a self-run item; getShopType must not return null
            // here.
            boolean isZY = data.getShopType().equals("Z");
            // Changing the existing layout params in place makes the picture a square imageWidth
            // on each side before the load starts.
            itemImageIv.getLayoutParams().width = (int) imageWidth;
            itemImageIv.getLayoutParams().height = (int) imageWidth;
            boundData = data;
            // The first request only finds out whether the guide picture loads; the view is filled
            // from inside the callbacks.
            Glide.with(fragment)
                    .load(CommonUtil.getImageForCDN(data.getGuidePicUrl(),
                            (int) imageWidth, (int) imageWidth, 1, true)
                    ).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The holder was rebound to another item while this load ran, so drawing now
                    // would show the wrong picture.
                    if (boundData != data) {
                        return;
                    }
                    // Loads the same guide-picture URL again, this time straight into the image
                    // view.
                    Glide.with(fragment)
                            .load(CommonUtil.getImageForCDN(data.getGuidePicUrl(),
                                    (int) imageWidth, (int) imageWidth, 1, true)
                            ).into(itemImageIv);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (boundData != data) {
                        return;
                    }
                    // When the guide picture fails, the item picture is loaded instead, at the
                    // same square size.
                    Glide.with(fragment)
                            .load(CommonUtil.getImageForCDN(data.getItemPicUrl(),
                                    (int) imageWidth, (int) imageWidth, 1, true)
                            ).into(itemImageIv);
                }
            });
            // An empty short title falls back to the full title.
            String title = TextUtils.isEmpty(data.getItemTitle()) ? data.getItemFullTitle() : data.getItemTitle();
            boolean isXMYP = ShopTypeEnums.Companion.isXMYP(data.getShopType());
            // On the home list a self-run title gets an inline label image; other home titles get
            // a leading Xiaomi or flash-sale icon; off the home list only Xiaomi items get an
            // icon.
            if (isHome) {
                if (isZY) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_index_label_zy);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    //第一个参数为drawable对象
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    //由于第一个参数直接使用字符串，所以需要指定开始和结束位置
                    SpannableString spannableString = new SpannableString("4 " + title);
                    //第一个参数是图片的对象，第二个是开始位置，第三个是结束位置，第四个是类型
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Compound drawables are cleared because a recycled row may still carry the
                    // icon of a non-self-run item.
                    itemTitleTv.setCompoundDrawablePadding(0);
                    itemTitleTv.setCompoundDrawables(null, null, null, null);
                    itemTitleTv.setText(spannableString);
                } else {
                    if (isXMYP) {
                        itemTitleTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_li_hot_xiaomi), null, null, null);
                    } else {
                        itemTitleTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_index_ms), null, null, null);
                    }
                    itemTitleTv.setCompoundDrawablePadding(CommonUtil.dip2px(4));
                    itemTitleTv.setText(title);
                }
            } else {
                //展示小米icon
                if (isXMYP) {
                    itemTitleTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_li_hot_xiaomi), null, null, null);
                    itemTitleTv.setCompoundDrawablePadding(CommonUtil.dip2px(4));
                } else {
                    itemTitleTv.setCompoundDrawables(null, null, null, null);
                    itemTitleTv.setCompoundDrawablePadding(0);
                }
                itemTitleTv.setText(title);
            }
            //当前价
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The first character is sized at 12sp and the rest at 20sp, for example with a
            // formatted text of a mark followed by "19.90".
            builder.append(mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getFinalPrice())));
            builder.setSpan(new AbsoluteSizeSpan(20, true), 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Digits after the first "." go back to 12sp: in a text of a mark plus "19.90" the dot
            // is at index 3, so indices 4 to 6 ("90") shrink.
            if (builder.toString().contains(".")) {
                builder.setSpan(new AbsoluteSizeSpan(12, true), builder.toString().indexOf(".") + 1, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            itemNowPriceTv.setText(builder);

            //判断是否是TLJ商品
            if (data.isTlj()) {
                showTLJ(mContext, data);
            } else {
                //奖金
                if (data.getTotalComm() != null && data.getTotalComm() > 0) {
                    itemBonusAmountTv.setVisibility(View.VISIBLE);
                    itemBonusAmountTv.setTextColor(mContext.getResources().getColor(R.color.color_assist_ffffff));
                    itemBonusAmountTv.setBackgroundResource(R.drawable.shape_rect_solid_ff8080_r2);
                    itemBonusAmountTv.setText(mContext.getString(R.string.label_rmb_back_shape, CommonUtil.getNumber(data.getTotalComm())));
                } else {
                    itemBonusAmountTv.setVisibility(View.INVISIBLE);
                }
                itemCouponsValueTv.setBackgroundResource(R.mipmap.icon_li_ticket_bg);
            }
            //判断是否展示抢购进度条
            if (isZY) {
                showZYGoods(mContext, data);
            } else {
                showSpikeGoods(mContext, data);
            }
            //按钮样式
            showHide(mContext, isZY, data);
            //是否显示来源
            sourceIv.setVisibility(View.VISIBLE);
            // Self-run items skip this block unless they are red-packet items, so they keep what
            // showHide set.
            if (!isZY || data.isTlj()) {
                // With a usable coupon the row shows the coupon value and a struck-through
                // original price; without one only red-packet items keep the original price.
                if (data.couponAvailable()) {
                    itemPriceDescriptionTv.setText(data.isTlj() ? mContext.getString(R.string.label_pay_price) : com.vellevan.base.utils.CommonUtil.getPriceHint());
                    //优惠券额度
                    itemCouponsValueTv.setText(mContext.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.getCouponAmount())));
                    itemCouponsValueTv.setVisibility(View.VISIBLE);
                    itemOriginalPriceTv.setVisibility(View.VISIBLE);
                    itemOriginalPriceTv.setText(mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemPrice())));
                    itemOriginalPriceTv.setPaintFlags(itemOriginalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    //TLJ商品显示原价字段
                    if (data.isTlj()) {
                        itemOriginalPriceTv.setText(mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemPrice())));
                        itemOriginalPriceTv.setPaintFlags(itemOriginalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        itemOriginalPriceTv.setVisibility(View.VISIBLE);
                    } else {
                        itemOriginalPriceTv.setVisibility(View.GONE);
                    }
                    itemCouponsValueTv.setVisibility(View.GONE);
                    itemPriceDescriptionTv.setText(data.isTlj() ? mContext.getString(R.string.label_pay_price) : com.vellevan.base.utils.CommonUtil.getPriceHint());
                }
            }
            //推荐语
            String tempRecommendation = "";
            // Recommendation text appears only for non-self-run items when the SpikeModel type is
            // 2.
            if (isZY || spikeModel == null || spikeModel.getType() != 2) {
                itemRecommendTv.setVisibility(View.GONE);
            } else {
                if (data.getTags() != null && data.getTags().size() > 0) {
                    itemRecommendTv.setVisibility(View.VISIBLE);
                    // Tags are joined with " | ", so ["a", "b"] gives "a | b"; because an empty
                    // result is replaced rather than appended, ["", "b"] gives just "b".
                    for (String tag : data.getTags()) {
                        if (!TextUtils.isEmpty(tempRecommendation)) {
                            tempRecommendation = tempRecommendation + " | " + tag;
                        } else {
                            tempRecommendation = tag;
                        }
                    }
                    itemRecommendTv.setText(tempRecommendation);
                } else {
                    itemRecommendTv.setVisibility(View.GONE);
                }
            }
            //非首页展示来源
            if (!isHome && !TextUtils.isEmpty(data.getSource())) {
                if (data.getSource().equals("tm")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_tmall);
                } else if (data.getSource().equals("mc")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_tmcs);
                } else if (data.getSource().equals("jhs")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_jhs);
                } else if (data.getSource().equals("tqg")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_tqg);
                } else if (data.getSource().equals("jd")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_jd);
                } else if (data.getSource().equals("pdd")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_pdd);
                } else if (data.getSource().equals("self")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_fxyx);
                } else if (data.getSource().equals("yp")) {
                    sourceIv.setImageResource(R.mipmap.icon_timespike_xiaomi);
                } else {
                    sourceIv.setVisibility(View.GONE);
                }
            } else {
                sourceIv.setVisibility(View.GONE);
            }
            // Type 2 lists give the limit text 3dp of top padding, all others 1dp.
            if (spikeModel != null && spikeModel.getType() == 2) {
                itemLimitTv.setPadding(0, CommonUtil.dip2px(3), 0, 0);
            } else {
                itemLimitTv.setPadding(0, CommonUtil.dip2px(1), 0, 0);
            }
        }

        /**
         * Sets the button and the views whose visibility depends on whether the item is self-run,
         * then picks the button text, colour and click action from the SpikeModel type and the
         * start time.
         */
        private void showHide(Context mContext, boolean isZY, SecKillGoodsModel data) {
            // Attention text, button text colour and click listener are reset first so a recycled
            // row keeps none of them.
            tvAttention.setVisibility(View.GONE);
            itemNowBuyTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            itemNowBuyTv.setOnClickListener(null);
            if (isZY) {
                itemCouponsValueTv.setVisibility(View.GONE);
                itemPriceDescriptionTv.setVisibility(View.GONE);
                itemProgressView.setVisibility(View.GONE);
                itemOriginalPriceTv.setVisibility(View.GONE);
                itemDiscountTv.setVisibility(View.VISIBLE);
                itemLimitTv.setVisibility(View.GONE);
                itemTitleTv.setMaxLines(2);
            } else {
                // The limit text appears only for red-packet items with a packet count above zero,
                // matching the text showTLJ set.
                if (data.isTlj() && data.getRedEnvelopeTotalCount() > 0) {
                    itemLimitTv.setVisibility(View.VISIBLE);
                } else {
                    itemLimitTv.setVisibility(View.GONE);
                }
                itemCouponsValueTv.setVisibility(View.VISIBLE);
                itemPriceDescriptionTv.setVisibility(View.VISIBLE);
                itemProgressView.setVisibility(View.VISIBLE);
                itemOriginalPriceTv.setVisibility(View.VISIBLE);
                itemDiscountTv.setVisibility(View.GONE);
                itemTitleTv.setMaxLines(1);
            }
            // Type 2 off the home list shows either a countdown label or a reminder button, based
            // on minutes left until fullStartTime.
            if (spikeModel != null && spikeModel.getType() == 2) {
                if (isHome) {
                    itemNowBuyTv.setBackgroundResource(R.drawable.shape_oval_grad_fa8c41_e8333a_a315);
                    itemNowBuyTv.setText(mContext.getString(R.string.button_rob));
                    itemNowBuyTv.setTextSize(18);
                } else {
                    tvAttention.setVisibility(View.GONE);
                    itemNowBuyTv.setTextSize(11);
                    //根据服务器提供的时间减去当前时间，算出分钟
                    long minute = (1000 * fullStartTime - System.currentTimeMillis()) / 1000 / 60;
                    LogUtil.errorLog("服务器时间：" + (1000 * fullStartTime) + "转换：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1000 * fullStartTime)) + "系统时间：" + System.currentTimeMillis() + "转换：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())) + "相差：" + minute);
                    // Ten minutes or fewer, including a start already passed (negative minutes),
                    // shows the SpikeModel's sub text.
                    if (minute <= 10) {//开抢前10分钟
                        itemNowBuyTv.setBackgroundResource(R.drawable.shape_oval_grad_8bd353_3eb33e_a315);
                        itemNowBuyTv.setText(spikeModel.getSubText()); //文案
                    } else {
                        // Items with a reminder already set get an outlined button with green text
                        // and no click listener.
                        if (data.getRemind()) {
                            itemNowBuyTv.setBackgroundResource(R.drawable.shape_oval_solid_ffffff_stroke_3eb33e_1dp);
                            itemNowBuyTv.setText("已经\n开启");
                            itemNowBuyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_assist_3EB33E));
                        } else {
                            tvAttention.setVisibility(View.VISIBLE);
                            tvAttention.setText(MessageFormat.format("{0}人已关注", data.getRemindUserCount()));
                            itemNowBuyTv.setBackgroundResource(R.drawable.shape_oval_grad_8bd353_3eb33e_a315);
                            itemNowBuyTv.setText("开启\n提醒");
                            // The position is read at click time, not at bind time, so it follows
                            // later moves of the row.
                            itemNowBuyTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onNotificationClickListener != null) {
                                        onNotificationClickListener.onNotificationClickListener(getAdapterPosition());
                                    }
                                }
                            });
                        }

                    }
                }
            } else {
                // Non-type-2 lists always show the grab label; red-packet items with online status
                // 0 get a grey background.
                itemNowBuyTv.setText(mContext.getString(R.string.button_rob));
                if (data.isTlj() && data.getItemOnlineStatus() == 0) {
                    itemNowBuyTv.setBackgroundResource(R.drawable.shape_rect_solid_cccccc_r50);
                } else {
                    itemNowBuyTv.setBackgroundResource(R.drawable.shape_oval_grad_fa8c41_e8333a_a315);
                }
                itemNowBuyTv.setTextSize(18);
            }
        }

        /**
         * Fills the self-run tag strip and discount text; it takes only a GoodsModel.
         */
        private void showZYGoods(Context mContext, GoodsModel data) {
            itemPriceDescriptionTv.setVisibility(View.GONE);
            itemyTagView.setVisibility(View.VISIBLE);
            // Old tag views are removed first, otherwise each rebind would add another set.
            timeZyTagInView.removeAllViews();
            if (data.getTags() != null && data.getTags().size() > 0) {
                for (int i = 0; i < data.getTags().size(); i++) {
                    TextView httpName = new TextView(mContext);
                    httpName.setTextSize(10);
                    httpName.setTextColor(Color.parseColor("#994C00"));
                    httpName.setText(data.getTags().get(i) + " ");
                    // Every tag after the first gets a leading separator icon with 4dp padding.
                    if (i != 0) {
                        httpName.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_index_bg_zylabel_three), null, null, null);
                        httpName.setCompoundDrawablePadding(CommonUtil.dip2px(4));
                    }
                    timeZyTagInView.addView(httpName);
                }
                itemyTagView.setVisibility(View.VISIBLE);
            } else {
                itemyTagView.setVisibility(View.GONE);
            }
            // An empty discount hides the discount view; otherwise its text is shown as it is.
            if (!TextUtils.isEmpty(data.getDiscount())) {
                itemDiscountTv.setVisibility(View.VISIBLE);
                itemDiscountTv.setText(data.getDiscount());
            } else {
                itemDiscountTv.setVisibility(View.GONE);
            }
        }

        /**
         * Sets the red-packet count, red-packet amount, pay-price label and red-packet coupon
         * background; it changes nothing unless data.isTlj() is true.
         */
        private void showTLJ(Context mContext, SecKillGoodsModel data) {
            if (data.isTlj()) {
                //红包总数
                if (data.getRedEnvelopeTotalCount() > 0) {
                    itemLimitTv.setText(mContext.getString(R.string.label_reb_packet_limit, data.getRedEnvelopeTotalCount() + ""));
                    itemLimitTv.setVisibility(View.VISIBLE);
                } else {
                    itemLimitTv.setVisibility(View.GONE);
                }
                itemBonusAmountTv.setBackgroundResource(R.drawable.shape_rect_solid_fff2f2_r2_stroke_ff2626_1dp);
                // An amount of zero or less hides the amount view entirely.
                if (data.getRedEnvelopeAmount() > 0) {
                    itemBonusAmountTv.setVisibility(View.VISIBLE);
                    itemBonusAmountTv.setText(mContext.getString(R.string.label_redenvelopes_rmb_mark, CommonUtil.getNumber(data.getRedEnvelopeAmount())));
                } else {
                    itemBonusAmountTv.setVisibility(View.GONE);
                }
                itemBonusAmountTv.setTextColor(mContext.getResources().getColor(R.color.color_assist_FF2626));
                itemPriceDescriptionTv.setText(mContext.getString(R.string.label_pay_price));
                itemCouponsValueTv.setBackgroundResource(R.mipmap.icon_li_ticket_bg_ms);
            }
        }

        /**
         * Hides the self-run tag and discount views and shows the price description; the progress
         * bar shows on the home list or for a non-null SpikeModel whose type is not 2.
         */
        private void showSpikeGoods(Context mContext, SecKillGoodsModel data) {
            itemyTagView.setVisibility(View.GONE);
            itemDiscountTv.setVisibility(View.GONE);
            itemPriceDescriptionTv.setVisibility(View.VISIBLE);
            // Off the home list with a null SpikeModel this condition is false, so the progress
            // views are hidden.
            if (isHome || (spikeModel != null && spikeModel.getType() != 2)) {
                itemProgressBar.setVisibility(View.VISIBLE);
                itemProgressTv.setVisibility(View.VISIBLE);
                itemProgressBar.setMax(100);
                // Progress is out of 100, and 0 is drawn as 1 so a sliver of the bar still shows.
                itemProgressBar.setProgress(data.getSecProgress() == 0 ? 1 : data.getSecProgress());
                RelativeLayout.LayoutParams progressLp = (RelativeLayout.LayoutParams) itemProgressTv.getLayoutParams();
                // Red-packet items with online status 0 show the ended label in white over a
                // background view; others show the percentage in a darker colour.
                if (data.isTlj() && data.getItemOnlineStatus() == 0) {
                    itemProgressBgV.setVisibility(View.VISIBLE);
                    itemProgressTv.setText(mContext.getString(R.string.label_progress_end));
                    itemProgressTv.setTextColor(mContext.getResources().getColor(R.color.color_assist_ffffff));
                    // The label shifts right by 120dp minus 75dp, about 45dp once converted to
                    // pixels.
                    progressLp.leftMargin = CommonUtil.dip2px(120) - CommonUtil.dip2px(75);
                } else {
                    itemProgressBgV.setVisibility(View.GONE);
                    itemProgressTv.setText(mContext.getString(R.string.label_progress, String.valueOf(data.getSecProgress())) + "%");
                    itemProgressTv.setTextColor(mContext.getResources().getColor(R.color.color_assist_C3670B));
                    // Percentage labels sit 12dp from the left edge.
                    progressLp.leftMargin = CommonUtil.dip2px(12);
                }
            } else {
                itemProgressBar.setVisibility(View.GONE);
                itemProgressTv.setVisibility(View.GONE);
                itemProgressBgV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set before rows are bound or tapped; taps made before it is set are dropped.
     */
    public void setOnNotificationClickListener(HomeSpikeGoodsListAdapter.onNotificationClickListener onNotificationClickListener) {
        this.onNotificationClickListener = onNotificationClickListener;
    }

    /**
     * Rebinds every row, since the type 2 off-home button of each row depends on the minutes left
     * until this time.
     */
    public void setFullStartTime(long fullStartTime) {
        this.fullStartTime = fullStartTime;
        notifyDataSetChanged();
    }
}
