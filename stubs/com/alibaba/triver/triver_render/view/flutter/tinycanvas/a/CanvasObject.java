// Stand-in for the Taobao mini-app canvas object drawn into an external surface.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.a;

public class CanvasObject {
}
