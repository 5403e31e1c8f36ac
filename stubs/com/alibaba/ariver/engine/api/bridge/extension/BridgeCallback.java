// Stand-in for the Taobao mini-app engine's bridge reply channel.
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public interface BridgeCallback {
    void sendBridgeResponse(BridgeResponse response);

    void sendJSONResponse(JSONObject response);
}
