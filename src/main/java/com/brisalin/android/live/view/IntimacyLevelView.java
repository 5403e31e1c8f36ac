/*
 * Shows a fan's intimacy level from a result bean and a list of level entries indexed by level
 * number. Level 6 shows only that level's icon and the current intimacy total. Any other level
 * shows the icons for the current and next levels, the next threshold in the next level's color,
 * and a progress bar. That bar runs from the current level's minimum to the next threshold and is
 * colored with the current level's color.
 */
package com.brisalin.android.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.live.model.FanIntimacy;
import com.brisalin.android.live.model.FansTaskIntimacy;

import java.util.ArrayList;

public class IntimacyLevelView extends RelativeLayout {
    /**
     * The last derived color string. It is set for the next-level text and then overwritten with
     * the current level's color for the progress bar.
     */
    String color = "";
    private Context mContext;
    private ImageView ivMinLevel;
    private ImageView ivMaxLevel;
    private CustomHorizontalProgress intimacyProgressView;
    private TextView tvLevelNum;
    private Group minGroup;
    private Group maxGroup;
    private ImageView ivMaxLevelIcon;
    private TextView tvLevelNumCount;

    public IntimacyLevelView(Context context) {
        this(context, null);
    }

    public IntimacyLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntimacyLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        inflate(mContext, R.layout.view_intimacy_level, this);
        ivMinLevel = findViewById(R.ViewId.ivMinLevel);
        ivMaxLevel = findViewById(R.ViewId.ivMaxLevel);
        intimacyProgressView = findViewById(R.ViewId.intimacyProgressView);
        tvLevelNum = findViewById(R.ViewId.tvLevelNum);
        minGroup = findViewById(R.ViewId.minGroup);
        maxGroup = findViewById(R.ViewId.maxGroup);
        ivMaxLevelIcon = findViewById(R.ViewId.ivMaxLevelIcon);
        tvLevelNumCount = findViewById(R.ViewId.tvLevelNumCount);
    }

    /**
     * data is indexed by level value, so for current level n (or next level n) it needs at least
     * n+1 entries; level 6 therefore needs seven.
     */
    public void setDate(FansTaskIntimacy.FansIntimacyResultBean intimacyResultBean, ArrayList<FanIntimacy> data) {
        if (intimacyResultBean.getCurrentLevel() == 6) {
            minGroup.setVisibility(GONE);
            maxGroup.setVisibility(VISIBLE);
            Glide.with(mContext).load(data.get(intimacyResultBean.getCurrentLevel()).getIcon()).into(ivMaxLevelIcon);
            tvLevelNumCount.setText(String.valueOf(intimacyResultBean.getCurrentIntimacy()));
        } else {
            minGroup.setVisibility(VISIBLE);
            maxGroup.setVisibility(GONE);
            Glide.with(mContext).load(data.get(intimacyResultBean.getCurrentLevel()).getIcon()).into(ivMinLevel);
            Glide.with(mContext).load(data.get(intimacyResultBean.getNextLevel()).getIcon()).into(ivMaxLevel);
            if (intimacyResultBean.getNextLevel() != null) {
                String bgColor = data.get(intimacyResultBean.getNextLevel()).getBgColor();
                // Keeps the first character and drops the next two, so "#33FF2626" becomes
                // "#FF2626". The string must have at least three characters, or substring throws.
                color = bgColor.substring(0, 1) + bgColor.substring(3, bgColor.length());
                tvLevelNum.setTextColor(Color.parseColor(color));
            }
            tvLevelNum.setText(String.valueOf(intimacyResultBean.getNextIntimacy()));
            intimacyProgressView.setText(String.valueOf(intimacyResultBean.getCurrentIntimacy()));


            String bgColor = data.get(intimacyResultBean.getCurrentLevel()).getBgColor();
            color = bgColor.substring(0, 1) + bgColor.substring(3, bgColor.length());
            intimacyProgressView.setColor(color);
            //除去当前的亲密度等级，得到下一级的差值,就是进度条的最大值
            int max = (int) (intimacyResultBean.getNextIntimacy() - intimacyResultBean.getCurrentMinIntimacy());
            intimacyProgressView.setMax(max);
            //得到自己的亲密度进度，需要减去自己的基础值
            int fansCurrentIntimacy = (int) (intimacyResultBean.getCurrentIntimacy() - intimacyResultBean.getCurrentMinIntimacy());
            intimacyProgressView.setProgress(fansCurrentIntimacy);
        }
    }
}
