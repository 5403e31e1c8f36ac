// Stand-in for the Getui SDK's command result: the action code of a tag/alias request.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() { return action; }
}
