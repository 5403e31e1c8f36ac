/*
 * Binds HotCakeModel items into rows of item_hot_aera_goods_list through CustomArrayAdapter, with
 * a home or non-home look chosen by the constructor flag. Each bind restyles the goods container,
 * loads the picture, and fills the title, subtitle, tag and a platform-and-date line.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.HotCakeModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;

public class ViewHotAreaAdapter extends CustomArrayAdapter<HotCakeModel, MyViewHolder> {

    private Context context;
    private boolean isShowHome;

    public ViewHotAreaAdapter(Context context, boolean isShowHome) {
        super(R.layout.item_hot_aera_goods_list);
        this.context = context;
        this.isShowHome = isShowHome;
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, HotCakeModel item, int position) {
        RelativeLayout mRelativeLayout = holder.getRelativeLayout(R.id.goods_view);
        ImageView imageView = holder.getImageView(R.id.item_image_iv);
        // The cast assumes goods_view sits in a RelativeLayout; the params are edited in place and
        // set back below so the new margins take effect.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRelativeLayout.getLayoutParams();
        // Both branches set the margins on every bind. Home rows get an image background with 11dp
        // side and 1dp vertical margins. Other rows get an 8dp top margin, 8dp padding and a white
        // background.
        if (isShowHome) {
            mRelativeLayout.setBackgroundResource(R.mipmap.bg_incomedata);
            lp.setMargins(CommonUtil.dip2px(11), CommonUtil.dip2px(1), CommonUtil.dip2px(11), CommonUtil.dip2px(1));
        } else {
            lp.setMargins(0, CommonUtil.dip2px(8), 0, 0);
            mRelativeLayout.setPadding(CommonUtil.dip2px(8), CommonUtil.dip2px(8), CommonUtil.dip2px(8), CommonUtil.dip2px(8));
            mRelativeLayout.setBackgroundResource(R.color.color_assist_ffffff);
        }
        mRelativeLayout.setLayoutParams(lp);

        // Loads through the application context, so the request follows the app's lifecycle rather
        // than a screen's.
        Glide.with(NPlusApplication.getInstance()).load(item.getPicUrl()).into(imageView);
        holder.setText(R.id.item_title_tv, item.getTitle());
        holder.setText(R.id.price_tv, item.getSubTitle());
        holder.setText(R.id.hot_hint_tv, item.getTag());
        // Joins the platform name and the create time formatted as MM-dd, such as "name | 03-15".
        holder.setText(R.id.item_platform_and_date_tv, getPlatform(item.getPlatform()) + " | " + CommonUtil.getTimeTransformDate(item.getCreateTime(), "MM-dd"));
    }

    /**
     * Maps the raw platform string to its display name through ShopTypeEnums.
     */
    private String getPlatform(String platFormStr) {
        return ShopTypeEnums.Companion.queryPlatform(platFormStr);
    }

}
