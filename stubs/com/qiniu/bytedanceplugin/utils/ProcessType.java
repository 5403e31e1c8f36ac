// Stand-in for the effect plugin's frame processing kinds; the stand-in has none.
package com.qiniu.bytedanceplugin.utils;

public enum ProcessType {
}
