// Stand-in for the video player SDK's track info.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
