/*
 * Binds a list of OrderInfo records to item_order rows, showing order number, status text, title,
 * price, quantity, a price summary with a smaller prefix, a product image and the action buttons.
 * Each bind attaches three new click listeners that capture the holder and the order. A click
 * travels through those listeners and ends in OnChildViewListener.onClickType with the button's
 * type code. The context, Glide options and OrderHelp are shared by all rows.
 */
package com.brisalin.android.activity.order.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.order.help.OrderHelp;
import com.brisalin.android.model.OrderInfo;
import com.brisalin.android.utils.CommonUtil;

/**
 * 订单列表
 */

public class OrderListAdapter extends RecyclerArrayAdapter<OrderInfo> {
    /**
     * Glide request options applied to every product image load in setData.
     */
    private RequestOptions options;
    private Context context;
    /**
     * Maps an order status value to the text shown in the status view.
     */
    private OrderHelp orderHelp;
    /**
     * Package-private so the click listener classes can reach it through the holder. It stays null
     * until setOnChildViewListener is called.
     */
    OnChildViewListener onChildViewListener;

    public OrderListAdapter(Context context, RequestOptions options) {
        super(context);
        this.context = context;
        this.options = options;
        orderHelp = new OrderHelp();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new GoodsListViewHolder(parent);
    }

    class GoodsListViewHolder extends BaseViewHolder<OrderInfo> {
        //点击监听在触发时通过它读取当前的 onChildViewListener
        final OrderListAdapter adapter = OrderListAdapter.this;
        private TextView orderNumTv, logisticsTv, commodityTitleTv,
                commodityPriceTv, commodityPriceInfoTv, commodityNumTv,
                seeLogisticsTv, applyAfterSaleTv, confirmCollectGoodsTv;
        private ImageView commodityImgIv;
        private LinearLayout bottomView;

        /**
         * Inflates item_order into parent and looks up each child view once, so setData only has
         * to update them.
         */
        public GoodsListViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_order);
            orderNumTv = $(R.id.order_num_tv);
            logisticsTv = $(R.id.logistics_tv);
            commodityTitleTv = $(R.id.commodity_title_tv);
            commodityPriceTv = $(R.id.commodity_price_tv);
            commodityImgIv = $(R.id.commodity_img_iv);
            commodityPriceInfoTv = $(R.id.commodity_price_info_tv);
            commodityNumTv = $(R.id.commodity_num_tv);
            seeLogisticsTv = $(R.id.see_logistics_tv);
            applyAfterSaleTv = $(R.id.apply_after_sale_tv);
            confirmCollectGoodsTv = $(R.id.confirm_collect_goods_tv);
            bottomView = $(R.id.bottom_view);
        }

        /**
         * Holders are recycled across orders, so setData runs on every bind and replaces the click
         * listeners each time.
         */
        @Override
        public void setData(OrderInfo data) {
            // When the order number is empty the text view is cleared.
            if (!TextUtils.isEmpty(data.getOrderNo())) {
                // The order number is formatted into the label_sales_order_num string resource.
                orderNumTv.setText(context.getString(R.string.label_sales_order_num, data.getOrderNo()));
            } else {
                orderNumTv.setText("");
            }
            //订单物流状态显示
            logisticsTv.setText(orderHelp.getOrderState(data.getOrderStatus()));
            //商品标题显示
            if (!TextUtils.isEmpty(data.getItemTitle())) {
                commodityTitleTv.setText(data.getItemTitle());
            }
            //商品价格显示
            if (data.getSalePrice() != null) {
                commodityPriceTv.setText(getContext().getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getSalePrice())));
            }
            //商品数量
            commodityNumTv.setText("x" + data.getQuantity());
            //商品订单信息，" ¥" 之前的文字设为12sp
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // A null pay amount is shown as 0. The amount is in cents, so intValue keeps every
            // cent: 1290 is shown as 12.9.
            spannableStringBuilder.append(getContext().getString(R.string.label_price_info, data.getQuantity() + "", CommonUtil.getNumber(data.getPayAmount() != null ? data.getPayAmount().intValue() : 0)));
            // The end index is the position of " ¥" plus one and is exclusive, so the span covers
            // the text before it together with the space. For example, with " ¥" at index 5,
            // characters 0 to 5 get size 12 and the rest keep the view's size.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableStringBuilder.toString().indexOf(" ¥") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commodityPriceInfoTv.setText(spannableStringBuilder);
            //商品图片显示
            if (!TextUtils.isEmpty(data.getDefaultPicUrl())) {
                // With an empty picture URL no load is started and the image view is cleared.
                Glide.with(context).load(data.getDefaultPicUrl()).apply(options).into(commodityImgIv);
            } else {
                // Clearing cancels any load still pending for this recycled view, so an image from
                // an earlier order cannot arrive after this bind.
                Glide.with(context).clear(commodityImgIv);
                commodityImgIv.setImageDrawable(null);
            }
            // Rows in the 待发货 status hide the whole button bar. For every other status the bar
            // shows, and the confirm button appears only in 待收货.
            if (data.getOrderStatus() == OrderHelp.STATUS.待发货.getValue()) {
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
                if (data.getOrderStatus() == OrderHelp.STATUS.待收货.getValue()) {
                    confirmCollectGoodsTv.setVisibility(View.VISIBLE);
                } else {
                    confirmCollectGoodsTv.setVisibility(View.GONE);
                }
            }
            //查看物流
            seeLogisticsTv.setOnClickListener(new OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener(this, data));
            //申请售后
            applyAfterSaleTv.setOnClickListener(new OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener(this, data));
            //确认收货
            confirmCollectGoodsTv.setOnClickListener(new OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener(this, data));
        }
    }

    /**
     * Receives the order of the clicked row together with the code of the button that was clicked.
     */
    public interface OnChildViewListener {
        void onClickType(OrderInfo orderInfo, int openType);
    }

    /**
     * Because the listeners read this field at click time, a listener set or replaced later also
     * applies to rows that are already bound.
     */
    public void setOnChildViewListener(OnChildViewListener onChildViewListener) {
        this.onChildViewListener = onChildViewListener;
    }
}
