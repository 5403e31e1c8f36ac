package com.brisalin.android.view.imageshowpickerview;

import java.util.List;

/**
 * Clicks of {@link ImageShowPickerView}. remainNum is one less than the number of pictures that
 * can still be added.
 */
public interface ImageShowPickerListener {
    void addOnClickListener(int remainNum);

    void picOnClickListener(List<ImageShowPickerBean> list, int position, int remainNum);

    void delOnClickListener(int position, int remainNum);
}
