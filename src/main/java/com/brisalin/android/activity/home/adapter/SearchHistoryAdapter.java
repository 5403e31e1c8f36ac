/*
 * RecyclerView adapter that shows the name of each SortModel in a list and reports row taps by
 * position. Each bind attaches a new SearchHistoryAdapter$1 to the row container, and that
 * listener forwards the bound position to the listener set through setOnItemClickListener. The
 * constructor keeps the caller's list reference, so later changes to that list show here once the
 * adapter is notified.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.model.SortModel;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>{
    private List<SortModel> mList;
    /**
     * Package-private so SearchHistoryAdapter$1 can read it on each click; it stays null until
     * setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;

    public SearchHistoryAdapter(List<SortModel> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SearchHistoryAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_history, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        SortModel sortModel = mList.get(position);
        // A null entry gets no text and no new click listener, so a recycled holder keeps what an
        // earlier row bound to it.
        if (sortModel != null) {
            viewHolder.tvCity.setText(sortModel.getName());
            // A new listener replaces the previous one on every bind, so the captured position is
            // always the one from the latest bind.
            viewHolder.llContainer.setOnClickListener(new SearchHistoryAdapter$1(this, position));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Row tap callback; the int it receives is the adapter position, which here is also the list
     * index.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(int position);
    }

    /**
     * Finds the container and the city text view once for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContainer;
        public TextView tvCity;

        public ViewHolder(View view) {
            super(view);
            llContainer = view.findViewById(R.id.llContainer);
            tvCity = view.findViewById(R.id.tvCity);
        }
    }
}
