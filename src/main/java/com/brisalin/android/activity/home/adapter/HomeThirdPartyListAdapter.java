/*
 * Shows each PlatformModuleModel as a fixed-width tile with an image and a title, using Glide
 * options supplied by the caller. Each bind sets the tile width from getItemWidth, so that five
 * tiles together fill the screen width minus 18 dp. If the item has no picture URL, the image view
 * is cleared. getHidetemTotalLenght uses the same tile width and treats the items as stacked two
 * per column to work out how far the content extends past five tiles.
 */
package com.brisalin.android.activity.home.adapter;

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
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.PlatformModuleModel;
import com.brisalin.android.utils.CommonUtil;

public class HomeThirdPartyListAdapter extends RecyclerArrayAdapter<PlatformModuleModel> {

    private Context context;
    /**
     * Caller-supplied Glide options, applied to every picture load in setData.
     */
    private RequestOptions options;

    public HomeThirdPartyListAdapter(Context context, RequestOptions options) {
        super(context);
        this.context = context;
        this.options = options;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceViewHolder(parent);
    }

    public class BalanceViewHolder extends BaseViewHolder<PlatformModuleModel> {
        private ImageView itemImgIv;
        private TextView itemTitleTv;
        private TextView itemPercentTv;
        private LinearLayout mian_view;
        BalanceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_third_party_list);
            itemImgIv = $(R.id.item_img_iv);
            itemTitleTv = $(R.id.item_title_tv);
            itemPercentTv = $(R.id.item_percent_tv);
            mian_view = $(R.id.mian_view);
        }

        @Override
        public void setData(PlatformModuleModel data) {
            // The layout params are changed in place on every bind, so recycled holders also get
            // the current width.
            mian_view.getLayoutParams().width = getItemWidth();
            // With no picture URL, the image is cleared and only the title is set, so a recycled
            // holder does not keep the image and title of the previous item.
            if (TextUtils.isEmpty(data.getPicUrl())) {
                Glide.with(NPlusApplication.getInstance()).clear(itemImgIv);
                itemImgIv.setImageDrawable(null);
                itemTitleTv.setText(data.getTitle());
                return;
            }
            // The title is set after the load request is started, so both branches leave the title
            // current.
            Glide.with(NPlusApplication.getInstance()).load(data.getPicUrl())
                    .apply(options)
                    .into(itemImgIv);
            itemTitleTv.setText(data.getTitle());
        }
    }

    /**
     * Returns 0 when no screen size is available. Otherwise it returns an integer fifth of the
     * screen width less 18 dp in pixels. For example, with a 1080 px screen and 18 dp at 54 px,
     * the result is (1080 - 54) / 5 = 205.
     */
    public int getItemWidth(){
        Point screenPoint = com.brisalin.android.utils.CommonUtil.getScreenProperty(context);
        int mItemWidth = 0;
        if (null != screenPoint){
            mItemWidth = (screenPoint.x - com.brisalin.android.utils.CommonUtil.dip2px(18.0F)) / 5;
        }
        return mItemWidth;
    }


    //getHidetemTotalLenght = 内容总宽度 - 5个item的宽度
    public float getHidetemTotalLenght(){
        int allConcentWith = 0;
        // Both branches give the number of columns as the ceiling of half the item count. For
        // example, 10 items give 5 columns and 11 items give 6.
        if (getAllData().size()%2==0) {
            allConcentWith=getItemWidth() * (getAllData().size() / 2);//内容总宽度
        } else {
            allConcentWith=getItemWidth() * (getCount() / 2 + 1);
        }
        // Subtracting five tile widths leaves the overflow. With 11 items and width W this is 6W -
        // 5W = W. With fewer than ten items the result is negative, for example 4 items give -3W.
        float getHidetemTotalLenght = allConcentWith-getItemWidth()*5;

        return getHidetemTotalLenght;
    }


}
