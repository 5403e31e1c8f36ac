// Stand-in for OkGo's transfer progress (com.lzy.okgo.model): share done and bytes per second of a download.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public String filePath;
    public long totalSize = -1;
    public long currentSize;
    /** 0..1 */
    public float fraction;
    /** bytes per second */
    public long speed;
}
