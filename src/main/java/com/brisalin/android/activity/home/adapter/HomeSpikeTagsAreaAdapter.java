/*
 * Binds the time tabs above a flash-sale list, one SpikeModel per tab, into MyViewHolder views
 * built from tab_home_spike. Each bind sets the arrow's visibility from the shared isHide flag,
 * shows the model's time and content, and applies either the selected or the unselected colors and
 * bottom indicator. setHide only stores the flag, so tabs show the change the next time they are
 * bound.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.SpikeModel;
import com.brisalin.android.view.MyViewHolder;

/**
 * 今日爆款头部时间适配器
 */
public class HomeSpikeTagsAreaAdapter extends CustomArrayAdapter<SpikeModel, MyViewHolder> {
    private Context context;

    public HomeSpikeTagsAreaAdapter(Context context) {
        super(R.layout.tab_home_spike);
        this.context = context;
    }

    /**
     * Stores the flag only; bound tabs keep their arrow state until they are bound again.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    /**
     * Shared by every tab: true hides each tab's arrow background at its next bind.
     */
    private boolean isHide;

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(final MyViewHolder holder, SpikeModel models, final int layoutPosition) {
        View bgView = holder.getView(R.id.bg_view);
        ImageView bottomIv = holder.getImageView(R.id.bottom_iv);
        TextView titleTv = holder.getTextView(com.vellevan.life.R.id.title_tv);
        TextView subtitleTv = holder.getTextView(R.id.subtitle_tv);
        View arrowBgView = holder.getView(R.id.arrow_bg_view);
        if (isHide) {
            arrowBgView.setVisibility(View.GONE);
        } else {
            arrowBgView.setVisibility(View.VISIBLE);
        }
        // Empty time or content clears the text, so a recycled view does not show text from an
        // older item.
        if (!TextUtils.isEmpty(models.getTime())) {
            titleTv.setText(models.getTime());
        } else {
            titleTv.setText("");
        }
        if (!TextUtils.isEmpty(models.getContent())) {
            subtitleTv.setText(models.getContent());
        } else {
            subtitleTv.setText("");
        }
        // Each branch sets both text colors, the background and bottomIv, so a recycled tab never
        // keeps a previous selection style; unselected tabs use INVISIBLE, so the indicator still
        // takes up its space.
        if (models.isSelected()) {
            titleTv.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
            subtitleTv.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
            bgView.setBackgroundResource(R.color.color_assist_FF2626);
            bottomIv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setTextColor(context.getResources().getColor(R.color.color_assist_333333));
            subtitleTv.setTextColor(context.getResources().getColor(R.color.color_assist_999999));
            bgView.setBackgroundResource(R.color.colorDefaultBg);
            bottomIv.setVisibility(View.INVISIBLE);
        }
    }
}
