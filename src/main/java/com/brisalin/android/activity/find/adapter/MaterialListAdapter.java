/*
 * Binds material items to recycler rows and sends taps back through one ItemClickListener.
 * OnCreateViewHolder makes a FindListViewHolder for each row. Its setData picks a layout by item
 * type (single picture, picture grid, video thumbnail or link card), loads images with Glide and
 * attaches the click handlers again on every bind. The click handler classes read the adapter's
 * listener field and the holder's position only when tapped, so setItemClickListener takes effect
 * for rows already bound.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.MaterialListMobel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.utils.date.DateUtil;
import com.vellevan.base.utils.glide.GlideHelp;

/**
 * 素材列表适配器
 */
public class MaterialListAdapter extends RecyclerArrayAdapter<MaterialListMobel> {

    /**
     * Screen size, read once when the adapter is built; initRecyclerView sizes picture grids from
     * its width.
     */
    private Point point = CommonUtil.getScreenProperty();
    /**
     * Package-private so the click classes in this package can reach it through the holder's
     * this$0. While it is null, every reported tap is dropped.
     */
    ItemClickListener listener;
    private Context context;
    private RequestOptions headOptions;

    public MaterialListAdapter(Context context) {
        super(context);
        this.context = context;
        // Avatar options: images are decoded at a 40dp square and given a corner radius of half
        // that size. The placeholder is shown both while loading and on error.
        headOptions = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .override(CommonUtil.dip2px(40), CommonUtil.dip2px(40))
                .transforms(new CenterInside(), new RoundedCorners(CommonUtil.dip2px(20)));

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindListViewHolder(parent);
    }

    /**
     * Holds one row's views. listAdapter and imageTarget live on across binds when the row is
     * reused for another item.
     */
    class FindListViewHolder extends BaseViewHolder<MaterialListMobel> {
        // outer adapter, as the split-out click classes read it
        final MaterialListAdapter this$0 = MaterialListAdapter.this;
        private ImageView headImgIv, videoPayIv, shareLinkIv, shareMaterialIv;
        private TextView copyTv, nameTv, commodityTitleTv, createTimeTv, shareLinkTextTv, shareTextTv;
        private RelativeLayout shareLinkLl;
        private LinearLayout shareTextView, shareView;
        private FindMaterItemListAdapter listAdapter = null;
        private RecyclerView recyclerView;
        private SimpleTarget<Drawable> imageTarget;

        FindListViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_material);
            headImgIv = $(R.id.head_img_iv);
            videoPayIv = $(R.id.video_pay_iv);
            shareLinkIv = $(R.id.share_link_iv);
            copyTv = $(R.id.copy_tv);
            nameTv = $(R.id.name_tv);
            createTimeTv = $(R.id.create_time_tv);
            commodityTitleTv = $(R.id.commodity_title_tv);
            recyclerView = $(com.vellevan.promotion.R.id.recyclerView);
            shareLinkLl = $(R.id.share_link_ll);
            shareLinkTextTv = $(R.id.share_link_text_tv);
            shareMaterialIv = $(R.id.share_material_iv);
            shareTextTv = $(R.id.share_text_tv);
            shareTextView = $(R.id.share_text_view);
            shareView = $(R.id.share_view);
        }

        /**
         * Sets every visible part of the row on each bind, because a reused holder still shows the
         * previous item. Each type branch sets the visibility of the grid, the large image and the
         * link card, and the share, copy and long-press handlers are bound for every type.
         */
        @Override
        public void setData(MaterialListMobel data) {
            Glide.with(context).load(data.getHeadPic()).apply(headOptions).into(headImgIv);
            nameTv.setText(data.getNickname());
            commodityTitleTv.setText(data.getContent());
            // A null or empty comment hides the whole comment block.
            if (TextUtils.isEmpty(data.getComment())) {
                shareTextView.setVisibility(View.GONE);
            } else {
                shareTextView.setVisibility(View.VISIBLE);
                shareTextTv.setText(data.getComment());
                shareTextView.setVisibility(View.VISIBLE);
            }
            createTimeTv.setText(DateUtil.getIntervalDaysStr(data.getUpdateTime()));
            // Hidden first so that only the video branch turns the play mark back on for a reused
            // row.
            videoPayIv.setVisibility(View.GONE);
            if (data.getType() == 3) {//单图素材
                if (TextUtils.isEmpty(data.getSinglePic())) {
                    shareMaterialIv.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    shareLinkLl.setVisibility(View.GONE);
                    // An empty picture hides the image, grid and link card; the share and copy
                    // listeners below are still bound.
                } else {
                    loadImage(shareMaterialIv, data.getSinglePic());
                    singlePicHideView();
                }
            } else if (data.getType() == 4) {//多图素材
                recyclerView.setVisibility(View.VISIBLE);
                shareMaterialIv.setVisibility(View.GONE);
                shareLinkLl.setVisibility(View.GONE);
                // A null or empty picture list hides the grid, so initRecyclerView is never called
                // with a size below 1.
                if (data.getPics() == null || data.getPics().size() < 1) {
                    recyclerView.setVisibility(View.GONE);
                    // Empty picture list: the grid is hidden; the listeners below are still
                    // bound for this item.
                } else {
                // initRecyclerView fixes the grid width and layout manager and returns the column
                // count, which the picture adapter also receives.
                int ret = initRecyclerView(recyclerView, data.getPics().size());
                recyclerView.setFocusableInTouchMode(false);
                listAdapter = new FindMaterItemListAdapter(context, ret);
                recyclerView.setAdapter(listAdapter);
                listAdapter.setListImgDats(data.getPics(), null);
                // The grid reports the tapped picture's index. getAdapterPosition is read at tap
                // time and is RecyclerView.NO_POSITION (-1) if the row has been removed and the
                // layout not yet updated.
                listAdapter.setOnItemClickListener(position -> {
                    if (listener != null) {
                        listener.imageClick(getAdapterPosition(), position);
                    }
                });
                }
            } else if (data.getType() == 6) {//视频素材
                videoPayIv.setVisibility(View.VISIBLE);
                loadImage(shareMaterialIv, data.getVideoThumbnail());
                singlePicHideView();
            } else {
                recyclerView.setVisibility(View.GONE);
                shareMaterialIv.setVisibility(View.GONE);
                shareLinkLl.setVisibility(View.VISIBLE);
                shareLinkTextTv.setText(data.getLink().getContent());
                // The card is hidden only when its picture URL, text and URL are all empty; if any
                // one is set, it stays visible.
                if (TextUtils.isEmpty(data.getLink().getPicUrl()) && TextUtils.isEmpty(data.getLink().getContent()) && TextUtils.isEmpty(data.getLink().getUrl())) {
                    shareLinkLl.setVisibility(View.GONE);
                }
                Glide.with(context)
                        .load(data.getLink().getPicUrl())
                        .apply(GlideHelp.createOptions()
                                .setContext(context)
                                .setRadius(4)
                                .setCornerType(GlideHelp.CornerType.ALL)
                                .getOptions())
                        .into(shareLinkIv);
                // A tap on the link card is reported as imageClick with picture index 0.
                shareLinkLl.setOnClickListener(new MaterialListAdapter$FindListViewHolder$1(this));
            }
            shareView.setOnClickListener(new MaterialListAdapter$FindListViewHolder$2(this));


            // The copy handler captures this bind's item, so it reports the comment of the item
            // now shown.
            copyTv.setOnClickListener(new MaterialListAdapter$FindListViewHolder$3(this, data));
            commodityTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (!TextUtils.isEmpty(data.getContent())) {
                                CommonUtil.copy(getContext(), data.getContent(), true);
                            }
                            // Returning false leaves the long press unconsumed, so other
                            // long-click handling still runs after the copy.
                            return false;
                        }
                    }
            );

        }

          /*初始化recyclerView*/
    public int initRecyclerView(RecyclerView recyclerView, int size) {

        // Each cell is one third of the screen width less 56dp of margins. For example, if the
        // screen is 1080px wide, dip2px(56) is 168 and dip2px(4) is 12, then width is 304. Four
        // pictures then give 2 columns and a grid 620px wide.
        int width = (point.x - CommonUtil.dip2px(56)) / 3;
        int layout_width;
        int column_number;
        // One picture wraps its content in a single column. Two or four pictures use a 2x2 style
        // grid with one 4dp gap, and any other count uses 3 columns with two gaps.
        switch (size) {
            case 1:
                layout_width = ViewGroup.LayoutParams.WRAP_CONTENT;
                column_number = 1;
                break;

            case 2:
            case 4:
                column_number = 2;
                layout_width = width * 2 + CommonUtil.dip2px(4);
                break;

            default:
                column_number = 3;
                layout_width = width * 3 + CommonUtil.dip2px(8);
                break;
        }

        // The existing layout params are changed in place rather than replaced.
        recyclerView.getLayoutParams().width = layout_width;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), column_number);
        gridLayoutManager.setSmoothScrollbarEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        return column_number;
    }

        /*单图隐藏View*/
        private void singlePicHideView() {
            // Used for both single-picture and video rows: shows the large image, hides the grid
            // and the link card, and binds a tap that reports picture index 0.
            recyclerView.setVisibility(View.GONE);
            shareMaterialIv.setVisibility(View.VISIBLE);
            shareLinkLl.setVisibility(View.GONE);

            shareMaterialIv.setOnClickListener(new MaterialListAdapter$FindListViewHolder$5(this));
        }

        /**
         * Loads url into imageView and then sizes the view from the bitmap. The width is half the
         * screen width less 15dp, and the height is scaled by the same factor but capped at 1.78
         * times the width. For example, with widths of 500 and a 1000x3000 bitmap, the factor is
         * 0.5, w is 500 and h is 1500, so the height is capped at 890.
         */
        private void loadImage(final ImageView imageView, final String url) {
            final int widths = (CommonUtil.getScreenProperty(context != null ? context : NPlusApplication.getInstance()).x - CommonUtil.dip2px(15)) / 2;
            // Cancels this holder's previous request, so an earlier load that finishes late cannot
            // resize or fill the view after it is reused.
            Glide.with(context).clear(imageTarget);
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptionsUtil.getOptions(context, new int[]{widths, 0}))
                    .into(imageTarget = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The loaded drawable must be a BitmapDrawable, because the cast reads
                            // its pixel size.
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            float bw = (float) widths / bitmap.getWidth();
                            float bh = (float) widths / bitmap.getWidth();
                            float w = bitmap.getWidth() * bw;
                            float h = bitmap.getHeight() * bh;
                            imageView.getLayoutParams().width = (int) w;
                            if (h > w * 1.78) {
                                imageView.getLayoutParams().height = (int) (w * 1.78);
                            } else {
                                imageView.getLayoutParams().height = (int) h;
                            }
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    public interface ItemClickListener {
        void imageClick(int position, int imageVPosition);

        void shareClick(int position);

        void copyClick(String id, String copy, int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
