// Stand-in for the Taobao mini-app engine's download request.
package com.alibaba.ariver.kernel.common.network.download;

public class RVDownloadRequest {
    private String downloadUrl, downloadDir;

    public void setDownloadUrl(String url) { downloadUrl = url; }

    public void setDownloadDir(String dir) { downloadDir = dir; }
}
