/*
 * Binds AnchorPlanModel entries into one row layout for a RecyclerView, registered as item type 0.
 * convert casts each item and passes it to fillAnchorView. fillAnchorView loads the cover and
 * background images and fills the title and time. It then switches on the live status to pick the
 * status label, tag image and action-button text, and to decide whether the shop and delete areas
 * show. The action button, shop area and delete button are registered as child-click views, so
 * taps go to the child-click listener the host sets on the base adapter.
 */
package com.brisalin.android.activity.live.plugflow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.model.AnchorPlanModel;
import com.vellevan.base.utils.date.DateUtil;
import com.vellevan.base.utils.glide.GlideHelp;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;

import java.util.List;

public class AnchorAdapter extends BaseMultiItemQuickAdapter {
    private Fragment fragment;
    private int type;
    private int rowType;
    public AnchorAdapter(Fragment fragment, List data,int type,int rowType) {
        super(data);
        addItemType(0, R.layout.item_recycle_anchor);
        this.fragment = fragment;
        this.type=type;
        this.rowType =rowType;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The cast assumes every item in the data list is an AnchorPlanModel; any other type
        // throws ClassCastException here.
        fillAnchorView(holder, (AnchorPlanModel) item);
    }

    /**
     * 主播计划 推广
     *
     * @param holder
     * @param item
     */
    protected void fillAnchorView(final BaseViewHolder holder, AnchorPlanModel item) {
        final ImageView ivProductImage = holder.getView(R.id.ivMianImage);
        // Glide is bound to the fragment, so the request follows the fragment's lifecycle; the
        // cover is rounded by 12 on its left corners only.
        Glide.with(fragment).load(item.getCoverImage()).apply(GlideHelp.createOptions().setContext(fragment.getContext()).setRadius(12).setCornerType(GlideHelp.CornerType.LEFT).getOptions()).into(ivProductImage);
        TextView tvTile = holder.getView(com.vellevan.res.R.id.tvTitle);
        tvTile.setText(item.getLiveTitle());

        // The divider shows only on the last data row. The positions here are zero-based, so
        // the last row is getData().size() - 1 after skipping any header.
        holder.getView(R.id.viewLine).setVisibility(holder.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1 ?View.VISIBLE:View.GONE);
        TextView tvCreate = holder.getView(R.id.tvCreate);
        // Rows are recycled, so the button is re-enabled before the status branches may disable it
        // again; otherwise a disabled state from an earlier row would stick.
        tvCreate.setEnabled(true);
        holder.addOnClickListener(R.id.tvCreate);

        TextView tvAnchorTimeTop= holder.getView(R.id.tvAnchorTimeTop);
        // This time line is hidden in the preview and live states and shown only in the replay
        // state below.
        tvAnchorTimeTop.setText("直播时间："+DateUtil.getLiveDaysStr(item.getLiveTime()));

        //背景图
        ImageView ivMineLiveBg = holder.getView(R.id.ivMineLiveBg);
        ImageLoaderManager.getInstance().show(ivMineLiveBg, ImageLoaderOptions.createImageOptions(ivMineLiveBg, R.drawable.broadlive)
                .build());

        ImageView ivTagname= holder.getView(R.id.ivTagname);
        //热度&预告时间
        TextView tvLabelName= holder.getView(R.id.tvLabelName);
        //直播状态
        TextView tvLabel= holder.getView(R.id.tvLabel);

        // Label visibility, the grey status background and the hidden delete button are reset on
        // every bind, because the live branch may hide the label and clear the background and the
        // replay branch shows the delete button. A status other than 1, 2 or 3 matches no case, so
        // such a row gets only these resets.
        tvLabelName.setVisibility(View.VISIBLE);
        RelativeLayout status =holder.getView(R.id.status);
        status.setBackgroundResource(R.drawable.shape_live_grey_left_4dp);
        RelativeLayout rLShop =holder.getView(R.id.rlShop);
        holder.addOnClickListener(R.id.rlShop);

        TextView tvGoodNumber= holder.getView(R.id.tvGoodCount);//商品数量
       TextView tvDeleted= holder.getView(R.id.tvLiveDelete);
       tvDeleted.setVisibility(View.GONE);
        holder.addOnClickListener(R.id.tvLiveDelete);
        //直播间状态:1预告中 2直播中 3回放中
        switch (item.getLiveStatus()){
            // In the preview state the label shows the scheduled time instead of heat. A rowType
            // of 3 disables the button, and so does a live style of 3, which also hides the shop
            // area; either condition alone is enough.
            case 1:
                tvLabel.setText("预告中");
                tvLabelName.setText(DateUtil.getLiveDaysStr(item.getLiveTime()));
                tvAnchorTimeTop.setVisibility(View.GONE);
                ImageLoaderManager.getInstance().show(ivTagname, ImageLoaderOptions.createImageOptions(ivTagname, R.mipmap.img_tag4)
                        .build());
                if (rowType==3){
                    tvCreate.setText("直播间管理");//直播间管理

                    tvCreate.setEnabled(false);
                }else {
                    tvCreate.setText("编辑商品");//编辑商品
                }
                if (item.getLiveStyle()==3){
                    rLShop.setVisibility(View.GONE);
                    tvCreate.setEnabled(false);
                }else {
                    rLShop.setVisibility( View.VISIBLE);
                }
                tvGoodNumber.setText(String.valueOf(item.getGoodsNum()));
                break;
            case 2://正在直播中
                // A heat value of exactly "0" hides the label with INVISIBLE, which keeps its
                // space, and removes the grey status background set above.
                if (!item.getLiveNum().equals("0")){
                    tvLabelName.setText("热度"+item.getLiveNum());
                }else {
                    tvLabelName.setVisibility(View.INVISIBLE);
                    status.setBackground(null);
                }
                tvAnchorTimeTop.setVisibility(View.GONE);

                ImageLoaderManager.getInstance().show(ivTagname, ImageLoaderOptions.createImageOptions(ivTagname, R.mipmap.img_tag2)
                        .build());
                // Unlike the preview state, rowType 3 only changes the text here and leaves the
                // button enabled; only live style 3 disables it.
                if (rowType==3){
                    tvCreate.setText("直播间管理");
                }else {
                    tvCreate.setText("编辑商品");//编辑商品
                }
                //是否是挂播
                if (item.getLiveStyle()==3){
                    tvLabel.setText("挂播中");
                    rLShop.setVisibility(View.GONE);
                    tvCreate.setEnabled(false);
                }else {
                    tvLabel.setText("直播中");
                    rLShop.setVisibility( View.VISIBLE);
                }
                tvGoodNumber.setText(String.valueOf(item.getGoodsNum()));
                break;
            case 3://回放中
                tvLabel.setText("回放中");
                tvLabelName.setText("热度"+item.getLiveNum());
                tvAnchorTimeTop.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().show(ivTagname, ImageLoaderOptions.createImageOptions(ivTagname, R.mipmap.img_tag5)
                        .build());
                // In the replay state the button always reads the details text regardless of
                // rowType, and the shop area is always hidden.
                tvCreate.setText("查看详情");
                rLShop.setVisibility( View.GONE);
                tvDeleted.setVisibility(View.VISIBLE);
                break;
        }
    }

}
