/*
 * Adds a spacing decoration, sized from a dimension resource, to the quit dialog's grid. It is
 * posted to the recycler view, so it runs on a later message-loop turn after setupRecycler has
 * returned.
 */
package com.cmcm.cmgame.ui.dialog.content;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.utils.SpacingItemDecoration;

class ItemDecorationRunnable implements Runnable {
    final QuitGameContainerNoneAd owner;

    ItemDecorationRunnable(QuitGameContainerNoneAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int gameWidth = owner.getResources2().getDimensionPixelOffset(
                R.dimen.cmgame_sdk_dialog_game_quit_none_ad_rec_game_width);
        // Each run adds another decoration alongside any already present, so it should be posted
        // once per recycler.
        owner.recyclerView.addItemDecoration(new SpacingItemDecoration(gameWidth));
    }
}
