/*
 * A generic adapter for one item layout. It keeps its own copy of the data, inflates layoutId for
 * every holder and leaves filling each row to bindItem in the subclass. Taps go to the public
 * listener with the adapter and the row's current position. Holder caches looked-up child views by
 * id, so bindItem can call getView or setText cheaply on each rebind.
 */
package com.meltara.speech.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items of one layout; a list without a layout manager lays them out in a row. */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleRecyclerAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(SimpleRecyclerAdapter<?> adapter, int position);
    }

    public OnItemClickListener onItemClickListener;
    private final int layoutId;
    /**
     * An owned copy; after construction only setData changes it.
     */
    private final List<T> data = new ArrayList<>();

    public SimpleRecyclerAdapter(int layoutId) {
        this(layoutId, null);
    }

    public SimpleRecyclerAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        if (data != null) this.data.addAll(data);
    }

    /**
     * Replaces everything and redraws all rows; a null list empties the adapter.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public abstract void bindItem(Holder holder, T item);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the root its layout params from the
        // parent.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bindItem(holder, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it follows moves. It can be NO_POSITION (-1)
            // if the row was removed before layout.
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public Holder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = views.get(id);
            // A null lookup result is found null again next time, so an id missing from the layout
            // is searched on each call.
            if (view == null) views.put(id, view = itemView.findViewById(id));
            return view;
        }

        /**
         * Throws ClassCastException if the id is not a TextView; returns the holder for chaining.
         */
        public Holder setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
