/*
 * Callback that receives a chosen distance value and its display name.
 */
package com.brisalin.android.view.popupwindow.callback;

public interface OnDistanceListener {
    void onChooseType(String distance, String distanceName);
}
