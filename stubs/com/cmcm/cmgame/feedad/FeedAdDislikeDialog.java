// Stands in for the mini-game SDK's dislike dialog of the exit-dialog feed ad; it is the SDK's
// own FeedDislikeDialog.
package com.cmcm.cmgame.feedad;
import android.content.Context;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.cmcm.cmgame.cmif.FeedDislikeDialog;

import java.util.List;

class FeedAdDislikeDialog extends FeedDislikeDialog {
    FeedAdDislikeDialog(Context context, List<FilterWord> words) {
        super(context, words);
    }

    void setOnDislikeListener(OnWordSelectedListener listener) {
        setListener(listener);
    }
}
