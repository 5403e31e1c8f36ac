// Stand-in for the Taobao mini-app canvas id: session and canvas.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class CanvasId {
    public final String sessionId, id;

    public CanvasId(String sessionId, String id) { this.sessionId = sessionId; this.id = id; }
}
