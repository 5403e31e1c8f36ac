// Stands in for the mini-game SDK's data of the recommend dialog: its context, the tag words the
// recommended games should carry, and the style.
package com.cmcm.cmgame.recommend.dialog.view;
import android.content.Context;

import java.util.List;

public interface DialogDataSource {
    Context getContext();

    List<String> getTagWords();

    int getStyle();
}
