/*
 * Adapter that shows a list of TeamListModel items, each as its head picture loaded by Glide into
 * a rounded image. RecyclerArrayAdapter holds the item list. For every row, OnCreateViewHolder
 * creates a BalanceViewHolder that inflates item_collection. The holder's setData then passes the
 * row's item to bindItem, which starts the image load.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.TeamListModel;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.ImageLoadOptions;

public class CollectionListAdapter extends RecyclerArrayAdapter<TeamListModel> {

    /**
     * Only the context reaches the superclass; the requestOptions argument is not stored or used
     * by the image load below.
     */
    public CollectionListAdapter(Context context, RequestOptions requestOptions) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new BalanceViewHolder(parent);
    }


    public class BalanceViewHolder extends BaseViewHolder {

        private ImageView commodityImage;

        BalanceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_collection);
            commodityImage = (ImageView) $(R.id.commodity_img_iv);
        }

        @Override
        public void setData(Object data) {
            // The cast assumes the adapter holds only TeamListModel items, which its generic type
            // enforces.
            bindItem((TeamListModel) data);
        }

        public void bindItem(TeamListModel item) {
            // Rounded options are rebuilt on every bind from a 45dp by 45dp target size, converted
            // to pixels, with 22 as the rounding argument.
            Glide.with(getContext()).load(item.getHeadPic()).apply(ImageLoadOptions.getRoundedOptions(
                    getContext(), new int[]{CommonUtils2.dp2px(getContext(), 45.0F), CommonUtils2.dp2px(getContext(), 45.0F)}, 22)).into(commodityImage);
        }


    }
}
