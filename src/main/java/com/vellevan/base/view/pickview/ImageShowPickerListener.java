/*
 * Callbacks from ImageShowPickerView for taps on the add cell, on an image, or on an image's
 * delete mark.
 */
package com.vellevan.base.view.pickview;

import java.util.List;

/**
 * remainNum：还能再添加的图片数减 1（添加按钮本身占一个位置）
 */
public interface ImageShowPickerListener {
    void addOnClickListener(int remainNum);

    void picOnClickListener(List<ImageShowPickerBean> list, int position, int remainNum);

    void delOnClickListener(int position, int remainNum);
}
