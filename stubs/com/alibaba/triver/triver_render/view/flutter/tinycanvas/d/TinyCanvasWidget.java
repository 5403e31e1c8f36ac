// Stand-in for the Taobao mini-app canvas widget: gives a plain view; the canvas renderer (native) is not here, so nothing is drawn.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.JsChannel;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyAppEnv;

public class TinyCanvasWidget {
    private final Context context;
    private JsChannel jsChannel;
    private boolean active = true, paused, useTexture;

    public TinyCanvasWidget(Context context) { this.context = context; }

    public void configure(boolean useTexture) { this.useTexture = useTexture; }

    public void setJsChannel(JsChannel channel) { jsChannel = channel; }

    public View createView(int width, int height, TinyAppEnv env) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    public void render(RenderData data) { paused = false; }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public boolean isActive() { return active; }

    public boolean isInactive() { return !active; }

    public void destroy() { active = false; }
}
