/*
 * Binds product items or plain image URLs into square tiles of one RelativeLayout cell, using the
 * same 2x2 or 3-column placement as FindGoodsMaterItemListAdapter. Each bind builds a CDN URL,
 * tags the ImageView with it and loads it through Glide into a callback that drops results whose
 * tag has changed, then sizes the view by spanCount. It also shows a play icon on the first tile
 * of a video entry and a price label for products. Data comes from one of the setListImgDats
 * overloads; when itemDetails is set, it wins over imgList for both the count and the URLs.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

import java.util.ArrayList;
import java.util.List;

public class FindItemListAdapter extends RecyclerView.Adapter<FindItemListAdapter.FindItemHolder> {

    private Context context;
    //屏幕尺寸参数
    private int imageWhith;
    private ArrayList<String> imgList = null;
    private List<FindItemDetails> itemDetails = null;
    /**
     * Package-private so ItemPositionClickListener can read it at click time; while it is null,
     * clicks do nothing.
     */
    OnItemClickListener listener = null;
    //视频标记
    private boolean isVideo;
    private int spanCount;
    private int onlineStatus = -1;
    private String shopType = null;

    public FindItemListAdapter(Context context, int spanCount) {
        // Tile side: screen width less 56dp over three; e.g. (1080 - 168) / 3 = 304px on a 1080px
        // screen at density 3.
        this.imageWhith = (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(56)) / 3;
        this.context = context;
        this.spanCount = spanCount;
    }

    public void setListImgDats(List<FindItemDetails> itemDetails) {
        // This overload leaves imgList, isVideo and shopType as they were.
        this.itemDetails = itemDetails;
    }

    /**
     * Replaces all data at once; imgList is only read while itemDetails is null.
     */
    public void setListImgDats(ArrayList<String> img, List<FindItemDetails> itemDetails, int onlineStatus, String shopType, boolean isVideo) {
        this.imgList = img;
        this.itemDetails = itemDetails;
        this.shopType = shopType;
        this.onlineStatus = onlineStatus;
        this.isVideo = isVideo;
    }

    @Override
    public FindItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_find_item, parent, false);
        FindItemHolder holder = new FindItemHolder((ViewGroup) view);

        return holder;
    }

    @Override
    public void onBindViewHolder(FindItemHolder holder, int position) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.img.getLayoutParams();
        // The params object survives recycling, so all alignment rules are reset before new ones
        // are added; with one item nothing is changed here.
        if (getItemCount() > 1) {
            layoutParams.width = imageWhith;
            layoutParams.height = imageWhith;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);


            // With 2 or 4 items the tiles form a 2x2 grid, with 0 and 2 on the left, 1 and 3 on
            // the right, and 2 and 3 on the bottom row. Otherwise the column is position mod 3 and
            // positions 6 to 8 sit at the bottom.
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
                // assign it, so a recycled holder drops its old value.
                layoutParams.topMargin = 0;

            } else {
                layoutParams.topMargin = CommonUtil.dip2px(4);
            }
        }
        // Half the screen width less 15dp, used as the single-column width; e.g. (1080 - 45) / 2 =
        // 517px. A null context falls back to the application instance for the screen size.
        int imageOriginalWidthTemp = (CommonUtil.getScreenProperty(context == null ? NPlusApplication.getInstance() : context).x - CommonUtil.dip2px(15)) / 2;
        // When itemDetails is set, it supplies the URL; otherwise the string at the same position
        // in imgList does. Both are requested at the square tile size.
        final String picUrl = CommonUtil.getCDN(itemDetails != null ?
                itemDetails.get(position).getItemPicUrl() : imgList.get(position).toString(), imageWhith, imageWhith);
        // The tag records which URL this holder now expects, and the load callback checks against
        // it.
        holder.img.setTag(R.id.img, picUrl);
        Glide.with(context).clear(holder.img);
        Glide.with(context).load(picUrl).apply(RequestOptionsUtil.getOptions(context, imageOriginalWidthTemp, 0)
                .placeholder(R.mipmap.icon_index_default)
                .error(R.mipmap.icon_index_default)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Compared by reference: a holder rebound before the load finished carries a
                // different String, so the stale image is dropped instead of showing in the wrong
                // row.
                if (holder.img.getTag(R.id.img) != picUrl) {
                    return;
                }
                // A GIF loads again straight into the ImageView so Glide shows and runs the
                // animation; this second request has no size options.
                if (resource instanceof GifDrawable) {
                    Glide.with(context).load(CommonUtil.getCDN(itemDetails != null ?
                            itemDetails.get(position).getItemPicUrl() : imgList.get(position).toString(), imageWhith, imageWhith)).into(holder.img);
                } else {
                    // Single column: the width becomes imageOriginalWidthTemp and the height
                    // follows the aspect ratio up to 1.78 times the width; e.g. a 1000x3000 bitmap
                    // at width 517 gives 1551, cut to 920. Non-GIF results are taken to be
                    // BitmapDrawable.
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
                        // Grid tiles stay square at imageWhith.
                        holder.img.getLayoutParams().width = imageWhith;
                        holder.img.getLayoutParams().height = imageWhith;
                    }
                    holder.img.setImageDrawable(resource);
                }

            }
        });
        // Only the first tile of a video entry shows the play icon; every other case sets it to
        // gone, so recycled holders do not keep it.
        if (position == 0 && isVideo) {
            holder.videoPay.setVisibility(View.VISIBLE);
        } else {
            holder.videoPay.setVisibility(View.GONE);
        }
        // When shopType is empty, it is filled from the item being bound, and later binds keep
        // that value because it is no longer empty.
        if (TextUtils.isEmpty(shopType) && itemDetails != null && itemDetails.size() > 0) {
            shopType = itemDetails.get(position).getShopType();
        }

        // Items of type 2 and plain URL lists show no price; other items show the discount price
        // formatted through label_rmb_mark.
        if (itemDetails != null && itemDetails.get(position).getItemType()==2){
            holder.itemPriceTv.setVisibility(View.GONE);
        }else{
            if (itemDetails!=null){
                holder.itemPriceTv.setVisibility(View.VISIBLE);
                holder.itemPriceTv.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(itemDetails.get(position).getItemDiscountPrice())));
            }else {
                holder.itemPriceTv.setVisibility(View.GONE);
            }
        }
        // A new listener per bind captures this position for the click callback.
        holder.itemView.setOnClickListener(new ItemPositionClickListener(FindItemListAdapter.this, position));

    }

    @Override
    public int getItemCount() {

        // itemDetails takes precedence even when empty: a non-null empty itemDetails gives zero
        // items whatever imgList holds.
        if (itemDetails == null) {
            if (imgList == null) {
                return 0;
            } else {
                return imgList.size() > 0 ? imgList.size() : 0;
            }
        } else {
            return itemDetails.size() > 0 ? itemDetails.size() : 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class FindItemHolder extends RecyclerView.ViewHolder {

        /**
         * Hides the base class's itemView, so holder.itemView in the adapter resolves here and
         * clicks attach to R.id.item_view.
         */
        private RelativeLayout itemView;
        private ImageView img;
        private ImageView videoPay;
        private TextView itemPriceTv;

        public FindItemHolder(ViewGroup view) {
            super(view);
            img = view.findViewById(R.id.img);
            itemPriceTv = view.findViewById(R.id.item_price_tv);
            itemView = view.findViewById(R.id.item_view);
            videoPay = view.findViewById(R.id.video_pay_iv);
        }
    }

}
