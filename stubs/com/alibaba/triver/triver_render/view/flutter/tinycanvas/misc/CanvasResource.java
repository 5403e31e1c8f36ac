// Stand-in for the Taobao mini-app canvas resource (image or canvas) kept per owner.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class CanvasResource {
    private final String id;

    public CanvasResource(String id) { this.id = id; }

    public String getId() { return id; }
}
