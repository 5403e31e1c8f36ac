/*
 * Opens the filter popup menu anchored on the filter tab; the activity handles choosing an item.
 */
package com.brisalin.android.activity.me;

import android.view.View;

class FilterClickListener implements View.OnClickListener {

    final FansRecommenActivity activity;

    FilterClickListener(final FansRecommenActivity activity){
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.filterMenu.showLocation(activity.getFilter());
    }

}
