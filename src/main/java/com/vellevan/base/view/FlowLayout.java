/*
 * Lays adapter views out in rows, left to right, starting a new row when the next child would pass
 * the content width. The DataSetObserver rebuilds every child on each adapter change. onMeasure
 * and onLayout walk the children with the same wrapping rule, so positions match the measured
 * size. Clicks report the adapter position captured when the child was built.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 流式标签布局：子项从左到右排列，放不下时换行；子项来自 BaseAdapter，点击回调位置
 */
public class FlowLayout extends ViewGroup {
    private BaseAdapter adapter;
    private TagItemClickListener itemClickListener;
    private final int spacing;
    /**
     * Rebuilds all children whenever the adapter calls notifyDataSetChanged.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }
    };

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp, used both between items in a row and between rows.
        spacing = (int) (10 * getResources().getDisplayMetrics().density);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregisters from the old adapter, so its later changes no longer rebuild this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillChildren();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        itemClickListener = listener;
    }

    public void clearAllChild() {
        removeAllViews();
    }

    private void fillChildren() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No convertView is passed, so each rebuild asks the adapter for fresh views.
            View view = adapter.getView(i, null, this);
            view.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(position);
                }
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test keeps the first child of each row on that row even when it is wider
            // than maxWidth; with a width size of 0, every later child starts a new row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += w + spacing;
            // Excludes the trailing spacing; for example, maxWidth 100, spacing 10 and widths 40,
            // 40, 30 give one row of width 90, then 30 on a second row.
            usedWidth = Math.max(usedWidth, x - spacing);
            lineHeight = Math.max(lineHeight, h);
        }
        // Height is every finished row plus its spacing, plus the last row.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Applies the same wrapping rule as onMeasure to the width actually assigned.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
