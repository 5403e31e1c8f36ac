// Stand-in for the Baidu native content-ad request options.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class CPUAdRequest {
    public int downloadAppConfirmPolicy;
    public CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
    public boolean lpDarkMode;
    public String customUserId;
    public final Map<String, String> extras = new HashMap<>();

    public static class Builder {
        private final CPUAdRequest r = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) { r.downloadAppConfirmPolicy = policy; return this; }

        public Builder setLpFontSize(CpuLpFontSize size) { r.lpFontSize = size; return this; }

        public Builder setLpDarkMode(boolean dark) { r.lpDarkMode = dark; return this; }

        public Builder setCustomUserId(String id) { r.customUserId = id; return this; }

        public Builder addExtra(String key, String value) { r.extras.put(key, value); return this; }

        public CPUAdRequest build() { return r; }
    }
}
