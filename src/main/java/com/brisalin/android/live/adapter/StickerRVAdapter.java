/*
 * Lists sticker entries in a RecyclerView and highlights the row at the inherited selectIndex. A
 * tap on an unselected row passes its StickerItem to the listener first and only then moves the
 * selection. This adapter has no path lookup, so the selection changes only through taps or direct
 * setSelect calls.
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
import com.qiniu.bytedanceplugin.model.StickerItem;

import java.util.List;

public class StickerRVAdapter extends SelectRVAdapter<StickerRVAdapter.ViewHolder> {
    private List<StickerItem> mStickerList;
    OnItemClickListener mListener;

    /**
     * Keeps a reference to the given list rather than a copy, so later changes to it show up only
     * after the adapter is notified.
     */
    public StickerRVAdapter(List<StickerItem> mStickerList, OnItemClickListener listener) {
        this.mStickerList = mStickerList;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_sticker, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StickerItem item = mStickerList.get(position);
        if (selectIndex == position) {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_select_selector);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_unselect_selector);
        }
        // A null icon path marks the entry that removes the sticker; its sticker name is not
        // shown.
        if (item.getIconPath() != null) {
            // The icon is decoded from the file on each bind, without caching.
            Bitmap bitmap = BitmapFactory.decodeFile(item.getIconPath());
            holder.icon.setImageBitmap(bitmap);
            holder.name.setText(item.getStickerName());
        } else {//清除
            holder.icon.setImageResource(R.drawable.clear);
            holder.name.setText("清除");
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time. Tapping the row that is already
                // selected does nothing, so reselecting never re-sends the item.
                if (selectIndex != position) {
                    mListener.onItemClick(item);
                    setSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStickerList.size();
    }

    /**
     * Holds the three child views found once for each inflated item_sticker layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView icon;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item_sticker);
            icon = itemView.findViewById(R.id.iv_item_sticker);
            name = itemView.findViewById(R.id.tv_item_sticker);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(StickerItem item);
    }
}
