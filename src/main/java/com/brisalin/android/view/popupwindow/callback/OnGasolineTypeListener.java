/*
 * Callback that receives a chosen gasoline type code and its display name.
 */
package com.brisalin.android.view.popupwindow.callback;

public interface OnGasolineTypeListener {
    void onChooseType(String type, String name);
}
