// Stands in for the mini-game SDK's dislike dialog of its ad code; it is the SDK's own
// FeedDislikeDialog.
package com.cmcm.cmgame.dislike;
import android.content.Context;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.cmcm.cmgame.cmif.FeedDislikeDialog;

import java.util.List;

public class DislikeDialog extends FeedDislikeDialog {
    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context, words);
    }
}
