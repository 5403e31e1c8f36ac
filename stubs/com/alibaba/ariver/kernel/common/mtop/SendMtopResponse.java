// Stand-in for the Taobao mini-app engine's gateway reply.
package com.alibaba.ariver.kernel.common.mtop;

public class SendMtopResponse {
    public boolean success;
    public byte[] data;
    public String errorCode, errorMsg;
}
