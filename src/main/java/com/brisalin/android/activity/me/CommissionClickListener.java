/*
 * Opens the commission popup menu anchored on the commission tab; the activity handles what
 * happens when an item is picked.
 */
package com.brisalin.android.activity.me;

import android.view.View;

class CommissionClickListener implements View.OnClickListener {

    final FansRecommenActivity activity;

    CommissionClickListener(final FansRecommenActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.commissionMenu.showLocation(activity.getCommission());
    }
}
