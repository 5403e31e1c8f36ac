// Stand-in for the effect plugin's sticker item: name and icon path.
package com.qiniu.bytedanceplugin.model;

public class StickerItem {
    private String stickerName, iconPath;

    public String getStickerName() { return stickerName; }

    public String getIconPath() { return iconPath; }
}
