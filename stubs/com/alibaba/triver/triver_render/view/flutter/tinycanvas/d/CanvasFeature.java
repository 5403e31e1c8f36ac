// Stand-in for the Taobao mini-app canvas feature switches.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.d;

public class CanvasFeature {
}
