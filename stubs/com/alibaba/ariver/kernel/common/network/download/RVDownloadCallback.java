// Stand-in for the Taobao mini-app engine's download callback.
package com.alibaba.ariver.kernel.common.network.download;

public interface RVDownloadCallback {
    void onPrepare(String url);

    void onProgress(String url, int progress);

    void onFinish(String filePath);

    void onFailed(String url, int status, String reason);

    void onCancel(String url);
}
