/*
 * RecyclerView adapter that shows a list of strings, one per row, in a TextView that each holder
 * looks up once when it is inflated.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;

import java.util.List;

public class SideHistoryAdapter extends RecyclerView.Adapter<SideHistoryAdapter.ViewHolder> {
    private List<String> mList;
    private OnItemClickListener onItemClickListener;

    public SideHistoryAdapter(List<String> mList) {
        // Keeps the caller's list reference, so row count and text follow that list once the
        // adapter is notified.
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_side_history, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // i indexes the list directly; unlike SideAdapter there is no header offset.
        viewHolder.tvHistory.setText(mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Row tap callback that takes a row position.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(int position);
    }


    /**
     * Holds the history TextView for one inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHistory;

        public ViewHolder(View view) {
            super(view);
            tvHistory = view.findViewById(R.id.tvHistory);
        }
    }
}
