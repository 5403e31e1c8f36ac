// Stand-in for the video player SDK's media info: the duration in ms.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    public int duration;
}
