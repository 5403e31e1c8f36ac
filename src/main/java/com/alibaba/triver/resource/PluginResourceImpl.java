/*
 * Installs plugin packages: it checks whether a plugin is installed, downloads and unzips its
 * package, and reports where it is installed. isAvailable and getInstallPath build the same
 * directory from the install root and a name derived from the package URL, while downloadApp
 * unzips into the path from getUnzipPath. downloadApp blocks its caller, making up to three
 * attempts that each wait up to 15 seconds on a latch released by the download callback.
 * downloadAppAsync runs that blocking method on the urgent executor and reports the outcome
 * through a callback and tracking.
 */
package com.alibaba.triver.resource;

import android.app.Application;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ariver.app.api.monitor.RVMonitor;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.io.ZipUtils;
import com.alibaba.ariver.kernel.common.network.RVTransportService;
import com.alibaba.ariver.kernel.common.network.download.RVDownloadCallback;
import com.alibaba.ariver.kernel.common.network.download.RVDownloadRequest;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.service.executor.RVExecutorService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.PluginModel;
import com.alibaba.triver.utils.PluginPathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * plugin service
 */
public class PluginResourceImpl implements PluginResourceDelegate {

    @Override
    public boolean isAvailable(PluginModel model) {
        // A null model or an empty package URL counts as not installed, since no directory name
        // can be derived from it.
        if (model == null || TextUtils.isEmpty(model.getPackageUrl())) {
            return false;
        }
        Application context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
        File installDir = new File(PluginPathUtils.getInstallRootDir(context), PluginPathUtils.getInstallDirName(model.getPackageUrl()));
        // Availability rests only on the directory existing, not on what it contains.
        return installDir.exists();
    }

    @Override
    public String downloadApp(final PluginModel model) {
        if (model == null) {
            return "";
        }
        String downloadDir = null;
        // The counter is pre-decremented, so the body runs with 2, 1 and 0: three attempts, logged
        // as 1, 2 and 3.
        int retryCount = 3;
        while (--retryCount >= 0) {
            RVTransportService transportService = RVProxy.get(RVTransportService.class);
            RVDownloadRequest request = new RVDownloadRequest();
            request.setDownloadUrl(model.getPackageUrl());
            // The package downloads into its download directory with "tmp" appended to the path
            // string, apart from the unzip target.
            request.setDownloadDir(PluginPathUtils.getDownloadDir(model.getPackageUrl()) + "tmp");
            try {
                // Each attempt gets its own latch and result map, so a late callback from an
                // earlier attempt writes only to that attempt's map.
                final CountDownLatch latch = new CountDownLatch(1);
                final Map<String, String> results = new HashMap<String, String>();
                RVLogger.d(RVLogger.makeLogTag("TriverRes"), "plugin download resource the " + (3 - retryCount) + " time(s).");
                transportService.addDownload(request, new RVDownloadCallback() {
                    @Override
                    public void onPrepare(String request) {

                    }

                    @Override
                    public void onProgress(String url, int progress) {

                    }

                    @Override
                    public void onFinish(@Nullable String filePath) {
                        // The path is stored under the app id; a null or empty path is later read
                        // as a failed attempt.
                        results.put(model.getAppId(), filePath);
                        latch.countDown();
                    }

                    @Override
                    public void onFailed(String url, int status, String reason) {
                        // Failure and cancel only log and release the latch without storing a
                        // path, so the attempt falls into the error branch.
                        RVProxy.get(RVMonitor.class).flowLog("DOWNLOAD_PLUGIN_FAILED", String.valueOf(status), reason, model.getAppId(), null, null);
                        latch.countDown();
                    }

                    @Override
                    public void onCancel(String url) {
                        RVProxy.get(RVMonitor.class).flowLog("DOWNLOAD_PLUGIN_CANCELED", "0", url, model.getAppId(), null, null);
                        latch.countDown();
                    }
                });
                // The boolean from await is ignored, so a 15-second timeout with no callback
                // simply reads as no result and the loop retries.
                latch.await(15 * 1000, TimeUnit.MILLISECONDS);

                String result = results.get(model.getAppId());
                if (!TextUtils.isEmpty(result)) {
                    // tmp path
                    File downloadFile = new File(result);

                    FileInputStream fis = new FileInputStream(downloadFile);
                    // installed path
                    String targetPath = PluginPathUtils.getUnzipPath(model.getPackageUrl());
                    // unzip
                    ZipUtils.unZip(fis, targetPath);
                    // The temporary archive is only scheduled for deletion when the JVM exits, not
                    // removed now.
                    downloadFile.deleteOnExit();

                    // A successful unzip sets the return value and stops further attempts.
                    downloadDir = targetPath;
                    break;
                } else {
                    // download error
                    RVLogger.e(RVLogger.makeLogTag("TriverRes"), "download error");
                }
            } catch (InterruptedException e) {
                RVLogger.w(Log.getStackTraceString(e));
                RVLogger.e(RVLogger.makeLogTag("TriverRes"), "io is wrong");
            } catch (IOException e) {
                RVLogger.w(Log.getStackTraceString(e));
                RVLogger.e(RVLogger.makeLogTag("TriverRes"), "io is wrong");
            } catch (Throwable e) {
                // Any other throwable, such as one from unzip, is logged and counts as one failed
                // attempt.
                RVLogger.w(Log.getStackTraceString(e));
                RVLogger.e(RVLogger.makeLogTag("TriverRes"), "io is wrong");
            }

        }
        // After all three attempts fail, the result is "", which downloadAppAsync treats as
        // failure.
        if (downloadDir == null) {
            downloadDir = "";
        }
        return downloadDir;
    }

    @Override
    public String downloadAppAsync(final PluginModel model, final PluginDownloadCallback callback) {
        // download right now
        RVExecutorService executorService = RVProxy.get(RVExecutorService.class);
        executorService.getExecutor(ExecutorType.URGENT_DISPLAY).execute(new Runnable() {
            @Override
            public void run() {
                // The blocking download runs off the caller's thread, and any empty result is
                // reported with code 1 and "HTTP_FAILED", whatever the cause.
                if (TextUtils.isEmpty(downloadApp(model))) {
                    callback.onDownloadFailed(model, 1, "basic download failed");
                    PluginTrackUtils.trackDownloadResult(model, false, false, "", "", "HTTP_FAILED");

                } else {
                    callback.onDownloadSuccess(model);
                    PluginTrackUtils.trackDownloadResult(model, true, false, "", "", "");

                }
            }
        });
        // Returns null at once; the outcome arrives only through the callback.
        return null;
    }

    @Override
    public String getInstallPath(PluginModel model) {
        if (model == null || TextUtils.isEmpty(model.getPackageUrl())) {
            // Unlike isAvailable, which returns false here, a missing model or URL gives null.
            return null;
        }
        Application context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
        File installDir = new File(PluginPathUtils.getInstallRootDir(context), PluginPathUtils.getInstallDirName(model.getPackageUrl()));
        // The absolute path is returned whether or not the directory exists yet.
        return installDir.getAbsolutePath();
    }
}
