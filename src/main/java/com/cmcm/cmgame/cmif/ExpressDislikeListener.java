package com.cmcm.cmgame.cmif;

import android.view.View;

import com.bytedance.sdk.openadsdk.FilterWord;

class ExpressDislikeListener implements FeedDislikeDialog.OnWordSelectedListener {
    
    final ExpressFeedAd owner;

    ExpressDislikeListener(ExpressFeedAd expressFeed) {
        owner = expressFeed;
    }

    // Hides the express ad once the user picked a dislike reason
    @Override
    public void onWordSelected(FilterWord word) {
        // Does nothing when the container is null, as when no ad was shown.
        if (owner.container != null) {
            owner.container.removeAllViews();
            owner.container.setVisibility(View.GONE);
        }
    }
}
