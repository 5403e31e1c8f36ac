// Stand-in for the Getui SDK's set-tag result: the result code.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private String code;

    public String getCode() { return code; }
}
