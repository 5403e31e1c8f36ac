package com.brisalin.android.search_pic.model;

/** One card of the search-by-picture introduction: a cover image, an icon, a title and a text. */
public class SearchPicTopModel {
    private int coverImage;
    private int itemPic;
    private String title;
    private String content;

    public int getCoverImage() { return coverImage; }
    public void setCoverImage(int coverImage) { this.coverImage = coverImage; }
    public int getItemPic() { return itemPic; }
    public void setItemPic(int itemPic) { this.itemPic = itemPic; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
