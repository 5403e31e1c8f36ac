/*
 * Grid adapter for zero-price offers. Each row shows a Glide thumbnail, a title, a spanned price
 * line that pairs a red free price with the struck-through market price, and a count of claims.
 * Every row shares the context and the Glide RequestOptions passed to the constructor. On API 21
 * and up, each row background also gets an outline from CommonUtils.
 */
package com.brisalin.android.activity.vip.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.FreeItemModel;
import com.brisalin.android.utils.CommonUtils;

public class ZeroPurchaseAdapter extends RecyclerArrayAdapter<FreeItemModel> {
    private Context context = null;
    /**
     * Applied to every thumbnail load, so placeholders and transformations are set once by the
     * caller.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions = null;


    public ZeroPurchaseAdapter(Context context, com.bumptech.glide.request.RequestOptions requestOptions) {
        super(context);
        this.context = context;
        this.requestOptions = requestOptions;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZeroPurchaseViewHolder(parent);
    }

    private class ZeroPurchaseViewHolder extends BaseViewHolder<FreeItemModel> {
        private ImageView itemImageView = null;
        private TextView titleView = null;
        private TextView originalPriceView = null;
        private TextView receiveNumView = null;
        private TextView toReceiveView = null;
        private RelativeLayout itemBgLayout = null;

        ZeroPurchaseViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_vip_zero_purchase);
            itemImageView = $(R.id.item_img_iv);
            titleView = $(R.id.item_title_tv);
            originalPriceView = $(R.id.item_original_price_tv);
            receiveNumView = $(R.id.receive_num_tv);
            toReceiveView = $(R.id.to_receive_tv);
            itemBgLayout = $(R.id.item_bg_rl);
        }

        @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
        @Override
        public void setData(FreeItemModel data) {
            // Requests a thumbnail sized to 140dp by 140dp in pixels, so the server-side image
            // matches the view size on each screen density.
            com.bumptech.glide.Glide.with(context).load(CommonUtils.getThumbnailUrl(data.getItemPicUrl(), CommonUtils.dp2px(context, 140), CommonUtils.dp2px(context, 140), 1.0f)).apply(requestOptions).into(itemImageView);
            // View outlines exist only from API 21.
            if(Build.VERSION.SDK_INT >= 21) {
                itemBgLayout.setOutlineProvider(CommonUtils.createOutlineProvider(CommonUtils.dp2px(context, 132), context.getApplicationContext(), CommonUtils.dp2px(context, 260)));
            }

            titleView.setText(data.getTitle());
            // Free price followed by the struck-through original price
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(context.getString(R.string.label_rmb_mark, "0.00"));
            builder.append(" ");
            builder.append(context.getString(R.string.label_rmb_mark, CommonUtils.formatMoney(data.getMktPrice())));
            builder.setSpan(new StrikethroughSpan(), builder.toString().indexOf(" ") + 1, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(18, true), 1, builder.toString().indexOf(" ") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#C8161D")), 0, builder.toString().indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            originalPriceView.setText(builder);

            // Shows the sold quantity through the receive-count label.
            receiveNumView.setText(context.getString(R.string.label_receive_num, data.getSoldQuantity()));
        }
    }
}
