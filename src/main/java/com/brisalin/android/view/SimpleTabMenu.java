/*
 * Shows a horizontal row of text tabs on a white background and tracks the selected one. setItems
 * replaces all tabs, gives each one a click listener carrying its index, and selects the first.
 * tabClick recolors every child so only the chosen tab is highlighted, then reports that tab's
 * text and index to the registered TabClickListener.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisalin.android.R;

public class SimpleTabMenu extends LinearLayout {

    private Context context = null ;
    private String[] items = null ;
    private TabClickListener tabClickListener = null ;

    public SimpleTabMenu(Context context) {
        super(context);
        init(context);
    }

    public SimpleTabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleTabMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context ;
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setItems(String[] items) {
        // Null or empty arrays are ignored, so the current tabs and items stay in place.
        if (items == null || items.length == 0) {
            return;
        }
        removeAllViews();
        this.items = items ;
        // Old tabs are removed first, so each child's index matches the new items array.
        for (int i = 0 ; i < items.length; i ++) {
            TextView tvItem = (TextView) LayoutInflater.from(context).inflate(R.layout.view_simple_tab_menu_item, this, false);
            tvItem.setText(items[i]);
            tvItem.setOnClickListener(new SimpleTabMenu$1(this, i));
            addView(tvItem);
        }
        // Selecting tab 0 notifies the listener at once, so a listener registered before setItems
        // gets an initial callback and one registered afterwards does not.
        tabClick(0);
    }

    final void tabClick(int index) {
        for (int i = 0 ; i < getChildCount(); i ++) {
            TextView tvItem = (TextView) getChildAt(i);
            // The selected tab gets the highlight color and every other child gets the grey one.
            if (i == index) {
                tvItem.setTextColor(Color.parseColor("#DA9C29"));
            } else {
                tvItem.setTextColor(Color.parseColor("#999999"));
            }
        }
        if (tabClickListener != null) {
            // The index must be below items.length, or this throws ArrayIndexOutOfBoundsException
            // after the colors have already changed.
            tabClickListener.itemClick(items[index], index);
        }
    }

    public interface TabClickListener {
        void itemClick(String itemStr, int index) ;
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
