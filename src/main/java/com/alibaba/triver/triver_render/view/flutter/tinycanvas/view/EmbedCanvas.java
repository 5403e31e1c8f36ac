/*
 * Hosts a canvas embedded in a web page. It builds a TinyCanvasWidget, joins a CanvasSession
 * shared by session id, hands out views, passes render data to the widget and follows the page's
 * resume, pause and destroy. Construction reads the feature, environment and JS channel from the
 * params map before joining or creating the session, because the session id comes from the
 * environment. Views are cached by viewId in viewMap. Render data goes through
 * CanvasViewUtils.parseRenderData to the widget, followed by a callback over the JS channel, and
 * dispose tears down the widget and leaves the session once.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.b.CanvasSession;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.b.CanvasSessionManager;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.c.CanvasLogger;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.c.CanvasViewUtils;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.d.CanvasFeature;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.d.RenderData;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.d.TinyCanvasWidget;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.JsChannel;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.ParamUtils;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyAppEnv;

import java.util.HashMap;
import java.util.Map;

@Keep
public class EmbedCanvas {

    private Context context;
    private TinyCanvasWidget tinyCanvasWidget;
    private TinyAppEnv tinyAppEnv;
    private CanvasSession tinyCanvasSession;
    private JsChannel jsChannel;
    private CanvasFeature canvasFeature;
    private Map<String, View> viewMap;
    /**
     * Set last in dispose; it makes later dispose calls no-ops and makes isActive false.
     */
    private boolean hasDisposed = false;

    public EmbedCanvas(Context context, Map<String, Object> params) {
        this.context = context;
        // Must come before createCanvasSession, which reads tinyAppEnv.
        parseParams(params);
        createCanvasSession(params);
        tinyCanvasWidget = new TinyCanvasWidget(context);
        tinyCanvasWidget.configure(false);
        tinyCanvasWidget.setJsChannel(jsChannel);
        viewMap = new HashMap<>();
        innerLog("onCreated");
    }

    private void parseParams(Map<String, Object> params) {
        // A missing key leaves its field null, and a value of another type throws
        // ClassCastException out of the constructor.
        canvasFeature = (CanvasFeature) params.get("tinyCanvasFeature");
        tinyAppEnv = (TinyAppEnv) params.get("tinyAppEnv");
        jsChannel = (JsChannel) params.get("tinyJsChannel");
    }

    protected void createCanvasSession(Map<String, Object> params) {
        // Runs at most once per instance; an existing session under the same id is shared rather
        // than replaced.
        if (tinyCanvasSession != null) {
            return;
        }
        String sessionId = tinyAppEnv.getSessionId();
        innerLog("the canvas session id is" + sessionId);
        tinyCanvasSession = CanvasSessionManager.getInstance().getSession(sessionId);
        if (tinyCanvasSession == null) {
            tinyCanvasSession = new CanvasSession(sessionId);
            Map sessionPayload = null;
            if (params.containsKey("canvasSessionPayload")) {
                sessionPayload = (Map) params.get("canvasSessionPayload");
                tinyCanvasSession.setPayload(sessionPayload);
            }
            // A new session always ends up with a non-null payload: the caller's map when given,
            // otherwise an empty HashMap.
            if (sessionPayload == null) {
                sessionPayload = new HashMap<>();
            }
            tinyCanvasSession.setPayload(sessionPayload);
            CanvasSessionManager.getInstance().addSession(tinyCanvasSession);
        }
        // Attached on both the reuse path and the new-session path; tryDestroyCanvasSession
        // detaches it.
        tinyCanvasSession.attach(this);
    }

    public View getView(int width, int height, String viewId, String renderDataType, Map<String, String> nb) {
        Map<String, Object> params = new HashMap<>();
        params.put("width", width);
        params.put("height", height);
        params.put("viewId", viewId);
        params.put("type", renderDataType);
        // nb entries are put after the fixed keys, so an nb key such as width overrides the
        // argument passed in.
        for (String key : nb.keySet()) {
            params.put(key, nb.get(key));
        }
        return getView(params);
    }

    public View getView(Map<String, Object> params) {
        innerLog("getView(), params=" + params);
        if (context == null) {
            return null;
        }
        String viewId = ParamUtils.getString(params, "viewId");
        int width = ParamUtils.getInt(params, "width");
        int height = ParamUtils.getInt(params, "height");
        // selfdraw is false when the key is absent.
        boolean selfdraw = ParamUtils.getBoolean(params, "selfdraw", false);
        // 如果viewId相同，则返回之前的view，否则重新生成

        View snapView = viewMap.get(viewId);
        // Reuse is per viewId; a different viewId goes to initCreateView, which empties the cache
        // first.
        if (snapView != null) {
            innerLog(String.format("getView reused, viewMap[%s]=%s", viewId, snapView));
            return snapView;
        } else {
            return initCreateView(width, height, viewId, selfdraw);
        }
    }

    public Bitmap getSnapshot(int width, int height, String viewId, String renderDataType, Map<String, String> nb) {
        // Always returns null.
        return null;
    }

    public void onReceivedMessage(String actionType, JSONObject params, Object callback) {
        if (TextUtils.isEmpty(actionType)) {
            innerLog("onReceivedMessage error: empty actionType");
            return;
        } else if (tinyCanvasWidget.isInactive()) {
            innerLog("onReceivedMessage error: embedView not active");
            return;
        }

        // A null params is passed on without the timestamp.
        if (params != null) {
            params.put("receiveTimestamp", System.currentTimeMillis());
        }

        handleNBMessage(actionType, params, callback);
    }


    public void onReceivedRender(JSONObject renderData, Object callback) {
        // Any exception, including one from parsing, is logged and swallowed, and then no callback
        // is sent.
        try {
            innerLog("onReceivedRender, jsonObject=" + (renderData == null ? "" : renderData));
            if (context == null) {
                return;
            } else if (!isActive()) {
                innerLog("onReceivedRender error: EmbedView not active");
                return;
            }

            RenderData data = CanvasViewUtils.parseRenderData(renderData,
                    renderData, null, tinyAppEnv);
            data.setCanvasFeature(canvasFeature);
            tinyCanvasWidget.render(data);
            // Sent only after render returns, with an empty JSON object as the message.
            receiveRenderCallback(callback);
        } catch (Exception e) {
            CanvasLogger.logException("Canvas:Tiny", e);
        }
    }

    private void receiveRenderCallback(Object callback) {
        JSONObject message = new JSONObject();
        jsChannel.sendCallback(message, callback);
    }

    public void onWebViewResume() {
        innerLog("onWebViewResume");
        if (tinyCanvasWidget != null) {
            tinyCanvasWidget.resume();
        }
    }

    public void onWebViewPause() {
        innerLog("onWebViewPause");
        if (tinyCanvasWidget != null) {
            tinyCanvasWidget.pause();
        }
    }


    public void onWebViewDestory() {
        innerLog("onWebViewDestroy");
        // Goes through dispose, so a second destroy call is skipped.
        dispose();
    }

    private View initCreateView(int width, int height, String viewId, boolean selfdraw) {
        // Clears the whole cache before adding, so only the newest view stays cached: getView for
        // a, then for b, drops a, and a later getView for a builds a new view.
        resetState();
        tinyAppEnv.setSelfDraw(selfdraw);
        View rawView = tinyCanvasWidget.createView(width, height, tinyAppEnv);
        viewMap.put(viewId, rawView);
        return rawView;
    }

    private void handleNBMessage(String actionType, JSONObject params, Object callback) {
    }

    private void tryDestroyCanvasSession() {
        if (tinyCanvasSession != null) {
            tinyCanvasSession.detach(this);
        }
    }

    public TinyCanvasWidget getTinyCanvasWidget() {
        return tinyCanvasWidget;
    }


    private boolean isActive() {
        // False after dispose, or when the widget is missing or reports itself inactive.
        return !hasDisposed
                && tinyCanvasWidget != null
                && tinyCanvasWidget.isActive();
    }

    private void dispose(){
        if(hasDisposed){
            innerLog("dispose skipped");
            return;
        }
        resetState();
        if (tinyCanvasWidget != null) {
            tinyCanvasWidget.destroy();
        }
        // Detaching happens before hasDisposed is set, within the single pass that the guard above
        // allows.
        tryDestroyCanvasSession();
        hasDisposed = true;
    }

    private void resetState() {
        viewMap.clear();
    }

    private void innerLog(String message) {
        // The hash code tags each line so logs from several instances can be told apart.
        CanvasLogger.log(String.format("EmbedCanvas(%s):%s", String.valueOf(hashCode()), message));
    }
}
