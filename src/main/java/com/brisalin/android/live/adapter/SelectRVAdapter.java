/*
 * Tracks one selected row for RecyclerView adapters; selectIndex starts at 0 by Java default, so
 * the first row begins selected.
 */
package com.brisalin.android.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectRVAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected int selectIndex;

    public void setSelect(int position) {
        if (selectIndex != position) {
            int pos = selectIndex;
            selectIndex = position;
            // Rebinding both rows moves the highlight.
            notifyItemChanged(pos);
            notifyItemChanged(position);
        }
    }

    public int getSelect() {
        return selectIndex;
    }
}
