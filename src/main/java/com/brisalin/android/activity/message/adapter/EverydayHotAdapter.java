/*
 * Binds daily-picks items into a BRVAH multi-item list in which item type 0 maps to
 * item_news_everyday_hot_list. convert fills the picture, title, description and formatted publish
 * time for each item, and sets the divider's visibility from the item's position.
 */
package com.brisalin.android.activity.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.model.ActivityMessageModel;
import com.brisalin.android.utils.CommonUtil;

import java.util.List;

/**
 * Describe:每日好货
 */

public class EverydayHotAdapter extends BaseMultiItemQuickAdapter<ActivityMessageModel, BaseViewHolder> {

    public EverydayHotAdapter(List<ActivityMessageModel> data) {
        super(data);
        // Registers a layout for type 0 only; the adapter has no layout for any other type.
        addItemType(0, R.layout.item_news_everyday_hot_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityMessageModel item) {

        View line = helper.getView(R.id.line);
        ImageView imgIv = helper.getView(R.id.img_iv);
        TextView title_tv = helper.getView(R.id.title_tv);
        TextView contentTv = helper.getView(R.id.content_tv);
        TextView timeTv = helper.getView(R.id.time_tv);

        // Glide is asked to load only when a picture URL is present.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            Glide.with(mContext).load(item.getPicUrl()).into(imgIv);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            title_tv.setText(item.getTitle());
        } else {
            title_tv.setText("");
        }
        if (!TextUtils.isEmpty(item.getDescription())) {
            contentTv.setText(item.getDescription());
        } else {
            contentTv.setText("");
        }
        // Compares the item count with the position getParentPosition reports for this item; a
        // match gives INVISIBLE and anything else gives GONE, so the divider never shows.
        if (getItemCount() - 1 == getParentPosition(item)) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        timeTv.setText(CommonUtil.getTimeAxis(item.getPublishTime()));

    }
}
