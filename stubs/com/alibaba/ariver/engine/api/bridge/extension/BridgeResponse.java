// Stand-in for the Taobao mini-app engine's bridge reply: a JSON object, an error or a named value.
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public class BridgeResponse {
    public static final BridgeResponse SUCCESS = new BridgeResponse(new JSONObject());
    public static final Error INVALID_PARAM = new Error(2, "invalid param");
    public static final Error NOT_FOUND = new Error(1, "not found");
    public final JSONObject data;

    public BridgeResponse(JSONObject data) { this.data = data; }

    public static Error newError(int code, String msg) { return new Error(code, msg); }

    public static NamedValue newValue(String name, Object value) { return new NamedValue(name, value); }

    public static class Error extends BridgeResponse {
        public Error(int code, String msg) { super(json("error", code, "errorMessage", msg)); }
    }

    public static class NamedValue extends BridgeResponse {
        public NamedValue(String name, Object value) { super(json(name, value, null, null)); }
    }

    static JSONObject json(String k1, Object v1, String k2, Object v2) {
        JSONObject o = new JSONObject();
        o.put(k1, v1);
        if (k2 != null) o.put(k2, v2);
        return o;
    }
}
