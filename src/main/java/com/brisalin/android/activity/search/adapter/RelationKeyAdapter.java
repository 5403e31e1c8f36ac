/*
 * Binds each string in the list to the item_Tv text view of an item_search_pop row, using the
 * shared array adapter and a generic view holder.
 */
package com.brisalin.android.activity.search.adapter;

import android.view.ViewGroup;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.view.MyViewHolder;

public class RelationKeyAdapter extends CustomArrayAdapter<String, MyViewHolder> {

    public RelationKeyAdapter() {
        super(R.layout.item_search_pop);
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, String data, int position) {
        // Each row shows only the raw string; the position is not used.
        holder.setText(R.id.item_Tv,data);
    }

}
