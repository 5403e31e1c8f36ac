// Stand-in for the Taobao trade SDK's ways to open a page (protocol package).
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto, Native, H5
}
