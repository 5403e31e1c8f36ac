/*
 * Shows BrandsModel items in a recycler list, each row with a picture, a title and a subtitle. The
 * caller supplies the Glide RequestOptions, which the adapter keeps and applies to every row's
 * image load. OnCreateViewHolder inflates item_shops_list through BalanceViewHolder, and setData
 * fills its three views.
 */
package com.brisalin.android.activity.super_in.adpater;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.BrandsModel;

public class ItemShopsListAdapter extends RecyclerArrayAdapter<BrandsModel> {
    private Context context = null;
    private RequestOptions options = null;
    public ItemShopsListAdapter(Context context, RequestOptions options) {
        super(context);
        this.context = context;
        this.options= options;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceViewHolder(parent);
    }
    public class BalanceViewHolder extends BaseViewHolder<BrandsModel> {
        private ImageView itemImgIv = $(R.id.item_img_iv);
        private TextView itemTitleTv = $(R.id.item_title_tv);
        private TextView itemPercentTv = $(R.id.item_percent_tv);

        public BalanceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shops_list);
        }

        @Override
        public void setData(BrandsModel data) {
            // No empty-URL check is made here, so whatever getPicUrl returns goes straight to
            // Glide with the shared options.
            Glide.with(context).load(data.getPicUrl())
                    .apply(options)
                    .into(itemImgIv);
            itemTitleTv.setText(data.getTitle());
            itemPercentTv.setText(data.getSubTitle());
        }
    }
}
