/*
 * Binds promotion goods images into fixed-size cells. The width and height given to the
 * constructor are written into each image's existing layout params. Margins alternate with the
 * parity of the position, and each image is loaded centre-cropped with one drawable used for both
 * loading and error.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplicationLike;
import com.brisalin.android.R;
import com.brisalin.android.model.PromotionGoodsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;

public class NewAreaAdapter extends CustomArrayAdapter<PromotionGoodsModel, MyViewHolder> {
    private Context context;
    private int w;
    private int h;

    /**
     * The two size arguments are applied unchanged, in pixels, to every bound image.
     */
    public NewAreaAdapter(Context context, int w, int h) {
        super(R.layout.item_activity_aera_list);
        this.context = context;
        this.w = w;
        this.h = h;
    }


    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }


    @Override
    public void onBindView(MyViewHolder holder, PromotionGoodsModel data, int position) {
        ImageView ivItemImage = holder.getImageView(R.id.imageView);

        // The existing params object is changed in place, so both margins are written on every
        // bind. Otherwise a recycled view would keep the margin from its earlier parity.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivItemImage.getLayoutParams();
        lp.width = w;
        lp.height = h;

        // Even positions get 2.5dp on the right and odd positions get 2.5dp on the left. Positions
        // 0 and 1 therefore have 5dp between them in total.
        if(position%2 == 0) {
            lp.rightMargin = CommonUtil.dip2px(2.5f);
            lp.leftMargin = CommonUtil.dip2px(0);
        } else {
            lp.rightMargin = CommonUtil.dip2px(0);
            lp.leftMargin = CommonUtil.dip2px(2.5f);
        }

        // These options are applied to the Glide request below.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_activity_one_loading)  //启动时的占位图
                .error(R.mipmap.img_activity_one_loading)  //出错时的占位图
                .centerCrop();
        // The request is scoped to the image view itself, so Glide follows that view's lifecycle.
        Glide.with(ivItemImage)
                .load(data.getPicUrl())
                .apply(options)
                .into(ivItemImage);
    }
}
