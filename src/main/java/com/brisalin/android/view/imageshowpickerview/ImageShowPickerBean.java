package com.brisalin.android.view.imageshowpickerview;

/** A picture of {@link ImageShowPickerView}; the URL is what the picker shows. */
public abstract class ImageShowPickerBean {
    public abstract String getImageShowPickerUrl();
}
