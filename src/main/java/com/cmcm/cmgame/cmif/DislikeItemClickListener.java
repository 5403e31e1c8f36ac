/*
 * Handles a tap in the dislike dialog's list by closing the dialog first, then passing the tapped
 * filter word to the dialog's listener, if one is set.
 */
package com.cmcm.cmgame.cmif;

import android.view.View;
import android.widget.AdapterView;

import com.bytedance.sdk.openadsdk.FilterWord;

class DislikeItemClickListener implements AdapterView.OnItemClickListener {
    final FeedDislikeDialog dialog;

    DislikeItemClickListener(FeedDislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        if (dialog.listener != null) {
            FilterWord selectedWord = null;
            try {
                // A failed lookup or cast is swallowed, so the listener then receives null instead
                // of the tap throwing.
                selectedWord = (FilterWord) parent.getAdapter().getItem(position);
            } catch (Throwable ignored) {
            }
            dialog.listener.onWordSelected(selectedWord);
        }
    }
}
