/*
 * Binds HotCakeModel items into rows of a RecyclerArrayAdapter list. OnCreateViewHolder builds one
 * HotAreaHolder per row, which looks up its child views once, and setData fills those views from
 * each model. The isShowHome flag, fixed in the constructor, picks one of two row styles: a
 * background image with small side margins, or a white padded card with a gap above it. The last
 * text line joins a platform name, looked up through ShopTypeEnums, with the creation time
 * formatted as month and day.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.HotCakeModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

public class ActivityHotAreaAdapter extends RecyclerArrayAdapter {
    private Context context;
    /**
     * Set only in the constructor, and read on every row bind to choose the row style.
     */
    private boolean  isShowHome;

    public ActivityHotAreaAdapter(Context context, boolean isShowHome) {
        super(context);
        this.context = context;
        this.isShowHome=isShowHome;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotAreaHolder(parent);
    }


    class HotAreaHolder extends BaseViewHolder<HotCakeModel> {
        private ImageView itemImageIv;
        private TextView itemTitleTv;
        private TextView priceTv;
        private TextView hotHintTv;
        private TextView itemPlatformAndDateTv;
        private RelativeLayout goods_view;

        HotAreaHolder(ViewGroup itemView) {
            // Inflates the row layout into parent; the $ calls below find each child view by id
            // once, so setData can reuse them whenever the row is rebound.
            super(itemView, R.layout.item_hot_aera_goods_list);
            itemImageIv = $(R.id.item_image_iv);
            itemTitleTv = $(R.id.item_title_tv);
            priceTv = $(R.id.price_tv);
            hotHintTv = $(R.id.hot_hint_tv);
            itemPlatformAndDateTv = $(R.id.item_platform_and_date_tv);
            goods_view = $(R.id.goods_view);

        }

        @Override
        public void setData(HotCakeModel hotCakeModel) {
            super.setData(hotCakeModel);
            // The current params are changed in place and reassigned further down; each branch
            // sets both margins and background on every bind, since a reused row may still carry
            // an earlier bind's settings.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)goods_view.getLayoutParams();
            if (isShowHome) {
                goods_view.setBackgroundResource(R.mipmap.bg_incomedata);
                // dip2px turns dp into pixels: 11 dp on the left and right, 1 dp on top and
                // bottom.
                layoutParams.setMargins(CommonUtil.dip2px(11), CommonUtil.dip2px(1), CommonUtil.dip2px(11), CommonUtil.dip2px(1));
            } else {
                layoutParams.setMargins(0 , CommonUtil.dip2px(8), 0, 0);
                goods_view.setPadding( CommonUtil.dip2px(8),
                    CommonUtil.dip2px(8),
                    CommonUtil.dip2px(8),
                    CommonUtil.dip2px(8));
                goods_view.setBackgroundResource(R.color.color_assist_ffffff);
            }
            // Reassigning the params is what makes the view pick up the changed margins.
            goods_view.setLayoutParams(layoutParams );
            // The image request is made with the application instance rather than the adapter's
            // context.
            Glide.with(NPlusApplication.getInstance()).load(hotCakeModel.getPicUrl()).into(itemImageIv);
            itemTitleTv.setText(hotCakeModel.getTitle());
            priceTv.setText(hotCakeModel.getSubTitle());
            hotHintTv.setText(hotCakeModel.getTag());

            String dateStr = DateUtil.getDateStr(hotCakeModel.getCreateTime(), DateStyle.HH_MM);
            // The text is the platform name, a " | " separator, then the creation time as
            // two-digit month and day joined by a dash.
            itemPlatformAndDateTv.setText(getPlatform(hotCakeModel.getPlatform()) + " | " + CommonUtil.getTimeTransformDate(hotCakeModel
            .getCreateTime(), "MM-dd"));
        }
    }

    /**
     * Maps a platform key to its display name through the ShopTypeEnums companion lookup.
     */
    private String getPlatform(String platform) {


        return ShopTypeEnums.Companion.queryPlatform(platform);
    }

}
