// Stands in for the mini-game SDK's delegating list adapter: each row uses the first delegate that
// takes it.
package com.cmcm.cmgame.ui.recycler.adapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.ui.recycler.delegate.ItemDelegate;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapterHost<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ItemDelegate<T, RecyclerView.ViewHolder>> delegates = new ArrayList<>();
    private final List<T> data = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void addDelegate(ItemDelegate<T, ? extends RecyclerView.ViewHolder> delegate) {
        delegates.add((ItemDelegate<T, RecyclerView.ViewHolder>) delegate);
    }

    public void setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(data.get(position), position)) return i;
        }
        throw new IllegalStateException("no delegate for item " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDelegate<T, RecyclerView.ViewHolder> delegate = delegates.get(viewType);
        return delegate.onCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(delegate.getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).onBindViewHolder(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
