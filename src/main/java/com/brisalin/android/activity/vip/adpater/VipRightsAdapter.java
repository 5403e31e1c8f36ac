/*
 * Shows VIP rights as a list of AreaModel cards, each with a tall picture, a title and a condition
 * label. The adapter keeps the context and one Glide option set shared by all rows. Each
 * BalanceViewHolder looks up its views once. Its setData sizes the picture from the current screen
 * width and styles the label by the item's status.
 */
package com.brisalin.android.activity.vip.adpater;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.AreaModel;

public class VipRightsAdapter extends RecyclerArrayAdapter<AreaModel> {

    private Context context = null;
    /**
     * Built once per adapter and applied to every load. It asks Glide to decode each picture at
     * 143 by 191 dp, converted to pixels, whatever size the view has on screen.
     */
    private RequestOptions options = null;

    public VipRightsAdapter(Context context) {
        super(context);
        this.context = context;
        options = new RequestOptions().override(CommonUtil.dip2px(context,143),
                CommonUtil.dip2px(context,191));
    }

    /**
     * This constructor sets context and options the same way as the single-argument constructor,
     * since setData uses context for the screen size and Glide.
     */
    public VipRightsAdapter(Context context, AreaModel[] objects) {
        super(context, objects);
        this.context = context;
        options = new RequestOptions().override(CommonUtil.dip2px(context,143),
                CommonUtil.dip2px(context,191));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceViewHolder(parent);
    }

    public class BalanceViewHolder extends BaseViewHolder<AreaModel> {

        private LinearLayout ll_vip_parent = null;

        private ImageView itemImgIv = null;
        private TextView itemTitleTv = null;
        private TextView itemPercentTv = null;
        /**
         * Captured from the freshly inflated layout, before any binding changes it, so setData can
         * put the original label background back.
         */
        private Drawable defaultPercentBackground = null;

        BalanceViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_vip_rights);
            ll_vip_parent = $(R.id.ll_vip_parent);
            itemImgIv = $(R.id.iv_vip_right);
            itemTitleTv = $(R.id.tv_name);
            itemPercentTv = $(R.id.tv_need_condition);
            defaultPercentBackground = itemPercentTv.getBackground();
        }

        @Override
        public void setData(AreaModel bean) {
            //获取屏幕宽高，计算图片宽高
            int displayWidth = CommonUtil.getScreenProperty(context).x;

            // Width is the screen width minus 90 raw pixels, not dp. Height keeps a 286:191
            // width-to-height ratio using integer division. For example, a 1080-pixel screen gives
            // 990, and 990 * 191 / 286 = 661.
            int width = displayWidth - 90;
            int hight = width * 191 / 286;

            // The computed width is used only to derive the height; the picture itself matches its
            // parent's width.
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,hight);
            Glide.with(context).load(bean.getVerticalPicUrl()).apply(options).into(itemImgIv);
            itemTitleTv.setText(bean.getTitle());
            itemImgIv.setLayoutParams(linearParams);
            // Status 0 sets a grey background; the other branch restores the layout's original
            // background, so a recycled holder does not keep the grey shape.
            if(bean.getStatus() == 0){
                itemPercentTv.setTextColor(Color.parseColor("#ffffff"));
                itemPercentTv.setBackgroundResource(R.drawable.shape_rect_solid_d8d8d8_r15);
            }else{
                itemPercentTv.setTextColor(Color.parseColor("#F2DA9C29"));
                itemPercentTv.setBackgroundDrawable(defaultPercentBackground);
            }
            itemPercentTv.setText(bean.getSubTitle());
        }
    }
}
