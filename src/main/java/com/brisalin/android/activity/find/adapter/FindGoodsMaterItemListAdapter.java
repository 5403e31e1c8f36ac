/*
 * Shows a list of image URLs as square tiles inside one RelativeLayout cell, arranging up to nine
 * of them in a 2x2 or 3-column pattern through alignment rules chosen from the item count and
 * position. Each bind loads the image through Glide into a target kept on the holder, then sizes
 * the view either to the tile side or, when spanCount is 1, to a half-screen width with a capped
 * height. Callers set the URLs with setListImgDats before the list is bound and may register an
 * OnItemClickListener, which clicks reach through GoodsPositionClickListener.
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
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

import java.util.ArrayList;

public class FindGoodsMaterItemListAdapter extends RecyclerView.Adapter<FindGoodsMaterItemListAdapter.FindItemHolder> {

    private Context context;
    private ArrayList<String> imgList = null;
    /**
     * Side of one square tile: screen width less 56dp, split in three; e.g. a 1080px screen at
     * density 3 gives (1080 - 168) / 3 = 304px. It falls back to 106dp when the screen size is
     * unknown.
     */
    private int imageWhith;
    private int spanCount;
    /**
     * Package-private so GoodsPositionClickListener can read it at click time; while it is null,
     * clicks do nothing.
     */
    OnItemClickListener listener = null;
    private Point point = CommonUtil.getScreenProperty();

    public FindGoodsMaterItemListAdapter(Context context, int spanCount) {

        if (point!=null){
            imageWhith = (point.x - CommonUtil.dip2px(56)) / 3;
        }else{
            imageWhith = CommonUtil.dip2px(106);
        }
        this.context = context;
        this.spanCount = spanCount;
    }

    public void setListImgDats(ArrayList<String> img) {
        // Only the reference is stored; the list is read by position during binding and again
        // inside the load callback, so it must stay unchanged while images load.
        this.imgList = img;
    }

    @Override
    public FindItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_find_mater_item, parent, false);
        FindItemHolder holder = new FindItemHolder((ViewGroup) view);

        return holder;
    }

    @Override
    public void onBindViewHolder(FindItemHolder holder, int position) {

        // With a single item these params are not touched here; that tile's size is set only when
        // its image arrives.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.img.getLayoutParams();
        if (getItemCount() > 1) {//设置图片显示位置
            layoutParams.width = imageWhith;
            layoutParams.height = imageWhith;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

            // Two or four items form a 2x2 grid: positions 0 and 2 go left, 1 and 3 go right, and
            // 2 and 3 drop to the bottom row.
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
                // Otherwise a 3-column layout is used: column is position mod 3, and positions 6
                // to 8 sit on the bottom row. Earlier rules are cleared first, so a recycled
                // holder carries no rules from an earlier binding.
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
            // 设置top
            if (position < 3) {
                // Positions 0 to 2 get no top margin and later positions get 4dp; both branches
                // assign it, so a recycled holder drops its old margin.
                layoutParams.topMargin = 0;

            } else {
                layoutParams.topMargin = CommonUtil.dip2px(4);
            }
        }
        // The screen width falls back to the display metrics when the screen point is null. This
        // is half the screen width less 15dp, and is used as the display width for single-column images.
        int screenWidth = point != null ? point.x : context.getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080px screen at density 3 gives (1080 - 45) / 2 = 517px.
        int imageOriginalWidthTemp = (screenWidth - CommonUtil.dip2px(15)) / 2;
        /** 网络加载图片 */
        if (holder.target != null) {
            // Cancels the request this holder started on an earlier bind, so a late result cannot
            // land in the row now shown.
            Glide.with(context).clear(holder.target);
        }
        Glide.with(context).clear(holder.img);
        // The first load goes to a custom target so the view size can be chosen once the drawable
        // is known; the target is kept on the holder for the clear above.
        holder.target = Glide.with(context).load(CommonUtil.getCDN(imgList.get(position), imageWhith, imageWhith)).apply(RequestOptionsUtil.getOptions(context, imageOriginalWidthTemp, 0)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // A GIF is loaded again straight into the ImageView, so Glide's view target shows
                // and runs the animation.
                if (resource instanceof GifDrawable) {

                    Glide.with(context).load(CommonUtil.getCDN(imgList.get(position), imageWhith, imageWhith)).apply(RequestOptionsUtil.getOptions(context, imageOriginalWidthTemp, imageOriginalWidthTemp)).into(holder.img);

                } else {
                    // Single column: the width becomes imageOriginalWidthTemp and the height
                    // follows the aspect ratio, capped at 1.78 times the width; e.g. a 1000x3000
                    // bitmap at width 517 gives 1551, cut to 920. Non-GIF results are taken to be
                    // BitmapDrawable here.
                    if (spanCount == 1) {
                        //内容类不显示长图
                        BitmapDrawable bd = (BitmapDrawable) resource;
                        Bitmap bp = bd.getBitmap();
                        float myV = bp.getWidth() * ((float) imageOriginalWidthTemp / bp.getWidth());
                        float myT = bp.getHeight() * ((float) imageOriginalWidthTemp / bp.getWidth());
                        holder.img.getLayoutParams().width = (int) myV;
                        if (myT > (myV * 1.78d)) {
                            holder.img.getLayoutParams().height = (int) (myV * 1.78d);
                        } else {
                            holder.img.getLayoutParams().height = (int) myT;
                        }
                    } else {
                        // Grid layouts keep every tile square at imageWhith.
                        holder.img.getLayoutParams().width = imageWhith;
                        holder.img.getLayoutParams().height = imageWhith;
                    }
                    holder.img.setImageDrawable(resource);

                }

            }
        });

        // The play icon is hidden on every bind in this adapter.
        holder.videoPay.setVisibility(View.GONE);

        // A new listener per bind captures this position, so the callback gets the index the
        // holder was bound to.
        holder.itemView.setOnClickListener(new GoodsPositionClickListener(FindGoodsMaterItemListAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        if ((imgList != null && imgList.size() > 0)) {
            return imgList.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class FindItemHolder extends RecyclerView.ViewHolder {

        /**
         * Hides the base class's itemView: holder.itemView in the adapter resolves to this field,
         * so the click listener goes on R.id.item_view rather than the root view.
         */
        private RelativeLayout itemView;
        private ImageView img;
        private ImageView videoPay;
        /**
         * The last Glide target started for this holder; it is cleared at the start of the next
         * bind.
         */
        private SimpleTarget<Drawable> target;

        public FindItemHolder(ViewGroup view) {
            super(view);
            img = view.findViewById(R.id.img);
            itemView = view.findViewById(R.id.item_view);
            videoPay = view.findViewById(R.id.video_pay_iv);
        }
    }

}
