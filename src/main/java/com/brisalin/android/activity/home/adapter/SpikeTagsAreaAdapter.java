/*
 * Binds time slot tabs, each showing a start time above a label, and styles them by the model's
 * selected flag. The selected tab gets a white rounded background, full opacity, bold title and a
 * larger, padded label. Other tabs get a plain background, 70% opacity and a smaller label with no
 * padding.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.SpikeModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;

public class SpikeTagsAreaAdapter extends CustomArrayAdapter<SpikeModel, MyViewHolder> {

    private Context context;

    public SpikeTagsAreaAdapter(Context context) {
        super(R.layout.item_tab_spike);
        this.context = context;
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    /**
     * Both branches set the same set of properties (colors, background, alpha, paint flags,
     * padding, size), so a recycled view never keeps styling from its other state.
     */
    @Override
    public void onBindView(MyViewHolder holder, SpikeModel obj, int position) {
        // The title id comes from the com.vellevan.life R class, while the subtitle id comes from
        // this app's R.
        TextView titleTv = holder.getTextView(com.vellevan.life.R.id.title_tv);
        TextView subtitleTv = holder.getTextView(R.id.subtitle_tv);
        // An empty start time or text clears the previous bound value on a recycled view.
        titleTv.setText(TextUtils.isEmpty(obj.getStartTime()) ? "" : obj.getStartTime());
        subtitleTv.setText(TextUtils.isEmpty(obj.getText()) ? "" : obj.getText());
        if (obj.isSelected()) {
            titleTv.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
            subtitleTv.setTextColor(context.getResources().getColor(R.color.color_assist_FF2626));
            subtitleTv.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r50);
            titleTv.setAlpha(1);
            subtitleTv.setAlpha(1);
            // The value set replaces all existing flags instead
            // of adding to them.
            titleTv.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            // Padding is given in dp and converted to pixels: 14 dp left and right, 2 dp top and
            // bottom.
            subtitleTv.setPadding(CommonUtil.dip2px(14), CommonUtil.dip2px(2), CommonUtil.dip2px(14), CommonUtil.dip2px(2));
            // setTextSize with a bare float uses sp units.
            subtitleTv.setTextSize(14);
        } else {
            titleTv.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
            subtitleTv.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
            subtitleTv.setBackgroundResource(R.drawable.shape_rect);
            titleTv.setAlpha(0.7f);
            subtitleTv.setAlpha(0.7f);
            // Overwrites the paint flags set by the selected branch, which also removes the fake
            // bold.
            titleTv.setPaintFlags(2);
            subtitleTv.setPadding(0, 0, 0, 0);
            subtitleTv.setTextSize(12);
        }
    }
}
