/*
 * Fills the flow layout with one view per adapter item and sends clicks on any of them to a single
 * tag click listener, together with the item position. Views are rebuilt from scratch on
 * setAdapter and on each onChanged call, so changes to the adapter's list appear only after
 * onChanged.
 */
package com.brisalin.android.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Flow of tags made by a {@link TagAdapter}; {@link #onChanged()} rebuilds them after the list changed. */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        onChanged();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // The loop index is copied into a final local so each click handler keeps its own
            // position.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }
}
