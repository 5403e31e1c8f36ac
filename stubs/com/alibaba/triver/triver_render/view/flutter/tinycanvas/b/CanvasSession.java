// Stand-in for the Taobao mini-app canvas session: one per mini-app, shared by its embedded canvases.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.b;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CanvasSession {
    public final String sessionId;
    private Map payload;
    private final List<Object> attached = new CopyOnWriteArrayList<>();

    public CanvasSession(String sessionId) { this.sessionId = sessionId; }

    public void setPayload(Map payload) { this.payload = payload; }

    public void attach(Object canvas) { if (!attached.contains(canvas)) attached.add(canvas); }

    public void detach(Object canvas) {
        attached.remove(canvas);
        if (attached.isEmpty()) CanvasSessionManager.getInstance().removeSession(sessionId);
    }
}
