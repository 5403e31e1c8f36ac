/*
 * Shows strings as small grey text chips, copied once from the list given to the constructor. If
 * the RecyclerView has no layout manager when the adapter attaches, it gets a horizontal one.
 */
package com.meltara.speech.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/** An ad's tags in a row. */
public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A private copy: later changes to the caller's list are not seen, and no setter replaces it.
     */
    private final List<String> tags = new ArrayList<>();

    public TagAdapter(List<String> tags) {
        // A null list gives an adapter with zero items.
        if (tags != null) this.tags.addAll(tags);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A layout manager set before attaching is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tag = new TextView(parent.getContext());
        // 12 is in sp, TextView's default unit. The padding is 6 dp left and right and 2 dp top
        // and bottom.
        tag.setTextSize(12);
        tag.setTextColor(Color.GRAY);
        tag.setPadding(DensityUtil.dp2px(6), DensityUtil.dp2px(2), DensityUtil.dp2px(6), DensityUtil.dp2px(2));
        return new RecyclerView.ViewHolder(tag) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
