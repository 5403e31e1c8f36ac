// Stand-in for the Taobao mini-app canvas session registry.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CanvasSessionManager {
    private static final CanvasSessionManager INSTANCE = new CanvasSessionManager();
    private final Map<String, CanvasSession> sessions = new ConcurrentHashMap<>();

    public static CanvasSessionManager getInstance() { return INSTANCE; }

    public CanvasSession getSession(String id) { return id == null ? null : sessions.get(id); }

    public void addSession(CanvasSession s) { if (s.sessionId != null) sessions.put(s.sessionId, s); }

    void removeSession(String id) { if (id != null) sessions.remove(id); }
}
