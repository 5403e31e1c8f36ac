/*
 * Binds activity messages into rows of item_news_activity_list for an EasyRecyclerView list. The
 * adapter only creates ActivityViewHolder instances. Each holder finds its views once, and setData
 * refills them for each item: it loads the picture with Glide, sets the title, description and
 * formatted publish time, and toggles the divider and an "ended" marker.
 */
package com.brisalin.android.activity.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.ActivityMessageModel;
import com.brisalin.android.utils.CommonUtil;

public class ActivityAdapter extends RecyclerArrayAdapter<ActivityMessageModel> {
    private Context context;
    private RequestOptions options;

    public ActivityAdapter(Context context) {
        super(context);
        this.context = context;
        options = new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)
                .centerCrop();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityViewHolder(parent);
    }


    class ActivityViewHolder extends BaseViewHolder<ActivityMessageModel> {
        private View line;
        private ImageView imgIv;
        private TextView title_tv;
        private TextView timeTv;
        private TextView contentTv;
        private RelativeLayout activity_main_view;
        private FrameLayout endView;
        /**
         * Looks the row's views up once so every later setData call can reuse them.
         */
        ActivityViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_news_activity_list);

            line = $(R.id.line);
            imgIv = $(R.id.img_iv);
            title_tv = $(R.id.title_tv);
            timeTv = $(R.id.time_tv);
            contentTv = $(R.id.content_tv);
            activity_main_view = $(R.id.activity_main_view);
            endView = $(R.id.end_view);
        }

        @Override
        public void setData(ActivityMessageModel data) {
            // No Glide load starts for an empty URL, so the image view keeps whatever it already
            // shows.
            if (!TextUtils.isEmpty(data.getPicUrl())) {
                Glide.with(context).load(data.getPicUrl()).into(imgIv);
            }
            ViewGroup.LayoutParams layoutParams = imgIv.getLayoutParams();
            // Sets the image width to the screen width minus CommonUtil.dip2px(70) by changing the
            // existing params object in place.
            layoutParams.width = CommonUtil.getScreenWidth() - CommonUtil.dip2px(70);
            if (!TextUtils.isEmpty(data.getTitle())) {
                title_tv.setText(data.getTitle());
            } else {
                // Cleared explicitly because recycled holders would otherwise keep the previous
                // row's text.
                title_tv.setText("");
            }
            if (!TextUtils.isEmpty(data.getDescription())) {
                contentTv.setText(data.getDescription());
            } else {
                contentTv.setText("");
            }
            timeTv.setText(CommonUtil.getTimeAxis(data.getPublishTime()));

            // The last row of the full data list gets INVISIBLE, which keeps its space, and other
            // rows get GONE, so the divider is hidden in both cases.
            if (getAllData().size() - 1 == getAdapterPosition()) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }

            //对活动是否结束进行判断
            long currentTime=System.currentTimeMillis();
            // The end time is compared in seconds. If currentTimeMillis is 5,000,000, now is
            // 5,000, so an end time of 4,999 shows the marker, while 5,000 counts as still
            // running.
            if(data.getActivityEndTime()<currentTime/1000){
                //活动已经结束
                endView.setVisibility(View.VISIBLE);
            }else {
                endView.setVisibility(View.GONE);
            }

        }
    }

}
