/*
 * Binds tag chips whose text size, colour and background depend on the item's selection flag.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.ArticleTagsModel;
import com.brisalin.android.view.MyViewHolder;

public class ArticleTagsAdapter extends CustomArrayAdapter<ArticleTagsModel, MyViewHolder> {
    public ArticleTagsAdapter(){
        super(R.layout.item_article_tags);
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, ArticleTagsModel item, int position) {
        TextView removeTv = holder.getTextView(R.id.tags_tv);
        // Both branches set size, colour and background, so a recycled chip never keeps the other
        // state's style; setTextSize(float) takes sp, giving 13 sp when selected and 12 sp
        // otherwise.
        if(item.isSeclect()){
            removeTv.setTextSize(13);
            removeTv.setTextColor(NPlusApplication.getInstance().getResources().getColor(R.color.color_assist_DA9C29));
            removeTv.setBackgroundResource(R.drawable.shape_rect_solid_fff1d6_r50);
        }else{
            removeTv.setTextSize(12);
            removeTv.setTextColor(NPlusApplication.getInstance().getResources().getColor(R.color.color_assist_222222));
            removeTv.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r50);
        }
        // The name is set regardless of selection.
        removeTv.setText(item.getName());
    }
}
