// Stand-in for the live streaming SDK's stream settings: encoding size, A/V profile, bitrate control, publish URL.
// With no encoder here, only the publish URL is kept.
package com.qiniu.pili.droid.streaming;

public class StreamingProfile {
    public enum H264Profile { BASELINE }

    public enum EncoderRCModes { BITRATE_PRIORITY }

    public enum BitrateAdjustMode { Auto }

    public static class AudioProfile {
        public AudioProfile(int sampleRate, int bitrate) {
        }
    }

    public static class VideoProfile {
        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval, H264Profile h264Profile) {
        }
    }

    public static class AVProfile {
        public AVProfile(VideoProfile video, AudioProfile audio) {
        }
    }

    /** Bitrate in bps. */
    public static class StreamStatus {
        public int totalAVBitrate, audioFps, videoFps;
    }

    private String publishUrl;

    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) { return this; }

    public StreamingProfile setAVProfile(AVProfile profile) { return this; }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) { return this; }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) { return this; }

    public StreamingProfile setVideoAdaptiveBitrateRange(int min, int max) { return this; }

    public StreamingProfile setPublishUrl(String url) { publishUrl = url; return this; }

    public String getPublishUrl() { return publishUrl; }
}
