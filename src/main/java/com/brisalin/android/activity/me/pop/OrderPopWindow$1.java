/*
 * Binds each OrderFilterModel in OrderPopWindow's list to a tag TextView. Each tag gets the
 * popup's itemWidth, a selected or unselected colour and background chosen by the item's isSelect
 * flag, the model title, and a fresh OrderPopWindow$1$1 listener that holds its position. The
 * popup's package-private mContext, itemWidth and clickListener are read directly through
 * orderPopWindow.
 */
package com.brisalin.android.activity.me.pop;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.OrderFilterModel;
import com.brisalin.android.view.MyViewHolder;

class OrderPopWindow$1 extends CustomArrayAdapter {
    final OrderPopWindow orderPopWindow;

    OrderPopWindow$1(OrderPopWindow orderPopWindow, int item_order_tags) {
        super(item_order_tags);
        this.orderPopWindow = orderPopWindow;
    }

    public void onBindView(MyViewHolder holder, OrderFilterModel model, int position) {
        TextView text = holder.getTextView(R.id.tvText);
        text.getLayoutParams().width = this.orderPopWindow.itemWidth;
        if (((OrderFilterModel) this.getItemData(position)).isSelect()) {
            text.setTextColor(this.orderPopWindow.mContext.getResources().getColor(R.color.color_assist_FF0E38));
            text.setBackgroundResource(R.drawable.shape_rect_solid_fff0f3_r16);
        } else {
            text.setTextColor(this.orderPopWindow.mContext.getResources().getColor(R.color.color_assist_444444));
            text.setBackgroundResource(R.drawable.shape_bg_f5f5f5_round_15);
        }

        text.setText(model.getTitle());
        // A new listener on every bind captures the position at bind time, and that position is
        // what onItemClick receives.
        text.setOnClickListener(new OrderPopWindow$1$1(this, position));
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    /**
     * Untyped entry point from CustomArrayAdapter; it casts and delegates to the typed overload,
     * so holders must be MyViewHolder and items OrderFilterModel.
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object model, int position) {
        this.onBindView((MyViewHolder)holder, (OrderFilterModel)model, position);
    }
}
