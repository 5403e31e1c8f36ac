/*
 * Handles a tap on one oil-card image in the refuel header. It logs an analytics event with the
 * card's 1-based position, its click URL and its picture URL. It then opens the click URL through
 * SchemeUtil with the fragment's context.
 */
package com.brisalin.android.activity.home.fragment;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.OilCardListModel;
import com.brisalin.android.utils.SchemeUtil;

class OilCardClickListener implements View.OnClickListener {
    final RefuelDiscountsFragment fragment;
    final int position;
    final OilCardListModel oilCardModel;

    OilCardClickListener(RefuelDiscountsFragment fragment, int position, OilCardListModel oilCardModel) {
        this.fragment = fragment;
        this.position = position;
        this.oilCardModel = oilCardModel;
    }

    @Override
    public void onClick(View v) {
        // position + 1 turns the 0-based index passed from setHeaderData into a 1-based location,
        // so card 0 is logged as location 1.
        new DotLog().setEventName("click_refueling_activity_rechargewithcard")
                .add("location", position + 1)
                .add("title", "")
                .add("to_url", oilCardModel.getClickUrl())
                .add("url", oilCardModel.getPictureUrl())
                .commit();
        SchemeUtil.schemePage(fragment.getContext(), oilCardModel.getClickUrl());
    }
}
