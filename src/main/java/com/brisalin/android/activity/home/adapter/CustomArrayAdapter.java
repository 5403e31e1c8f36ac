/*
 * Generic RecyclerView adapter that holds a list of T, inflates one layout resource per row and
 * leaves holder creation and binding to subclasses through createView and onBindView. When
 * layoutRes is nonzero, onCreateViewHolder inflates it and passes the result to
 * createView(ViewGroup). When it is zero, it calls createView(parent, viewType), which returns
 * null unless a subclass overrides it. onBindViewHolder attaches click and long-click handlers
 * that report the bound position to the registered listeners, then hands off to onBindView.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CustomArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so PositionClickListener can read it; it is read on each click, so a
     * listener set after binding is still used.
     */
    OnItemClickListener onItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;

    /**
     * Keeps the caller's list reference and rebinds all rows; passing null makes getItemCount
     * return 0.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return data;
    }

    /**
     * Returns null when the list is null or empty; otherwise the position goes straight to
     * List.get.
     */
    public T getItemData(int position) {
        if (data != null && data.size() > 0) {
            return data.get(position);
        } else {
            return null;
        }
    }

    private List<T> data;

    private int layoutRes;

    /**
     * A layoutRes of 0 means nothing is inflated and holder creation falls to createView(parent,
     * viewType).
     */
    public CustomArrayAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (layoutRes != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        }
        // The inflated view is cast to ViewGroup, so a nonzero layoutRes must have a ViewGroup as
        // its root.
        return view != null ? createView((ViewGroup) view) : createView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new PositionClickListener(this, position));
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongItemClickListener != null) {
                    onLongItemClickListener.onItemLongClick(position);
                    return false;
                }
                return false;
            }
        });
        // The unchecked cast relies on the holder having come from createView, which returns VH.
        onBindView((VH) holder, data.get(position), position);

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return data != null && data.size() >= 1 ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so createView(parent, viewType) receives the row
        // position as viewType.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener) {
        this.onLongItemClickListener = listener;
    }

    public abstract VH createView(ViewGroup parent);

    public VH createView(ViewGroup parent, int viewType) {
        return null;
    }

    public abstract void onBindView(VH holder, T t, int position);


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface OnLongItemClickListener {
        void onItemLongClick(int position);
    }
}
