/*
 * Picker item; ImageShowPickerView passes this string to its Loader.
 */
package com.vellevan.base.view.pickview;

/**
 * ImageShowPickerView 中的一张图片，子类给出图片地址
 */
public abstract class ImageShowPickerBean {

    public abstract String getImageShowPickerUrl();
}
