/*
 * Binds tag items into rows of item_popu_tags. Each row shows the tag name and a star icon whose
 * visibility depends on the tag's star value.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.TagsModel;
import com.brisalin.android.view.MyViewHolder;

public class PopuTagsAdapter extends CustomArrayAdapter<TagsModel, MyViewHolder> {

    public PopuTagsAdapter() {
        super(R.layout.item_popu_tags);
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }


    @Override
    public void onBindView(MyViewHolder holder, TagsModel itemData, int position) {

        holder.getTextView(R.id.tags_tv).setText(itemData.getTagName());
        ImageView imageView = holder.getImageView(R.id.ivTagsIcon);
        // Only a star value of 1 shows the icon. Any other value hides it, which also clears an
        // icon left from the tag this reused row showed before.
        if (itemData.getStar() == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

}
