/*
 * Pairs a message's text content with an IMMessageExtraModel, both package-private fields exposed
 * through plain getters and setters with no checks or defaults.
 */
package com.brisalin.android.model;

public class RMessageExModel {
    String content;
    IMMessageExtraModel imMessageExtraModel;

    public IMMessageExtraModel getImMessageExtraModel() {
        return imMessageExtraModel;
    }

    public void setImMessageExtraModel(IMMessageExtraModel imMessageExtraModel) {
        this.imMessageExtraModel = imMessageExtraModel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
