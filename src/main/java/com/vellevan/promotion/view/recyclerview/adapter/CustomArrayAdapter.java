package com.vellevan.promotion.view.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a List<T> with one item layout: createView gets the inflated item (the layout's
 * root) and wraps it in a holder. Each position is its own view type, so a subclass that builds
 * holders itself in onCreateViewHolder can pick the layout from getItemData(viewType).
 */
public abstract class CustomArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutRes;
    private List<T> data;
    private OnItemClickListener onItemClickListener;

    public CustomArrayAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return data;
    }

    /**
     * Null for a null or empty list.
     */
    public T getItemData(int position) {
        return data != null && data.size() > 0 ? data.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return createView((ViewGroup) view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        onBindView((VH) holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public abstract VH createView(ViewGroup parent);

    public abstract void onBindView(VH holder, T data, int position);

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
