/*
 * Lists filter entries in a RecyclerView and highlights the row at the inherited selectIndex.
 * Tapping an unselected row first reports its FilterItem to the listener and then moves the
 * selection, so the listener still sees the old index from getSelect. setSelectItem maps an
 * applied filter path back to a row, with row 0 as the fallback.
 */
package com.brisalin.android.live.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.qiniu.bytedanceplugin.model.FilterItem;

import java.util.List;

public class FilterRVAdapter extends SelectRVAdapter<FilterRVAdapter.ViewHolder> {
    private List<FilterItem> mFilterList;
    OnItemClickListener mListener;

    public FilterRVAdapter(List<FilterItem> mFilterList, OnItemClickListener listener) {
        this.mFilterList = mFilterList;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public FilterRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_filter, parent, false);
        FilterRVAdapter.ViewHolder viewHolder = new FilterRVAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterRVAdapter.ViewHolder holder, int position) {
        final FilterItem item = mFilterList.get(position);
        // The background is chosen on every bind, so the notifyItemChanged calls in setSelect are
        // what repaint the old and new rows.
        if (selectIndex == position) {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_select_selector);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_unselect_selector);
        }
        // A null icon path marks the entry that removes the filter; its filter name is not read.
        if (item.getIconPath() != null) {
            // The icon file is decoded from disk on every bind, and no cache is kept here.
            Bitmap bitmap = BitmapFactory.decodeFile(item.getIconPath());
            holder.icon.setImageBitmap(bitmap);
            holder.name.setText(item.getFilterName());
        } else {//清除
            holder.icon.setImageResource(R.drawable.clear);
            holder.name.setText("清除");
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndex != position) {
                    mListener.onItemClick(item);
                    setSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    /**
     * A null path, or one that contains no entry's file name, selects row 0. Otherwise the search
     * starts at index 1, skipping row 0, and the first row whose file name is a substring of path
     * wins. For example, a path that ends in the file name held by row 3 selects 3.
     */
    public void setSelectItem(String path) {
        if (path == null) {
            setSelect(0);
        } else {
            boolean isFind = false;
            for (int i = 1; i < mFilterList.size(); ++i) {
                if (path.contains(mFilterList.get(i).getFileName())) {
                    setSelect(i);
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                setSelect(0);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView name;
        ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item_filter);
            icon = itemView.findViewById(R.id.iv_item_filter);
            name = itemView.findViewById(R.id.tv_item_filter);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FilterItem item);
    }
}
