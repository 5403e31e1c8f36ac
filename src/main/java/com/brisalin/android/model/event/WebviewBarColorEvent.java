package com.brisalin.android.model.event;

/**
 * EventBus event: the title bar colours a web page asks for.
 */
public class WebviewBarColorEvent {
    private String bgEndColor;
    private String bgStartColor;
    private String title;
    private String titleColor;
    public String getBgEndColor() { return bgEndColor; }
    public String getBgStartColor() { return bgStartColor; }
    public String getTitle() { return title; }
    public String getTitleColor() { return titleColor; }
}
