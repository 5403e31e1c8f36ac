package com.brisalin.android.model;

import com.brisalin.android.view.imageshowpickerview.ImageShowPickerBean;

/**
 * A picture picked for upload: the local uri until the upload gives its remote url.
 */
public class UploadPicModel extends ImageShowPickerBean {
    private String url;
    private String localUrl;
    private int width;
    private int height;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getLocalUrl() { return localUrl; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public UploadPicModel() { }
    public UploadPicModel(String url, String localUrl, int width, int height) {
        this.url = url;
        this.localUrl = localUrl;
        this.width = width;
        this.height = height;
    }
    /** The picker shows the local picture while there is one, else the uploaded url. */
    @Override
    public String getImageShowPickerUrl() { return localUrl != null ? localUrl : url; }
}
