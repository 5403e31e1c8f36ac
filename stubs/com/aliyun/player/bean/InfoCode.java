// Stand-in for the video player SDK's info codes that the app reads.
package com.aliyun.player.bean;

public enum InfoCode { AutoPlayStart, BufferedPosition, CurrentPosition, LoopingStart, VideoRenderInitError }
