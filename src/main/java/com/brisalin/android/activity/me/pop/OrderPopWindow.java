/*
 * Shows a drop-down of filter tags in a CustomRecyclerView and reports which tag was tapped. init
 * inflates the layout, sizes the tags, and attaches an OrderPopWindow$1 adapter that renders each
 * item and reads mContext, itemWidth and clickListener from this popup. The listener is read at
 * click time, so setItemOnclickListener can be called before or after showing.
 * notifyDataSetChanged swaps in a new list.
 */
package com.brisalin.android.activity.me.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.OrderFilterModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：筛选 PopWindow
 */
public class OrderPopWindow<T extends OrderFilterModel> extends PopupWindow {
    Context mContext;
    private CustomRecyclerView<CustomArrayAdapter<T, MyViewHolder>> popuCustomRecyclerView;
    private CustomArrayAdapter<T, MyViewHolder> customArrayAdapter;
    private List<T> list;
    /**
     * Package-private so tag click listeners can reach it; while it is null, taps are ignored.
     */
    CustomArrayAdapter.OnItemClickListener clickListener;
    /**
     * Width of each tag: the screen width less 72dp, split into four. With a 1080 px screen and
     * 72dp equal to 216 px, each tag is 216 px wide.
     */
    int itemWidth;

    public OrderPopWindow(Context context, List<T> list) {
        super(context);
        mContext = context;
        this.list = list;
        init();
    }

    /**
     * The list field and the adapter's data are replaced. The adapter is then asked to redraw.
     */
    public void notifyDataSetChanged(List<T> list) {
        this.list = list;
        customArrayAdapter.setData(list);
        customArrayAdapter.notifyDataSetChanged();
    }

    public List<T> getList() {
        return this.list;
    }

    public void setItemOnclickListener(CustomArrayAdapter.OnItemClickListener onItemOnclickListener) {
        this.clickListener = onItemOnclickListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_filter_window, null);
        setContentView(contentView);
        // Focusable and outside-touchable with a non-null background, so a touch outside the popup
        // or the back key dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemWidth = (CommonUtil.getScreenWidth() - CommonUtil.dip2px(72)) / 4;

        popuCustomRecyclerView = (CustomRecyclerView) contentView.findViewById(R.id.popuCustomRecyclerView);
        customArrayAdapter = new OrderPopWindow$1(this, R.layout.item_order_tags);
        // The adapter is attached with an empty list first, then filled with the list given to the
        // constructor.
        popuCustomRecyclerView.setListAdapter(customArrayAdapter, new ArrayList<>());
        customArrayAdapter.setData(list);
    }
}
