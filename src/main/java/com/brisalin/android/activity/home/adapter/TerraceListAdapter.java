/*
 * Shows platform types as a list of radio buttons, checked from each model's select flag. A click
 * on a button reports its row position through OnItemClickListener, routed through
 * TerraceListAdapter$1. The adapter never changes the select flags itself. To move the check mark,
 * the caller must update the models and notify the adapter.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.model.PlatformTypeListModel;

import java.util.List;

public class TerraceListAdapter extends RecyclerView.Adapter<TerraceListAdapter.ViewHolder> {

    /**
     * Keeps the list passed in, so later changes to it show after a notify call.
     */
    private List<PlatformTypeListModel> mList;

    public TerraceListAdapter(List<PlatformTypeListModel> mList) {
        this.mList = mList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton rbTerrace;

        private ViewHolder(View view) {
            super(view);
            rbTerrace = view.findViewById(R.id.rb_terrace);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PlatformTypeListModel platformTypeListModel = mList.get(position);
        // A null entry is skipped, so that row keeps whatever the recycled holder last showed.
        if (platformTypeListModel != null) {
            holder.rbTerrace.setChecked(platformTypeListModel.isSelect());
            holder.rbTerrace.setText(platformTypeListModel.getChName());
            // A new listener is attached on each bind and holds the position given at bind time.
            holder.rbTerrace.setOnClickListener(new TerraceListAdapter$1(this, position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_terrace_list, parent, false));
    }

    /**
     * Package-private so TerraceListAdapter$1 can read it directly. It may be null.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        /**
         * Receives the position of the clicked row.
         */
        void setOnItemClickListener(int position);
    }
}
