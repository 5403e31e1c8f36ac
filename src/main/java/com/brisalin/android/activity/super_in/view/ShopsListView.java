/*
 * Shows a titled grid of BrandsModel items with square images, for embedding in other views such
 * as SupermarketView. init sizes the images from the screen width, and initView builds the grid
 * adapter with that size. setData replaces the whole list and shows or hides the title bar. A tap
 * is reported to the OnItemClickListener, and the tapped item's title is first added to the DotLog
 * passed to setDotLog. No listener means nothing is logged or reported.
 */
package com.brisalin.android.activity.super_in.view;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.super_in.adpater.ItemShopsListAdapter;
import com.brisalin.android.activity.super_in.listener.OnItemClickListener;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BrandsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.view.ListRelativeLayoutView;

import java.util.List;

public class ShopsListView extends ListRelativeLayoutView {
    private int imageWidth;
    private OnItemClickListener listener = null;
    private String eventName = null;
    private DotLog dotLog = null;
    private FrameLayout title_view;
    private TextView title_Tv;

    public ShopsListView(Context context) {
        super(context);
    }

    public ShopsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes a null title, so the title bar is hidden.
     */
    public void setData(List<BrandsModel> list) {
        setData(list, null);
    }

    /**
     * A null list hides the whole view, while an empty list keeps it visible with an empty grid. A
     * null or empty title hides the title bar; any other title is shown in it.
     */
    public void setData(List<BrandsModel> list, String title) {
        if (list == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            title_view.setVisibility(VISIBLE);
            title_Tv.setText(title);
        } else {
            title_view.setVisibility(GONE);
        }
        // Clearing before addAll makes each call replace the items instead of appending to them.
        listAdapter.clear();
        listAdapter.addAll(list);
        listAdapter.notifyDataSetChanged();
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setDotLog(DotLog dotLog) {
        this.dotLog = dotLog;
    }

    @Override
    public void init() {
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            // Four images share one row, after 44dp is taken off the screen width. For example, a
            // 1080 px screen with dip2px(44) returning 132 gives (1080 - 132) / 4 = 237 px. If the
            // screen size comes back null, imageWidth stays 0.
            imageWidth = (point.x - CommonUtil.dip2px(44))/4;
        }
    }

    @Override
    public void initView() {
        title_view =findViewById(R.id.title_view);
        title_Tv =findViewById(com.vellevan.life.R.id.title_tv);
        recyclerView.setFocusableInTouchMode(false);
        initRecyclerView(1, 4);
        // imageWidth is read at this point and fixed into the image request options. A later
        // change to it does not resize images in an adapter that already exists.
        listAdapter = new ItemShopsListAdapter(context, RequestOptionsUtil.getOptions(context, new int[]{imageWidth, imageWidth}, 0));
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps are ignored unless a listener is set, so the DotLog is only committed for
                // taps that are also reported.
                if (listener != null) {
                    BrandsModel model = (BrandsModel) listAdapter.getItem(position);
                    // The same DotLog from setDotLog gets the shop title and is committed on each
                    // tap, so it carries whatever tab fields the caller put in it.
                    if (dotLog != null) {
                        dotLog.add("shop_name", model.getTitle()).commit();
                    }
                    listener.onItemClick(model);
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.view_shops_list;
    }
}
