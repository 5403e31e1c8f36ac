/*
 * Binds a list of live goods to rows built in code: an image beside a name above a red price. Taps
 * on a row go to the public listener with that row's good. The list is the caller's own, not a
 * copy. Subclasses change only the picture size through imageSize, which onCreateViewHolder turns
 * into pixels for each new holder.
 */
package com.meltara.speech.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.util.DensityUtil;
import com.meltara.speech.utils.ImageLoader;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoGood;

import java.util.List;

/** The goods strip of a live page: picture, name and price; a tap goes to onItemClickListener. */
public class LiveGoodsAdapter extends RecyclerView.Adapter<LiveGoodsAdapter.GoodsHolder> {
    public interface OnItemClickListener {
        void onItemClick(LiveVideoGood goods);
    }

    /**
     * Read when a row is tapped, not when it is bound, so it can be set or replaced after rows
     * exist; while null, taps do nothing.
     */
    public OnItemClickListener onItemClickListener;
    /** Shared with the page, which changes it and notifies. */
    protected final List<LiveVideoGood> goods;

    public LiveGoodsAdapter(List<LiveVideoGood> goods) {
        this.goods = goods;
    }

    /** Picture size in dp. */
    protected int imageSize() {
        return 60;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // imageSize is in dp and becomes px here: 60 here, 100 in MallGoodsAdapter. The row is a
        // horizontal LinearLayout by default.
        return new GoodsHolder(new LinearLayout(parent.getContext()), DensityUtil.dp2px(imageSize()));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        LiveVideoGood item = goods.get(position);
        holder.name.setText(item.getAdName());
        holder.price.setText(item.getPrice());
        ImageLoader.getInstance().loadImage(holder.itemView.getContext(), item.getIcon(), holder.image);
        // The good is captured at bind time, and each rebind replaces the listener, so a row
        // always reports the good it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public static class GoodsHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name, price;

        GoodsHolder(LinearLayout row, int imageSize) {
            super(row);
            // setPadding takes raw pixels, so this 8 is not scaled by screen density the way the
            // image size is.
            row.setPadding(8, 8, 8, 8);
            image = new ImageView(row.getContext());
            row.addView(image, imageSize, imageSize);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(row.getContext());
            price = new TextView(row.getContext());
            price.setTextColor(Color.RED);
            texts.addView(name);
            texts.addView(price);
            row.addView(texts);
        }
    }
}
