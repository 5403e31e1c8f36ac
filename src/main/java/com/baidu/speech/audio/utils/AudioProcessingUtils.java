/*
 * Converts a WAV file into a PCM file through a native routine, logging the paths, the given
 * sampling rate and the outcome around the call.
 */
package com.baidu.speech.audio.utils;

import com.baidu.speech.utils.LogUtil;

public class AudioProcessingUtils {
    static private final String TAG = AudioProcessingUtils.class.getSimpleName();

    static private native boolean convertWavTo16kPcmNative(String wavFileName, String pcmFileName, int wavSamplingRate);

    static private native boolean convertMp3ToPcmNative(String mp3FileName, String pcmFileName);

    /**
     * Passes its three arguments unchanged and returns the native result as is; like any native
     * method, it throws UnsatisfiedLinkError if its library is not loaded in the process.
     */
    public static boolean convertWavTo16kPcm(String wavFileName, String pcmFileName, int wavSamplingRate) {
        LogUtil.d(TAG, "convertWavTo16kPcm, wavFilePath: " + wavFileName + ", pcmFilePath: " + pcmFileName +
                ", wavSampleRate: " + wavSamplingRate);
        boolean success = convertWavTo16kPcmNative(wavFileName, pcmFileName, wavSamplingRate);
        LogUtil.d(TAG, "convertWavTo16kPcm, success: " + success);
        return success;
    }
}
