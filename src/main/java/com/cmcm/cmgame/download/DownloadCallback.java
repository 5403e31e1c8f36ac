/*
 * OkHttp callback that streams a successful response body into a file and reports through a
 * DownloadListener2. Transport failures report -1 bytes, non-200 replies report 0 and close the
 * response, and exceptions while copying report the bytes written so far. Read and write times are
 * measured separately with a TransferTimer and passed to onSuccess as millisecond strings.
 */
package com.cmcm.cmgame.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {

    /**
     * Used only for createDir, which builds the target directory before the file is opened.
     */
    final FileDownloader downloader;

    final FileDownloader.DownloadListener2 listener;

    final String dirPath;

    final String fileName;

    DownloadCallback(FileDownloader downloader, FileDownloader.DownloadListener2 listener, String dirPath, String fileName) {
        this.downloader = downloader;
        this.listener = listener;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        FileDownloader.DownloadListener2 listener = this.listener;
        if (listener != null) {
            listener.onError(e, -1, "onFailure => ERROR:" + e.getMessage());
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        int code = response.code();
        // Only 200 counts as success; any other code, including other 2xx codes, is reported as an
        // error without touching the file.
        if (code != 200) {
            Log.e("gamesdk_DownloadUtil", "onResponse: code= " + response.code());
            FileDownloader.DownloadListener2 listener = this.listener;
            if (listener != null) {
                listener.onError(new Exception(response.message()), 0, "onResponse => CODE:" + response.code());
            }
            response.close();
            return;
        }

        // createDir runs outside the try block, so an IOException from it leaves onResponse
        // instead of reaching onError.
        String filePath = downloader.createDir(this.dirPath);
        File file = new File(filePath, this.fileName);

        long downSize = 0;
        try (InputStream is = response.body().byteStream()) {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int len;

                // contentLength is -1 when the server sends no length, in which case progress is
                // not reported.
                long contentLength = response.body().contentLength();
                long tempSize = 0;
                int tempProgress = -1;
                TransferTimer stopper = new TransferTimer();
                while (true) {
                    // The timer brackets each read and each write, so time spent waiting on the
                    // network and time spent on disk are summed apart.
                    stopper.startRead();
                    len = is.read(buffer);
                    stopper.stopRead();
                    if (len == -1) {
                        break;
                    }
                    stopper.startWrite();
                    fos.write(buffer, 0, len);
                    stopper.stopWrite();
                    downSize += len;
                    tempSize += len;

                    // Truncated percentage: with contentLength 10000 and 4096 bytes so far, 409600
                    // / 10000 = 40.96 gives 40. Each value is reported once, when it first
                    // changes.
                    int progress = (int) (tempSize * 100.0f / contentLength);
                    if (listener != null && contentLength > 0 && tempProgress != progress) {
                        listener.onProgress(progress);
                        tempProgress = progress;
                    }
                }
                fos.flush();
                if (listener != null) {
                    listener.onSuccess(file, downSize, String.valueOf(stopper.getReadTime()), String.valueOf(stopper.getWriteTime()));
                }
            }
        } catch (Exception exception) {
            if (listener != null) {
                listener.onError(exception, downSize, "onResponse => ERROR:" + exception.getMessage());
            }
        }
    }
}
