// Stands in for the mini-game SDK's list item delegate: one row kind of a delegating adapter.
package com.cmcm.cmgame.ui.recycler.delegate;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> {
    public abstract int getItemLayoutId();

    public abstract boolean isForViewType(T data, int position);

    public abstract VH onCreateViewHolder(View view);

    public abstract void onBindViewHolder(VH holder, T data, int position);
}
