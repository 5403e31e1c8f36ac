// Stand-in for the Taobao trade SDK's fallback when the Taobao app is missing.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    None, H5, Download
}
