// Stand-in for the video player SDK's info event: a code and its value.
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() { return code; }

    public long getExtraValue() { return extraValue; }
}
