// Stand-in for the Taobao trade SDK's tracking event properties.
package com.alibaba.baichuan.trade.common.ut;

import java.util.HashMap;
import java.util.Map;

public class UserTrackParams {
    private final Map<String, String> props;

    UserTrackParams(Map<String, String> props) { this.props = props; }

    public Map<String, String> getProps() { return props; }

    public static class UTBuilder {
        private final Map<String, String> p = new HashMap<>();

        private UTBuilder put(String k, String v) { p.put(k, v); return this; }

        public UTBuilder setSuccess(String v) { return put("success", v); }

        public UTBuilder setCostTime(String v) { return put("costTime", v); }

        public UTBuilder setErrCode(String v) { return put("errCode", v); }

        public UTBuilder setErrMsg(String v) { return put("errMsg", v); }

        public UTBuilder setStatus(String v) { return put("status", v); }

        public UTBuilder setOriginalUrl(String v) { return put("originalUrl", v); }

        public UTBuilder setResultUrl(String v) { return put("resultUrl", v); }

        public UserTrackParams build() { return new UserTrackParams(p); }
    }
}
