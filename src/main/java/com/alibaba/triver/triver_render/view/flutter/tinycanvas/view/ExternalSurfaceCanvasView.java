/*
 * Holds a frame-available callback and a CanvasObject for a view whose drawing goes to a Surface
 * supplied from outside. The callback is stored when the surface becomes available and cleared
 * when it is destroyed. notifyFrameUpdate signals it with 0 only while one is set, and size
 * changes are only logged.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.webkit.ValueCallback;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.a.CanvasObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.c.CanvasLogger;

@Keep
public class ExternalSurfaceCanvasView extends View {
    private ValueCallback<Integer> onFrameAvailableCallback;
    /**
     * Set and read through the accessors below; the view's own methods do not touch it.
     */
    private CanvasObject canvasObject;

    public ExternalSurfaceCanvasView(Context context) {
        this(context, null);
    }

    public ExternalSurfaceCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onViewInit();
    }

    private void onViewInit() {
    }

    public void setCanvasObject(CanvasObject canvasObject) {
        this.canvasObject = canvasObject;
    }

    public CanvasObject getCanvasObject() {
        return canvasObject;
    }

    public void onSurfaceAvailable(Surface texture, int width, int height,
                                   ValueCallback<Integer> frameAvailableCallback) {
        CanvasLogger.log(String.format("onSurfaceAvailable called %s", this));
        // Replaces any earlier callback; the surface and size are only logged.
        onFrameAvailableCallback = frameAvailableCallback;
    }

    public void onSurfaceSizeChanged(Surface texture, int width, int height) {
        CanvasLogger.log(String.format("onSurfaceSizeChanged called %s, surface=%s w=%d,h=%d", this, texture, width, height));
    }

    public void onSurfaceDestroyed(Surface texture) {
        CanvasLogger.log(String.format("onSurfaceAvailable called %s", this));
        // Cleared so notifyFrameUpdate stops signalling once the surface is gone.
        onFrameAvailableCallback = null;
    }

    private void notifyFrameUpdate() {
        if (onFrameAvailableCallback != null) {
            onFrameAvailableCallback.onReceiveValue(0);
        }
    }

}
