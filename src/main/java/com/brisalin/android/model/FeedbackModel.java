package com.brisalin.android.model;

import com.vellevan.base.view.pickview.ImageShowPickerBean;

/**
 * A picture attached to a feedback, shown in the picker by its file path.
 */
public class FeedbackModel extends ImageShowPickerBean {
    private String filePath;
    public String getFilePath() { return filePath; }
    public FeedbackModel() { }
    public FeedbackModel(String filePath) {
        this.filePath = filePath;
    }
    @Override
    public String getImageShowPickerUrl() { return filePath; }
}
