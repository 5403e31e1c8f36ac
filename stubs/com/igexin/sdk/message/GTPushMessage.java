// Stand-in for the Getui SDK's push message base: the ids common to pass-through and notification messages.
package com.igexin.sdk.message;

public class GTPushMessage {
    private String appid, taskId, messageId, pkgName, clientId;

    public String getAppid() { return appid; }

    public String getTaskId() { return taskId; }

    public String getMessageId() { return messageId; }

    public String getPkgName() { return pkgName; }

    public String getClientId() { return clientId; }
}
