package com.brisalin.android.model;

/**
 * Describe:换新授权界面
 */
public class AuthEmptyModel {

    public int image;

    public String title;

    public String content;

    public String bntText;

    public AuthEmptyModel(int image, String title, String content, String bntText) {
        this.image = image;
        this.title = title;
        this.content = content;
        this.bntText = bntText;
    }
}
