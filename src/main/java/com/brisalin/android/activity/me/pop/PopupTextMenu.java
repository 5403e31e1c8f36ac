package com.brisalin.android.activity.me.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A drop-down menu of text items on a background picture; a tap remembers the item's index and
 * hands its position and text to the listener.
 */
public class PopupTextMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position, String content);
    }

    private OnItemClickListener onItemClickListener;
    private int menuIndex = 0;

    public PopupTextMenu(Context context, String[] items, int backgroundRes) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(backgroundRes);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                menuIndex = position;
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, items[position]);
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the menu just below the anchor view. */
    public void showLocation(View anchor) {
        showAsDropDown(anchor);
    }

    /** The index of the item last tapped (0 before any tap). */
    public int getMenuIndex() {
        return menuIndex;
    }
}
