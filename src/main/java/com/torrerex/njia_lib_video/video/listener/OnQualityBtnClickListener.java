package com.torrerex.njia_lib_video.video.listener;

import android.view.View;

import com.torrerex.njia_lib_video.video.quality.QualityItem;

import java.util.List;

/**
 * The quality button of the control bar: a tap asks to show the list, anchored at v; the control
 * bar asks to hide it again when it hides.
 */
public interface OnQualityBtnClickListener {

    void onQualityBtnClick(View v, List<QualityItem> qualityItems, String currentItem);

    void onHideQualityView();
}
