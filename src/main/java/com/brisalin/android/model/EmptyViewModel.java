/*
 * Holds what an empty-list view shows, set either through one of four constructors that fill
 * successively more fields or through setters afterwards.
 */
package com.brisalin.android.model;

/**
 * What an empty list shows: an icon, a title, a line of text and an optional button label.
 */
public class EmptyViewModel {
    private int icon;
    private String title;
    /**
     * content has no setter, so it can only be supplied through the three- or four-argument
     * constructor.
     */
    private String content;
    private String buttonText;
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public String getButtonText() { return buttonText; }
    public void setButtonText(String buttonText) { this.buttonText = buttonText; }
    public EmptyViewModel() { }
    /**
     * Fields a constructor does not take stay at their defaults: for example new
     * EmptyViewModel(icon, title) leaves content and buttonText null.
     */
    public EmptyViewModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
    public EmptyViewModel(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }
    public EmptyViewModel(int icon, String title, String content, String buttonText) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }
}
