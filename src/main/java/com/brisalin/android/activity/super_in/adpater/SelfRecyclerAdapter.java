/*
 * Shows each PlatformModuleModel as a banner image in a recycler list. The constructor builds one
 * Glide RequestOptions sized to half the screen width, createView supplies a MyViewHolder, and
 * onBindView loads the model's picture URL with those shared options or falls back to the default
 * banner.
 */
package com.brisalin.android.activity.super_in.adpater;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.PlatformModuleModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.view.MyViewHolder;

public class SelfRecyclerAdapter extends CustomArrayAdapter<PlatformModuleModel, MyViewHolder> {

    /**
     * Built once in the constructor and shared by every bind, so all rows request the same bWidth
     * by bHeight size.
     */
    private final RequestOptions options;
    private int bWidth;
    private int bHeight;
    private Context context;

    public SelfRecyclerAdapter(Context mContext) {
        super(R.layout.super_in_self_item_layout);
        this.context = mContext;
        Point screenProperty = CommonUtil.getScreenProperty(NPlusApplication.getInstance());
        if (screenProperty != null) {
            // Two columns share the screen width after dip2px(24.0F) is taken off. For example, a
            // 1080 px screen where that call gives 72 yields (1080 - 72) / 2 = 504 for the width
            // and 504 * 120 / 175 = 345 for the height, after integer truncation. If
            // getScreenProperty returns null, both stay 0.
            bWidth = (screenProperty.x - CommonUtil.dip2px(24.0F)) / 2;
            bHeight = bWidth * 120 / 175;
        }
        options = RequestOptionsUtil.getOptions(NPlusApplication.getInstance(), R.mipmap.img_banner_default, R.mipmap.img_banner_default, new int[]{bWidth, bHeight}, 0);
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, PlatformModuleModel model, int position) {
        ImageView image_iv = holder.getImageView(R.id.image_iv);
        // An empty or null URL shows the default banner in the view.
        if (TextUtils.isEmpty(model.getPicUrl())) {
            // Clearing cancels any earlier load on this recycled view, so that load cannot replace
            // the default image afterwards.
            Glide.with(context).clear(image_iv);
            image_iv.setImageResource(R.mipmap.img_banner_default);
            return;
        }
        Glide.with(context).load(model.getPicUrl()).apply(options).into(image_iv);
    }
}
