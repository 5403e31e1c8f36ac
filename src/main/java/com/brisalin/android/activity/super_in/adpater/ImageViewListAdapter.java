/*
 * Binds BannerModel items into a recycler list of tiles, each showing a Glide-loaded picture and a
 * title. One RequestOptions is built in the constructor and shared by every holder.
 * OnCreateViewHolder inflates item_imageview_list through BalanceViewHolder, and setData either
 * clears the image for an entry with no picture URL or loads it and sets the tile to a fifth of
 * the screen width.
 */
package com.brisalin.android.activity.super_in.adpater;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

public class ImageViewListAdapter extends RecyclerArrayAdapter<BannerModel> {

    private Context context;
    private RequestOptions options;

    public ImageViewListAdapter(Context context) {

        super(context);
        this.context=context;
        // Built once and applied to every load in setData; the size array asks for 50 dp by 50 dp,
        // converted to pixels.
        options = RequestOptionsUtil.getOptions(context,new int[]{CommonUtil.dip2px(50),CommonUtil.dip2px(50)},4);


    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceViewHolder(parent);
    }
    public class BalanceViewHolder extends BaseViewHolder<BannerModel> {
        private ImageView itemImgIv = $(R.id.item_img_iv);
        private LinearLayout mianView = $(R.id.mian_view);
        private TextView titleTv = $(com.vellevan.life.R.id.title_tv);

        BalanceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_imageview_list);
        }

        @Override
        public void setData(BannerModel data) {
            // A row with no picture URL clears its image, shows its own title and returns early,
            // so its width keeps whatever a recycled holder last set.
            if (TextUtils.isEmpty(data.getPicUrl())){
                Glide.with(context).clear(itemImgIv);
                titleTv.setText(data.getTitle());
                return;
            }
            Glide.with(context).load(data.getPicUrl()).apply(options).into(itemImgIv);

            Point screenProperty = CommonUtil.getScreenProperty(context);
            if (screenProperty!=null){
                // Fits five tiles across after a 4 dp margin, with integer division. For a 1080 px
                // screen where dip2px(4) gives 12, the width is (1080 - 12) / 5 = 213 px. A null
                // screen result leaves the width unchanged.
                mianView.getLayoutParams().width=(screenProperty.x-CommonUtil.dip2px(4))/5;
            }
            titleTv.setText(data.getTitle());
        }
    }
}
