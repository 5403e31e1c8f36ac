// Stand-in for the Taobao mini-app engine's download service.
package com.alibaba.ariver.kernel.common.network;

import com.alibaba.ariver.kernel.common.network.download.RVDownloadCallback;
import com.alibaba.ariver.kernel.common.network.download.RVDownloadRequest;

public interface RVTransportService {
    void addDownload(RVDownloadRequest request, RVDownloadCallback callback);
}
