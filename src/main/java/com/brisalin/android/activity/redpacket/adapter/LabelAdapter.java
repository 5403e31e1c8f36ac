/*
 * Adapter over a list of FreeItemModel whose rows each inflate item_lable_account; the holder
 * binds no item data, so every row shows the layout as inflated.
 */
package com.brisalin.android.activity.redpacket.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.FreeItemModel;

/**
 * @Description 标签
 */


public class LabelAdapter extends RecyclerArrayAdapter<FreeItemModel> {
    

    public LabelAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows use the same holder.
        return new LabelViewHolder(parent);
    }

    class LabelViewHolder extends BaseViewHolder<FreeItemModel> {

        public LabelViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_lable_account);
        }
        
    }

}
