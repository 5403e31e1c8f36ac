// Stand-in for the video player SDK's buffering and network settings (ms, count).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime, mMaxBufferDuration, mHighBufferDuration, mNetworkTimeout, mNetworkRetryCount;
}
