// Stand-in for the Getui SDK's notification message: its title and content.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private String title, content;

    public String getTitle() { return title; }

    public String getContent() { return content; }
}
