/*
 * Adapter over Integer items whose rows all inflate R.layout.item_empy. The holder's setData
 * ignores its value, so every row looks the same whatever the list holds, and only the item count
 * matters.
 */
package com.brisalin.android.activity.super_in.adpater;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;

public class ShopsListAdapter extends RecyclerArrayAdapter<Integer> {
    private Context context = null;

    public ShopsListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceViewHolder(parent);
    }

    public class BalanceViewHolder extends BaseViewHolder<Integer> {

        public BalanceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_empy);
        }

        /**
         * Leaves the row exactly as inflated.
         */
        @Override
        public void setData(Integer data) {

        }
    }
}
