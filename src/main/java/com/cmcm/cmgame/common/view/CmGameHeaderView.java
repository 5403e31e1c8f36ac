// Stands in for the mini-game SDK's reward header: one icon with its name per reward entry; a tap
// opens the entry's link.
package com.cmcm.cmgame.common.view;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;
import com.cmcm.cmgame.image.loader.ImageLoader2;
import com.cmcm.cmgame.router.LinkRouter;

import java.util.List;

/**
 * Lays reward entries out side by side in one horizontal row, each entry a centred column with its
 * icon above its name.
 */
public class CmGameHeaderView extends LinearLayout {
    private CubeContext cubeContext;
    private String templateId;

    public CmGameHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCubeContext(CubeContext cubeContext) {
        this.cubeContext = cubeContext;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Rebuilds the row from scratch on each call, so repeated calls never pile up entries; an
     * empty list leaves the row blank, and a null list throws as soon as the loop starts.
     */
    public void setData(List<RewardCardDescInfo.Data> data) {
        removeAllViews();
        for (final RewardCardDescInfo.Data reward : data) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            ImageLoader2.load(getContext(), reward.getIcon(), icon);
            TextView name = new TextView(getContext());
            name.setText(reward.getName());
            item.addView(icon);
            item.addView(name);
            item.setOnClickListener(v -> LinkRouter.open(getContext(), reward.getTarget()));
            // Width 0 with weight 1 splits the row evenly among the entries: with four entries
            // each gets a quarter of the width, however long its name is.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
