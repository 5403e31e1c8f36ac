// Stand-in for the Getui SDK's bind-alias result: the result code.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private String code;

    public String getCode() { return code; }
}
