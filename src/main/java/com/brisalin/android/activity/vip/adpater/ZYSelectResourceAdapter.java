/*
 * Shows resource banners from BannerModel items as a list of rounded pictures. Either a Fragment
 * or an Activity is given, and whichever is non-null becomes the Glide request owner. Only the
 * Activity variant adjusts top margins, giving every row except the first a 12dp gap above its
 * picture.
 */
package com.brisalin.android.activity.vip.adpater;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.view.MyViewHolder;
import com.vellevan.base.utils.CommonUtil;
import com.vellevan.base.utils.glide.GlideHelp;

public class ZYSelectResourceAdapter extends CustomArrayAdapter<BannerModel, MyViewHolder> {
    private Fragment fragment;
    private Activity activity;

    public ZYSelectResourceAdapter(Fragment fragment) {
        super(R.layout.item_view_resource_pic);
        this.fragment = fragment;
    }

    public ZYSelectResourceAdapter(Activity activity) {
        super(R.layout.item_view_resource_pic);
        this.activity = activity;
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, BannerModel item, int position) {
        ImageView ivResourcePic = holder.getImageView(R.id.ivResourcePic);
        // The image's layout params have to be MarginLayoutParams for this cast to work. With the
        // Fragment constructor, the margin is left as the layout set it and is simply reapplied
        // unchanged.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) ivResourcePic.getLayoutParams();
        if(activity!=null){
            if (position==0)
                margin.topMargin = 0;
            else
                margin.topMargin = CommonUtil.dip2px(12);
        }
        ivResourcePic.setLayoutParams(margin);
        // Rebuilt on every bind using the application context. Placeholder and error share one
        // loading image, and all four corners are rounded with radius 8.
        RequestOptions options= GlideHelp.createOptions()
                    .setContext(NPlusApplication.getInstance())
                    .setErrorRes(R.mipmap.img_activity_one_loading)
                    .setPlaceholderRes(R.mipmap.img_activity_one_loading)
                    .setRadius(8)
                    .setCornerType(GlideHelp.CornerType.ALL)
                    .getOptions();

        if(fragment!=null){
            Glide.with(fragment)
                    .load(item.getPicUrl())
                    .apply(options)
                    .into(ivResourcePic);
        }else{
            Glide.with(activity)
                    .load(item.getPicUrl())
                    .apply(options)
                    .into(ivResourcePic);

        }
    }
}
