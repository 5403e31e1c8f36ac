/*
 * Binds hot-goods rows. Each GoodsModel fills an image, a popularity badge, an optional
 * recommendation with avatar, a title, a mixed-size price, a coupon or shopping label and a
 * commission amount. The item image is chosen by first requesting the guide picture into a
 * separate target. Success loads the guide picture into the view, and failure falls back to the
 * item picture. boundData records which model a recycled holder currently shows, so callbacks from
 * an earlier bind are dropped.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.help.GoodsHelp;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.glide.GlideHelp;

public class HotGoodsListAdapter extends RecyclerArrayAdapter<GoodsModel> {

    private Context context;
    /**
     * 34% of the screen width in pixels, and 0 when the screen size is unknown; e.g. 1080px gives
     * 367.2, which is applied as 367.
     */
    private float imageWidth;

    public HotGoodsListAdapter(Context context) {
        super(context);
        this.context = context;
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            imageWidth = point.x * 0.34f;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotGoodsListViewHolder(parent);
    }

    class HotGoodsListViewHolder extends BaseViewHolder<GoodsModel> {

        private ImageView ivHeaderPic;
        private ImageView ivItemImage;

        private LinearLayout viewHeaderImageViewBg;

        private TextView tvNumberUser;
        private TextView tvRecommend;
        private TextView itemTitleTv;
        private TextView tvBonusAmount;

        private TextView tvCouponsValue;

        private TextView itemNowPriceTv;
        private TextView tvPriceDescription;
        private TextView tvRob;

        private View lineV;

        /**
         * Compared by identity in the Glide callbacks; a result for a model this holder no longer
         * shows is ignored.
         */
        private GoodsModel boundData;

        HotGoodsListViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_hot_goods_list);
            ivHeaderPic = $(R.id.ivHeaderPic);

            ivItemImage = $(R.id.ivItemImage);

            viewHeaderImageViewBg = $(R.id.viewHeaderImageViewBg);
            tvNumberUser = $(R.id.tvNumberUser);
            tvRecommend = $(R.id.tvRecommend);
            itemTitleTv = $(R.id.itemTitleTv);

            tvBonusAmount = $(R.id.tvBonusAmount);
            tvCouponsValue = $(com.vellevan.life.R.id.tvCouponsValue);
            itemNowPriceTv = $(R.id.itemNowPriceTv);
            tvPriceDescription = $(R.id.tvPriceDescription);

            tvRob = $(R.id.tvRob);

            lineV = $(R.id.line_v);
        }

        @Override
        public void setData(final GoodsModel data) {

            ivItemImage.getLayoutParams().width = (int) imageWidth;
            ivItemImage.getLayoutParams().height = (int) imageWidth;
            tvRob.setVisibility(View.VISIBLE);
            boundData = data;

            // This rounded request only tests whether the guide picture loads; its drawable is
            // never shown. The callbacks start the real load into ivItemImage.
            Glide.with(context).load(data.getGuidePicUrl()).apply(GlideHelp
                    .createOptions()
                    .setContext(context)
                    .setRadius(8)
                    .setCornerType(GlideHelp.CornerType.ALL)
                    .getOptions())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (boundData != data) {
                                return;
                            }
                            // The guide picture loaded, so it is requested again through
                            // loadImage, with no corner radius, straight into the view.
                            loadImage(context, data.getGuidePicUrl(), ivItemImage, 0);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (boundData != data) {
                                return;
                            }
                            // The guide picture failed, so the item picture is shown instead.
                            loadImage(context, data.getItemPicUrl(), ivItemImage, 0);
                        }
                    });


            // The download count is formatted with the given unit; an empty result hides the whole
            // badge.
            String tvNumber = CommonUtil.getFormatterNumberLong(data.getDownloadCount(), "万");
            if (TextUtils.isEmpty(tvNumber)) {
                viewHeaderImageViewBg.setVisibility(View.GONE);
            } else {
                viewHeaderImageViewBg.setVisibility(View.VISIBLE);
                tvNumberUser.setText("热度" + tvNumber);
            }

            // A subtitle turns on both the recommendation text and the avatar. The avatar uses the
            // launcher icon for placeholder and error.
            if (!TextUtils.isEmpty(data.getSubTitle())) {
                tvRecommend.setText(data.getSubTitle());
                tvRecommend.setVisibility(View.VISIBLE);
                ivHeaderPic.setVisibility(View.VISIBLE);
                loadImage(context, data.getHeadPic(), ivHeaderPic, R.mipmap.ic_launcher_round);
            } else {
                tvRecommend.setVisibility(View.GONE);
                ivHeaderPic.setVisibility(View.GONE);
            }

            // Falls back to the full title when the short title is empty.
            String text = TextUtils.isEmpty(data.getItemTitle()) ? data.getItemFullTitle() : data.getItemTitle();
            itemTitleTv.setText(text);

            // The first character gets 12sp and the rest 20sp. When a '.' exists, the digits after
            // it get a further 12sp span. E.g. for formatted text 'X12.50': 'X' is 12sp, '12.50'
            // is 20sp, and '50' also carries 12sp.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemDiscountPrice())));
            ssb.setSpan(new AbsoluteSizeSpan(20, true), 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (ssb.toString().contains(".")) {
                ssb.setSpan(new AbsoluteSizeSpan(12, true), ssb.toString().indexOf(".") + 1, ssb.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            itemNowPriceTv.setText(ssb);

            // The shown amount is read from data.getCoupon(), not from the object GoodsHelp
            // returns.
            if (GoodsHelp.getInstens().getCoupon(data) != null) {
                tvPriceDescription.setText(context.getString(R.string.label_coupon_last));
                tvCouponsValue.setText(context.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.getCoupon().getCouponMoney())));
                tvCouponsValue.setVisibility(View.VISIBLE);
            } else {
                tvCouponsValue.setVisibility(View.GONE);
                tvPriceDescription.setText(context.getString(R.string.label_shoping));
            }

            // The comparison uses intValue, which truncates, so a commission of 0.8 counts as 0
            // and is hidden.
            if (data.getTotalComm() != null && data.getTotalComm().intValue() > 0) {
                tvBonusAmount.setVisibility(View.VISIBLE);
                tvBonusAmount.setText(context.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));
            } else {
                // INVISIBLE keeps the label's space so the row layout does not shift.
                tvBonusAmount.setVisibility(View.INVISIBLE);
            }

            // The line appears only on the row at adapter position 0.
            if (getAdapterPosition() == 0) {
                lineV.setVisibility(View.VISIBLE);
            } else {
                lineV.setVisibility(View.GONE);
            }

            lineV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        /**
         * The same resource serves as both placeholder and error image; the item image passes 0
         * for it.
         */
        private void loadImage(Context context, String url, ImageView imageView, int placeholder) {
            GlideHelp options = GlideHelp
                    .createOptions()
                    .setContext(context)
                    .setPlaceholderRes(placeholder)
                    .setErrorRes(placeholder);
            Glide.with(context).load(url).apply(options.getOptions()).into(imageView);
        }
    }
}
