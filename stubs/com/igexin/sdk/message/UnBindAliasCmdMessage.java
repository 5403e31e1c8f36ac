// Stand-in for the Getui SDK's unbind-alias result: the result code.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String code;

    public String getCode() { return code; }
}
