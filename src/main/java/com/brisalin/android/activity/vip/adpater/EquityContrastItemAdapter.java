/*
 * Binds the rate rings inside one comparison card: each EquityRateModel gets a square progress
 * ring, its name and its rate, with colours picked by the enclosing card's position so they match
 * that card.
 */
package com.brisalin.android.activity.vip.adpater;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.EquityRateModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.GradientRoundProgress;
import com.brisalin.android.view.MyViewHolder;

public class EquityContrastItemAdapter extends CustomArrayAdapter<EquityRateModel, MyViewHolder> {
    private int viewItemWidth;
    private int parentPosition;

    public EquityContrastItemAdapter(int parentPosition) {
        super(R.layout.item_equity_contrast_item);
        // Rings are 18.8% of the screen width, truncated: 1080 pixels gives 203.04, so 203.
        this.viewItemWidth = (int) (CommonUtil.getScreenWidth() * 0.188f);
        this.parentPosition = parentPosition;
    }

    @Override
    public MyViewHolder createView(ViewGroup viewGroup) {
        return new MyViewHolder(viewGroup);
    }

    @Override
    public void onBindView(MyViewHolder holder, EquityRateModel itemData, int position) {
        GradientRoundProgress gradientroundprogress = (GradientRoundProgress) holder.getView(R.id.gradientroundprogress);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) gradientroundprogress.getLayoutParams();
        lp.width = viewItemWidth;
        lp.height = viewItemWidth;
        // Positions 0, 2, 4 and so on get a 9dp left margin and odd positions 5dp; for position 0,
        // (0 + 1) % 2 is 1, so 9dp.
        if ((position + 1) % 2 != 0) {
            lp.leftMargin = CommonUtil.dip2px(9);
        } else {
            lp.leftMargin = CommonUtil.dip2px(5);
        }
        TextView tvProgressName = holder.getTextView(R.id.tvProgressName);
        TextView tvProgress = holder.getTextView(R.id.tvProgress);
        TextView tvPercentage = holder.getTextView(R.id.tvPercentage);

        // Card position 0 uses the first palette for texts and gradient, every other card the
        // second.
        tvProgress.setTextColor(Color.parseColor(this.parentPosition == 0  ? "#8ba4bc" : "#e2a05e"));
        tvPercentage.setTextColor(Color.parseColor(this.parentPosition == 0 ? "#8ba4bc" : "#e2a05e"));
        gradientroundprogress.setStartColor(Color.parseColor(this.parentPosition == 0 ? "#A4B4C4" : "#F1C489"));
        gradientroundprogress.setEndColor(Color.parseColor(this.parentPosition  == 0 ? "#C5DAED" : "#FFE6BB"));
        gradientroundprogress.setProgress(itemData.getRate());
        tvProgressName.setText(itemData.getName());
        // The same rate drives the ring and, as plain text, the number label; tvPercentage only
        // gets its colour here.
        tvProgress.setText(itemData.getRate()+"");

    }
}
