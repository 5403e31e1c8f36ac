/*
 * Shows a grid of square images for one found item. The URLs come from a list of item details or,
 * when that list is null, from a plain list of strings. The constructor fixes the cell side from
 * the screen width once, and setListImgDats installs the data. onBindViewHolder places each image
 * in a two- or three-column arrangement inside its RelativeLayout, then loads the picture through
 * Glide with a target that sizes the view once the image arrives. Clicks go to an optional
 * listener by position.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.R;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

import java.util.ArrayList;
import java.util.List;

public class FindMaterItemListAdapter extends RecyclerView.Adapter<FindMaterItemListAdapter.FindItemHolder> {

    private Context context;
    private int spanCount;
    private boolean isVideo;

    /**
     * When itemDetails is non-null it takes priority over imgList, both for the item count and for
     * every bound URL.
     */
    private ArrayList<String> imgList = null;

    private List<FindItemDetails> itemDetails = null;

    OnItemClickListener listener = null;
    private Point point;
    /**
     * Side of a square cell in pixels, set once in the constructor and also passed to getCDN as
     * the requested width and height.
     */
    private int imageWhith;

    public FindMaterItemListAdapter(Context context, int spanCount) {
        point = CommonUtil.getScreenProperty();
        if (point != null) {
            // Three cells share the screen width less 56dp; e.g. at 1080px wide and density 3,
            // (1080 - 168) / 3 = 304px.
            imageWhith = (point.x - CommonUtil.dip2px(56)) / 3;
        } else {
            imageWhith = CommonUtil.dip2px(106);
        }
        this.context = context;
        this.spanCount = spanCount;
    }

    /**
     * Both lists are stored by reference; passing null for itemDetails makes imgList the source.
     */
    public void setListImgDats(ArrayList<String> list, List<FindItemDetails> itemDetails) {
        this.imgList = list;
        this.itemDetails = itemDetails;

    }

    @Override
    public FindItemHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_find_mater_item, parent, false);
        FindItemHolder holder = new FindItemHolder((ViewGroup) view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FindItemHolder holder, int position) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.img.getLayoutParams();

        // With a single item the image keeps the size and rules from the layout file.
        if (getItemCount() > 1) {
            layoutParams.width = imageWhith;
            layoutParams.height = imageWhith;
            // Holders are recycled, so rules left by an earlier position are removed first;
            // otherwise a cell could keep both LEFT and RIGHT or stay at the bottom.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            // Two or four items form a 2x2 block: positions 0 and 2 go left, 1 and 3 go right, and
            // 2 and 3 sit at the bottom.
            if (getItemCount() == 4 || getItemCount() == 2) {
                if (position == 0 || position == 2) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (position > 1) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            } else {
                // Other counts use three columns by position (0/3/6 left, 1/4/7 centre, the rest
                // right), and positions 6 to 8 align to the bottom.
                if (position == 0 || position == 3 || position == 6) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else if (position == 1 || position == 4 || position == 7) {
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (position > 5) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
            // The first row is flush; every later row gets a 4dp gap above it.
            if (position < 3) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = CommonUtil.dip2px(4);
            }
        }
        // Half the screen width less 15dp; the display metrics stand in when the screen size is
        // unknown.
        int w = ((point != null ? point.x : context.getResources().getDisplayMetrics().widthPixels) - CommonUtil.dip2px(15)) / 2;

        // Clearing the previous target and the view cancels a load started for an earlier
        // position, so a recycled cell does not receive a stale image.
        if (holder.target != null) {
            Glide.with(context).clear(holder.target);
        }
        Glide.with(context).clear(holder.img);
        // The returned target is kept on the holder so the next bind can clear it.
        holder.target = Glide.with(context)
                .load(CommonUtil.getCDN(itemDetails != null ? itemDetails.get(position).getItemPicUrl() : imgList.get(position), imageWhith, imageWhith))
                .apply(RequestOptionsUtil.getOptions(context, new int[]{w, 0}))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource instanceof GifDrawable) {
                            // GIFs are reloaded straight into the view so they keep animating
                            Glide.with(context).load(CommonUtil.getCDN(itemDetails != null ? itemDetails.get(position).getItemPicUrl() : imgList.get(position), imageWhith, imageWhith))
                                    .apply(RequestOptionsUtil.getOptions(context, new int[]{w, w}))
                                    .into(holder.img);
                        } else {
                            // With one span the width becomes w and the height follows the aspect
                            // ratio, capped at 1.78 times the width. E.g. a 400x1000 bitmap with w
                            // = 517 gives 517 x 1292.5, which is capped to 920.
                            if (spanCount == 1) {
                                // Any result that is not a GifDrawable is cast to BitmapDrawable
                                // here.
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                float scale = (float) w / (float) bitmap.getWidth();
                                float imgW = bitmap.getWidth() * scale;
                                float imgH = bitmap.getHeight() * scale;
                                holder.img.getLayoutParams().width = (int) (imgW);
                                if (imgH > imgW*1.78) {
                                    holder.img.getLayoutParams().height = (int) (imgW*1.78);
                                } else {
                                    holder.img.getLayoutParams().height = (int) (imgH);
                                }
                            } else {
                                holder.img.getLayoutParams().width = imageWhith;
                                holder.img.getLayoutParams().height = imageWhith;
                            }
                            holder.img.setImageDrawable(resource);
                        }
                    }
                });
        // The play badge appears only on the first cell, and only when isVideo is true.
        if (position == 0 && isVideo) {
            holder.videoPay.setVisibility(View.VISIBLE);
        } else {
            holder.videoPay.setVisibility(View.GONE);
        }
        // This resolves to the holder's own itemView field, the view found by R.id.item_view,
        // which hides the ViewHolder root. The position reported is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list that is in use, or 0 when both lists are null.
        return itemDetails == null ? (imgList == null ? 0 : (imgList.size() > 0 ? imgList.size() : 0)) : (itemDetails.size() > 0 ? itemDetails.size() : 0);
    }

    public class FindItemHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemView;
        private ImageView img;
        private ImageView videoPay;
        /**
         * The last Glide target bound to this holder, kept so it can be cancelled on rebind.
         */
        private SimpleTarget<Drawable> target;

        public FindItemHolder(ViewGroup itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            this.itemView = (RelativeLayout) itemView.findViewById(R.id.item_view);
            videoPay = (ImageView) itemView.findViewById(R.id.video_pay_iv);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }

}
