// Stand-in for the Taobao mini-app canvas render request.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.d;

import com.alibaba.fastjson.JSONObject;

public class RenderData {
    public final JSONObject data;
    private CanvasFeature canvasFeature;

    public RenderData(JSONObject data) { this.data = data; }

    public void setCanvasFeature(CanvasFeature feature) { canvasFeature = feature; }
}
