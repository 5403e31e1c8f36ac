/*
 * Fetches images with OkGo, tagging each request with the context. For a list of urls it first
 * asks for the storage permission when given an Activity, then starts one request per url at once
 * and counts the ones that have ended; when that count reaches the list size it reports the
 * failures, the successes and the collected paths. savePic writes a data URL straight to a cache
 * file or downloads an http URL, then passes the file to MediaUtils for the album.
 */
package com.brisalin.android.utils.down;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image downloads for sharing and saving: one file through a FileCallback, or a list of files with a
 * single result (optionally saved to the album, after the storage permission), plus a cheap blur.
 */
public class ImageUtil {
    /**
     * Created lazily on the first getInstance call, and holds no other state.
     */
    private static ImageUtil instance;

    public static ImageUtil getInstance() {
        if (instance == null) {
            instance = new ImageUtil();
        }
        return instance;
    }

    public void downloadImage(Context context, String url, FileCallback callback) {
        OkGo.<File>get(url).tag(context).execute(callback);
    }

    /** Files are always fetched anew, so isForce changes nothing. */
    public void downloadImage(Context context, String url, boolean isForce, FileCallback callback) {
        downloadImage(context, url, callback);
    }

    /**
     * Downloads every url; when all have ended the listener gets (failed, succeeded, paths) and
     * onFinish. With saveToAlbum the files are also put in the album.
     */
    public void downloadImage(final Context context, final List<String> urls, final boolean saveToAlbum, final MultiFileDownloadListener listener) {
        // With a non-Activity context no permission is asked and onAuth is never called. If
        // permission is refused, nothing is downloaded and neither onDownResult nor onFinish
        // arrives.
        if (context instanceof Activity) {
            PermissionUtils.getInstance().checkPermission((Activity) context, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                @Override
                public void authorized() {
                    listener.onAuth(true);
                    download(context, urls, saveToAlbum, listener);
                }

                @Override
                public void unauthorized() {
                    listener.onAuth(false);
                }
            });
        } else {
            download(context, urls, saveToAlbum, listener);
        }
    }

    private void download(final Context context, List<String> urls, final boolean saveToAlbum, final MultiFileDownloadListener listener) {
        final ArrayList<String> paths = new ArrayList<>();
        final int total = urls == null ? 0 : urls.size();
        final int[] ended = {0};
        // An empty or null list ends at once with (0, 0, null).
        if (total == 0) {
            listener.onDownResult(0, 0, null);
            listener.onFinish();
            return;
        }
        for (int i = 0; i < total; i++) {
            final int index = i;
            String url = urls.get(i);
            OkGo.<File>get(url).tag(context).execute(new DownloadFileCallback(url) {
                @Override
                public void onSuccess(Response<File> response) {
                    // paths fills in the order downloads complete, not in url order.
                    String path = response.body().getAbsolutePath();
                    paths.add(path);
                    if (saveToAlbum) {
                        MediaUtils.Companion.getInstance().saveFileToAlbum(context, path);
                    }
                }

                // ended[0] counts finished requests. With 4 urls, 1 ended and the current one at
                // fraction 0.5, progress is (1 + 0.5) * 100 / 4 = 37.5, which the int cast turns
                // into 37.
                @Override
                public void downloadProgress(Progress progress) {
                    // Progress of the whole batch, in percent.
                    listener.onProgress(index, (int) ((ended[0] + progress.fraction) * 100 / total));
                }

                @Override
                public void onFinish() {
                    // OkGo calls onFinish after onSuccess or onError, so each request adds one.
                    // The failed count is whatever remains after the successes.
                    ended[0]++;
                    if (ended[0] == total) {
                        listener.onDownResult(total - paths.size(), paths.size(), paths);
                        listener.onFinish();
                    }
                }
            });
        }
    }

    /**
     * Saves an image to the album: an http(s) url is downloaded first, a data url is decoded.
     */
    public void savePic(final Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only the part after the first comma is decoded, as in data:image/png;base64,<payload>.
        // With no comma, indexOf gives -1 and the whole string is decoded.
        if (url.startsWith("data:image")) {
            try {
                // The cache file is named by the current time and always ends in .png. A failure
                // to write or decode is only printed, and no toast is shown.
                File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT));
                }
                MediaUtils.Companion.getInstance().saveFileToAlbum(context, file.getAbsolutePath());
                ToastUtil.showToast(context, R.string.toast_save_image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Only success is handled here: the downloaded file is saved to the album and the saved
        // toast is shown.
        downloadImage(context, url, new DownloadFileCallback(url) {
            @Override
            public void onSuccess(Response<File> response) {
                MediaUtils.Companion.getInstance().saveFileToAlbum(context, response.body().getAbsolutePath());
                ToastUtil.showToast(context, R.string.toast_save_image);
            }
        });
    }

    /**
     * A blurred copy: scaled down to an eighth and back up, which smooths away detail.
     */
    public static Bitmap blur(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // For example, 800 x 600 becomes 100 x 75 and back. max(1, …) keeps sides under 8 px from
        // shrinking to zero.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
