// Stand-in for the IM SDK's text message: text plus an extra string.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private String content, extra;

    public TextMessage(String content) { this.content = content; }

    public static TextMessage obtain(String text) { return new TextMessage(text); }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }
}
