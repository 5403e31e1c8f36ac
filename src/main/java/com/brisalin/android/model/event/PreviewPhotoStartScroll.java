/*
 * Empty marker event; its type is all that receivers get.
 */
package com.brisalin.android.model.event;

public class PreviewPhotoStartScroll {
    public PreviewPhotoStartScroll() {
    }
}
