// Stand-in for the Taobao mini-app canvas channel back to the page script.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import com.alibaba.fastjson.JSONObject;

public interface JsChannel {
    void sendCallback(JSONObject message, Object callback);
}
