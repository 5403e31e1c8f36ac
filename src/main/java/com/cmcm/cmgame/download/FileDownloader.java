/*
 * Starts asynchronous HTTP downloads into a named file using one shared OkHttp client with a
 * 10-second connect and 20-second read timeout; DownloadCallback writes the body and reports to
 * the listener.
 */
package com.cmcm.cmgame.download;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {

    private final OkHttpClient client;

    public FileDownloader() {

        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        client.retryOnConnectionFailure();
    }

    public interface DownloadListener2 {

        void onSuccess(File file, long downSize, String readTime, String writeTime);

        /**
         * 下载错误
         */
        void onError(Exception exception, long downSize, String extra);

        /**
         * 当前下载进度
         */
        void onProgress(int progress);
    }

    /**
     * Returns at once; the listener is called later from OkHttp's callback thread and may be null.
     */
    public void download(String url, String dirPath, String fileName, DownloadListener2 downloadListener) {

        Request request = new Request.Builder()
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Accept-Encoding", "identity")
                .url(url)
                .build();

        client.newCall(request).enqueue(new DownloadCallback(this, downloadListener, dirPath, fileName));
    }

    /**
     * Returns the absolute path of dirPath after creating any missing directories; an IOException
     * from createNewFile propagates to the caller.
     */
    final String createDir(String dirPath) throws IOException {

        File file = new File(dirPath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                file.createNewFile();
            }
        }
        return file.getAbsolutePath();
    }
}
