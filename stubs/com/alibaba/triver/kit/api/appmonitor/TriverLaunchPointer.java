// Stand-in for the Taobao mini-app runtime's launch report.
package com.alibaba.triver.kit.api.appmonitor;

public class TriverLaunchPointer {
    public String appId, version, stage, errorCode, errorMsg;
    public double status;

    public static Builder build() { return new Builder(); }

    public static class Builder {
        private final TriverLaunchPointer p = new TriverLaunchPointer();

        public Builder setAppId(String v) { p.appId = v; return this; }

        public Builder setVersion(String v) { p.version = v; return this; }

        public Builder setStage(String v) { p.stage = v; return this; }

        public Builder setErrorCode(String v) { p.errorCode = v; return this; }

        public Builder setErrorMsg(String v) { p.errorMsg = v; return this; }

        public Builder setStatus(double v) { p.status = v; return this; }

        public TriverLaunchPointer create() { return p; }
    }
}
