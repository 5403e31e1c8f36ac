/*
 * Shows a half-card section as a two-column grid of cards inside one list row. initViews builds
 * the grid and its CardAdapter once, when the holder is made. onBind looks up the section's
 * HalfCardDescInfo in CardDescCache by page id and card id. It turns the scale into a ratio and
 * gives the adapter the cube context, page id and items. With no cached entry nothing changes, so
 * the grid keeps the items from any earlier bind.
 */
package com.cmcm.cmgame.cards.halfcard;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CardView;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.cache.CardDescCache;
import com.cmcm.cmgame.gamedata.holder.BaseViewHolder2;
import com.cmcm.cmgame.utils.GridSpacingDecoration;

public class HalfCardHolder extends BaseViewHolder2<CardPresenter> implements CardView {
    private RecyclerView recyclerView;

    private GridLayoutManager layoutManager;
    private CardAdapter adapter;

    protected HalfCardHolder(View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * For example, "3:4" calls setRatio(3, 4), giving 0.75. "3" alone gives height 0, which
     * setRatio ignores. A null scale or a non-numeric part throws; the error is logged, and the
     * earlier ratio stays.
     */
    private void applyScale(HalfCardDescInfo descInfo) {
        if (descInfo == null) {
            return;
        }
        try {
            String[] splitArray = descInfo.getScale().split(":");

            String widthString = splitArray[0];
            String heightString = "0";

            if (splitArray.length >= 2) {
                heightString = splitArray[1];
            }

            final int width = Integer.parseInt(widthString);
            final int height = Integer.parseInt(heightString);
            adapter.setRatio(width, height);
        } catch (Exception e) {
            Logger.log("VideoGroupHolder", "BannerCardItemPresenter#refreshScale", e);
        }
    }

    private void initViews() {
        Context context = itemView.getContext();

        recyclerView = itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so each card takes half of the row's width.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);

        int spacing = context.getResources()
                .getDimensionPixelOffset(R.dimen.cmgame_sdk_video_card_margin);

        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, spacing));

        // One adapter per holder, reused for every bind of this row.
        adapter = new CardAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBind(CubeLayoutInfo layoutInfo, CubeContext cubeContext, int position) {
        super.onBind(layoutInfo, cubeContext, position);

        String cardId = layoutInfo.getId();
        String pageId = cubeContext.getPageId();

        // The cast expects a HalfCardDescInfo under this key; any other type stored here throws a
        // ClassCastException.
        HalfCardDescInfo descInfo = (HalfCardDescInfo) CardDescCache.getInstance().getDescInfo(pageId, cardId);

        if (descInfo == null) {
            return;
        }
        Logger.log("VideoGroupHolder", "onResult() called with: result = [" + descInfo + "]");

        // The ratio is set before setItems, so it is already in place when setItems makes the
        // cards rebind.
        applyScale(descInfo);

        adapter.setCubeContext(cubeContext);
        adapter.setPageId(layoutInfo.getId());
        adapter.setItems(descInfo.getData());
    }

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter(this);
    }
}
