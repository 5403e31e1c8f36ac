// Stands in for the mini-game SDK's dislike answer of the exit-dialog feed ad: a chosen reason
// hides the ad.
package com.cmcm.cmgame.feedad;
import android.view.View;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.cmcm.cmgame.cmif.FeedDislikeDialog;

class FeedAdDislikeListener implements FeedDislikeDialog.OnWordSelectedListener {
    private final ExpressFeedAd owner;

    FeedAdDislikeListener(ExpressFeedAd owner) {
        this.owner = owner;
    }

    @Override
    public void onWordSelected(FilterWord word) {
        if (owner.container != null) {
            owner.container.removeAllViews();
            owner.container.setVisibility(View.GONE);
        }
    }
}
