/*
 * Listener given the name of a picture once it has been produced.
 */
package com.brisalin.android.callback;

public interface SharePersonalPhotoViewListener {
    void onPicSuccess(String picName);
}
