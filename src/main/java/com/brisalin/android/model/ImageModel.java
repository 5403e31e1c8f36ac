/*
 * Holds one image string and a list of image URLs; only the list can be replaced, through
 * setImageUrl.
 */
package com.brisalin.android.model;

import java.util.List;

public class ImageModel {
    private String image;
    private List<String> imageUrl;
    public String getImage() { return image; }
    public List<String> getImageUrl() { return imageUrl; }
    public void setImageUrl(List<String> imageUrl) { this.imageUrl = imageUrl; }
}
