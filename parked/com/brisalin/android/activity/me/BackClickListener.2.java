package com.brisalin.android.activity.me;

import android.view.View;

/**
 * Closes the fans recommendation screen when the back icon is tapped.
 */
class BackClickListener implements View.OnClickListener{

    final FansRecommenActivity activity;

    BackClickListener(final FansRecommenActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.finish();
    }

}
