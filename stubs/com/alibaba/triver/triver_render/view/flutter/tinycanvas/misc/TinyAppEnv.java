// Stand-in for the Taobao mini-app canvas environment of one mini-app.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class TinyAppEnv {
    private final String sessionId;
    private boolean selfDraw;

    public TinyAppEnv(String sessionId) { this.sessionId = sessionId; }

    public String getSessionId() { return sessionId; }

    public void setSelfDraw(boolean b) { selfDraw = b; }
}
