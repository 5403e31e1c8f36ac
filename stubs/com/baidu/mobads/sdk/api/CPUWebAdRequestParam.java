// Stand-in for the Baidu content-ad view request options.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
    public boolean lpDarkMode;
    public String customUserId;

    public static class Builder {
        private final CPUWebAdRequestParam p = new CPUWebAdRequestParam();

        public Builder setLpFontSize(CpuLpFontSize size) { p.lpFontSize = size; return this; }

        public Builder setLpDarkMode(boolean dark) { p.lpDarkMode = dark; return this; }

        public Builder setCustomUserId(String id) { p.customUserId = id; return this; }

        public CPUWebAdRequestParam build() { return p; }
    }
}
