/*
 * Compresses a local video into a new mp4 under the app's external files directory, using the
 * Qiniu short-video transcoder. compressVideoResouce reads the source width and height, then
 * starts the transcode and forwards its success, failure, cancel and progress events to a
 * VideoCompressListener. The transcoder is kept in a static field that videoCancel uses, so only
 * the most recently started compression can be cancelled. Calls and listener events for failures
 * found before transcoding happen synchronously on the caller's thread.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.brisalin.android.dot.DotLog;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;

public class VideoUtil {

    /**
     * Replaced on each compressVideoResouce call, and set before the metadata check, so it holds a
     * transcoder even when that check fails.
     */
    private static PLShortVideoTranscoder mShortVideoTranscoder;
    // 转码码率等级
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = new int[]{
            2000 * 1000,
            1000 * 1000,
            1200 * 1000,
            1600 * 1000,
            2000 * 1000,
            2500 * 1000,
            4000 * 1000,
            8000 * 1000
    };

    /**
     * 压缩视频
     *
     * @param context
     * @param videoPath
     * @param listener
     */
    public static void compressVideoResouce(final Context context, String videoPath, final VideoCompressListener listener,
                                            int encodingBitrateLevel) {
        // An empty path shows a toast and returns without calling the listener.
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.showToast(context, "请先选择转码文件！");
            return;
        }
        // For example, a start time of 1700000000000 ms gives <external
        // files>/img/recommend/1700000000000.mp4, so names are unique per millisecond.
        String dstPath = context.getExternalFilesDir("img").getPath() + File.separator
                + "recommend" + File.separator + System.currentTimeMillis() + ".mp4";
        mShortVideoTranscoder = new PLShortVideoTranscoder(context, videoPath, dstPath);

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        // Metadata comes back as strings; if the file has no video track, width or height is null
        // and the compression is reported as failed. The rotation is read but not used.
        String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String degreeStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // A release failure is swallowed so that the width and height already read are still used.
        try {
            mmr.release();
        } catch (Exception e) {
            // ignore
        }
        // This failure path calls the listener directly, before any transcode starts.
        if (width == null || height == null) {
            listener.onCompressFailed();
            return;
        }

        // 进行转码
        mShortVideoTranscoder.transcode(Integer.parseInt(width), Integer.parseInt(height), encodingBitrateLevel,
                new PLVideoSaveListener() {
                    /**
                     * 压缩成功
                     * @param finalpath 压缩后视频地址
                     */
                    @Override
                    public void onSaveVideoSuccess(final String finalpath) {
                        // The output path from the transcoder is passed on unchanged.
                        listener.onCompressSuccess(finalpath);
                    }

                    /**
                     * 压缩失败
                     * @param i errorCode
                     */
                    @Override
                    public void onSaveVideoFailed(final int i) {
                        // 转码器错误码
                        switch (i) {
                            // Every error code reports onCompressFailed to the listener.
                            case 13:
                                // Only this case both records a DotLog entry and shows a toast.
                                listener.onCompressFailed();
                                new DotLog().add("VideoCompressFailed", "该文件没有视频信息！");
                                ToastUtil.showToast(context, "该文件没有视频信息！");
                                break;
                            // Code 14 only records a log entry, with no toast.
                            case 14:
                                listener.onCompressFailed();
                                new DotLog().add("VideoCompressFailed", "源文件与目标路径不能相同");
                                break;
                            // Code 15 only shows a toast, with no log entry.
                            case 15:
                                listener.onCompressFailed();
                                ToastUtil.showToast(context, "手机内存不足，无法对该视频进行时光倒流！");
                                break;
                            default:
                                // Unlisted error codes also record the numeric code.
                                listener.onCompressFailed();
                                new DotLog().add("VideoCompressFailed", "transcode failed: " + i);

                                break;
                        }
                    }

                    /**
                     * 压缩取消
                     */
                    @Override
                    public void onSaveVideoCanceled() {
                        // Reached when a transcode is stopped, for example through videoCancel.
                        listener.onCompressCancel();
                    }
                    /**
                     * 压缩进度
                     * @param percentage 进度
                     */
                    @Override
                    public void onProgressUpdate(float percentage) {
                        listener.onCompressProgress(percentage);
                    }
                });
    }

    /**
     * 取消压缩
     */
    public static void videoCancel(){
        // Does nothing if no compression has been started yet.
        if (mShortVideoTranscoder != null){
            mShortVideoTranscoder.cancelTranscode();
        }
    }

    /**
     * Maps a 0-based position to a bitrate; for example, position 3 gives 1600 * 1000 = 1,600,000,
     * and a position outside 0 to 7 throws ArrayIndexOutOfBoundsException.
     */
    private static int getEncodingBitrateLevel(int position) {
        return ENCODING_BITRATE_LEVEL_ARRAY[position];
    }

    /**
     * Callbacks for one compression run; on the transcode path each call comes from the matching
     * transcoder event.
     */
    public interface VideoCompressListener {
        /**
         * 压缩成功
         */
        void onCompressSuccess(String path);

        /**
         * 压缩失败
         */
        void onCompressFailed();

        /**
         * 取消压缩
         */
        void onCompressCancel();

        /**
         * Receives the transcoder's progress value unchanged.
         */
        void onCompressProgress(float progress);

    }
}
