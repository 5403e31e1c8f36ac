/*
 * Binds each TagsModel to an item_tags row, showing the tag name and showing the star icon only
 * when the star value is 1. Margins are recomputed on every bind, because the holder may have been
 * used for another position before.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.TagsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;

public class TagsAdapter extends CustomArrayAdapter<TagsModel, MyViewHolder> {

    public TagsAdapter() {
        super(R.layout.item_tags);
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder((parent));
    }

    @Override
    public void onBindView(MyViewHolder holder, TagsModel data, int position) {
        LinearLayout tagslayout = (LinearLayout) holder.getView(R.id.layoutTags);
        TextView tagsText = holder.getTextView(R.id.tags_tv);
        // The ends get 8dp and inner sides 4dp, so neighbours sit 8dp apart. With three items:
        // item 0 gets left 8 and right 4, item 1 gets 4 and 4, item 2 gets 4 and 8. A single item
        // gets 8 on both sides. The casts require layoutTags to sit inside a FrameLayout.
        if (position == 0) {
            ((FrameLayout.LayoutParams) tagslayout.getLayoutParams()).leftMargin = CommonUtil.dip2px(8);
        } else {
            ((FrameLayout.LayoutParams) tagslayout.getLayoutParams()).leftMargin = CommonUtil.dip2px(4);
        }
        if (position == getAllData().size() - 1) {
            ((FrameLayout.LayoutParams) tagslayout.getLayoutParams()).rightMargin = CommonUtil.dip2px(8);
        } else {
            ((FrameLayout.LayoutParams) tagslayout.getLayoutParams()).rightMargin = CommonUtil.dip2px(4);
        }

        ((FrameLayout.LayoutParams) tagslayout.getLayoutParams()).topMargin = CommonUtil.dip2px(8);

        ((FrameLayout.LayoutParams) tagslayout.getLayoutParams()).bottomMargin = CommonUtil.dip2px(8);

        tagsText.setText(data.getTagName());
        ImageView star_view = holder.getImageView(R.id.ivTagsIcon);
        // Any star value other than 1, including 0, hides the icon.
        if (data.getStar() == 1) {
            star_view.setVisibility(View.VISIBLE);
        } else {
            star_view.setVisibility(View.GONE);
        }
    }
}
