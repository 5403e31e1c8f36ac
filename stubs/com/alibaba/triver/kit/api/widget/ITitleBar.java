// Stand-in for the Taobao mini-app runtime's title bar.
package com.alibaba.triver.kit.api.widget;

public interface ITitleBar {
}
