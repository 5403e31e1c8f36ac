/*
 * Handles three dialog choices; each one receives the AlertDialog, so the handler can dismiss it
 * or use it.
 */
package com.brisalin.android.callback;

import androidx.appcompat.app.AlertDialog;

public interface RecommendLiveDialogCallBack {
    void onAddLiveClick(AlertDialog alertDialog);

    void onRecommendFindClick(AlertDialog alertDialog);

    void onMyGoods(AlertDialog alertDialog);
}
