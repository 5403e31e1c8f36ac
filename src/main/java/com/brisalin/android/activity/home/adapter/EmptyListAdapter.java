/*
 * RecyclerArrayAdapter of strings whose rows all inflate the fixed item_empy layout; the holder
 * binds nothing, so every row looks the same whatever string it holds.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;

public class EmptyListAdapter extends RecyclerArrayAdapter<String> {
    public EmptyListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsListViewHolder(parent);
    }

    class GoodsListViewHolder extends BaseViewHolder<String> {

        GoodsListViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_empy);
        }
    }
}
