/*
 * Callback that receives a chosen terrace id and its display name.
 */
package com.brisalin.android.view.popupwindow.callback;

public interface OnTerraceListener {
    void onChooseType(String terraceId, String terraceName);
}
