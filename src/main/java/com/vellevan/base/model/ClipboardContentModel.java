/*
 * Immutable snapshot set once in the constructor. hasContent is passed in separately and not
 * derived from content, so a null or empty content does not by itself make isHasContent false.
 */
package com.vellevan.base.model;

/**
 * 最近一次读取到的剪贴板内容及读取时间（毫秒）
 */
public class ClipboardContentModel {
    private final long time;
    private final String content;
    private final boolean hasContent;

    public ClipboardContentModel(long time, String content, boolean hasContent) {
        this.time = time;
        this.content = content;
        this.hasContent = hasContent;
    }

    public long getTime() { return time; }
    public String getContent() { return content; }
    public boolean isHasContent() { return hasContent; }
}
