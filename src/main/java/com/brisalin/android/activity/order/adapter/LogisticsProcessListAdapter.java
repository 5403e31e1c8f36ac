/*
 * Recycler adapter for a logistics timeline. Each row shows a tracking entry's content and its
 * formatted time, plus a dot and upper and lower connector lines. The first row gets a distinct
 * dot and hides its upper line, and the last row drops its lower line, so adjacent rows join into
 * one continuous line.
 */
package com.brisalin.android.activity.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.LogisticsInfoModel;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

public class LogisticsProcessListAdapter extends RecyclerArrayAdapter {
    public LogisticsProcessListAdapter( Context context ) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder( ViewGroup parent , int viewType ) {
        return new LogisticsProcessViewHoder(parent);
    }

    /**
     * setData sets the dot and both lines in every branch, because a recycled holder would
     * otherwise keep the previous row's settings.
     */
    private class LogisticsProcessViewHoder extends BaseViewHolder<LogisticsInfoModel> {
        private ImageView spotIv;
        private ImageView guideLineTopIv;
        private ImageView guideLineBottomIv;
        private TextView contentTv;
        private TextView timeTv;
        public LogisticsProcessViewHoder( ViewGroup parent ) {
            super(parent, R.layout.item_logistics_process);
            spotIv = $(R.id.spot_iv);
            guideLineTopIv = $(R.id.guide_line_top_iv);
            guideLineBottomIv = $(R.id.guide_line_bottom_iv);
            contentTv = $(R.id.content_tv);
            timeTv = $(R.id.time_tv);
        }

        @Override
        public void setData( LogisticsInfoModel data ) {
            super.setData(data);

            contentTv.setText(data.getContent());
            // The time is converted to a Long before formatting, so a value that cannot be parsed
            // as a number throws here.
            timeTv.setText(DateUtil.getDateStr(Long.valueOf(data.getTime()), DateStyle.MM_DD_HH_MM_SS_CN));

            // With three entries, row 0 uses the first-row dot and hides its upper line, while
            // rows 1 and 2 use the other dot and show it. INVISIBLE keeps the line's space, so the
            // row layout does not shift.
            if(getAdapterPosition() == 0) {
                spotIv.setImageResource(R.mipmap.icon_de_xq_2);
                guideLineTopIv.setVisibility(View.INVISIBLE);
            } else {
                spotIv.setImageResource(R.mipmap.icon_de_xq_1);
                guideLineTopIv.setVisibility(View.VISIBLE);
            }

            // With three entries, only row 2 hides its lower line. With a single entry, row 0 is
            // both first and last, so both lines are hidden. GONE here also frees the line's
            // space.
            if(getAdapterPosition() == getAllData().size() - 1) {
                guideLineBottomIv.setVisibility(View.GONE);
            } else {
                guideLineBottomIv.setVisibility(View.VISIBLE);
            }
        }
    }
}
