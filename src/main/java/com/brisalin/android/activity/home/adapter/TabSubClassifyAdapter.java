/*
 * Binds sub-category items, showing each name as text and loading each picture URL into an image
 * view with Glide. Any exception thrown while starting the image load is printed and ignored, so
 * the name is still bound.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.model.TabSubClassifyModel;
import com.brisalin.android.view.MyViewHolder;

import java.util.List;

public class TabSubClassifyAdapter extends CustomArrayAdapter<TabSubClassifyModel, MyViewHolder> {

    private Context context;
    private RequestOptions options = null;
    private List<TabSubClassifyModel> tabSubClassifyModelList;

    public TabSubClassifyAdapter(Context context) {
        super(R.layout.item_tab_subclassify);
        this.context = context;
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, TabSubClassifyModel obj, int position) {
        holder.setText(R.id.tv_sub_classfiy, obj.getName());

        ImageView imageView = holder.getImageView(R.id.iv_sub_classfiy);
        // A failure here leaves the image view showing whatever it last displayed.
        try {
            Glide.with(context).load(obj.getPicUrl()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
