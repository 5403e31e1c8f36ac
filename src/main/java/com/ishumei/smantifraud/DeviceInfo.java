/*
 * Collects device properties (screen size, display density, external input devices, external
 * storage stats and screen power state) as short strings, a map or raw objects. Most methods read
 * the shared context from AppContextHolder, and getInputDevices takes one as a parameter. Each
 * method catches its own exceptions and returns a fallback value such as zeros, an empty string,
 * an empty map, null or -1 instead of throwing.
 */
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.input.InputManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.WindowManager;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceInfo {

  /**
   * 获取窗口尺寸,屏幕可用高度,不包括系统UI或者应用UI比如状态栏宽x高像素值
   *
   * @return "1280,720"
   */
  public static String getScreenSize() {
    String tmpBuildJson;
    Context context = AppContextHolder.context;

    // Without a context the result is an empty string rather than "0,0", so callers can tell a
    // missing context from a failed lookup.
    if (context == null) {
      return "";
    }

    int width = 0;
    int height = 0;

    try {
      DisplayMetrics dm = new DisplayMetrics();
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

      // If the window service or display lookup throws, width and height stay 0 and the result is
      // "0,0".
      wm.getDefaultDisplay().getMetrics(dm);
      width = dm.widthPixels;
      height = dm.heightPixels;
    } catch (Exception e) {
    }
    // Locale.US keeps the digits ASCII whatever the default locale is, e.g. "1280,720".
    tmpBuildJson = String.format(Locale.US, "%d,%d", width, height);

    return tmpBuildJson;
  }

  /**
   * 获取外部连接的输入设备列表,用英文符号;分隔
   */
  public static Map<String, String> getInputDevices(Context context) {

    HashMap<String, String> result = new HashMap<>();
    try {
      // Below Jelly Bean nothing is queried and the returned map is empty.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        InputManager im = (InputManager)context.getSystemService(Context.INPUT_SERVICE);
        int [] deviceIds = im.getInputDeviceIds();
        StringBuilder n = new StringBuilder();
        StringBuilder s = new StringBuilder();
        String devSign = "Location: external";
        for(int id : deviceIds)
        {
          InputDevice dev = im.getInputDevice(id);
          // 获取当前id的input device,用于后续的获取其他参数,
          // 可能会有null，所以也要判断下
          if (dev != null) {
            // 只统计外部连接的设备
            String fullSign = dev.toString();
            // A device counts as external only when its toString text contains the marker, so each
            // match adds its name to n and its source bitmask to s, each followed by ";".
            if(fullSign.contains(devSign)) {
              n.append(dev.getName());
              n.append(";"); // 分割符
              s.append(dev.getSources());
              s.append(";"); // 分割符
            }
          }
        }
        // Both builders grow together, so the keys are added only when at least one device
        // matched; e.g. two matches give n "A;B;" with a trailing separator.
        if (!TextUtils.isEmpty(n)||!TextUtils.isEmpty(s)) {
          result.put("n", n.toString());
          result.put("s", s.toString());
        }
      }
    }catch (Throwable e){}
    return result;
  }

  /**
   * 获取显示信息: 宽,高,densityDpi
   */
  public static String getDisplayInfo() {
    Context context = AppContextHolder.context;
    if (context == null) {
      return "";
    }

    int width = 0;
    int height = 0;
    int densityDpi = 0;
    DisplayMetrics metric = null;
    try {
      Resources re = context.getResources();
      // Uses resource display metrics rather than WindowManager, so values may differ from
      // getScreenSize.
      metric = re.getDisplayMetrics();
      width = metric.widthPixels;
      height = metric.heightPixels;
      densityDpi = metric.densityDpi;
    } catch (Exception e) {
    }

    return String.format(Locale.US, "%d,%d,%d", width, height, densityDpi);
  }

  /**
   * 获取外置存储
   */
  public static StatFs getExternalStatFs() {

    StatFs statFs = null;
    try {
      // Below API 18, or on any exception, this returns null and callers must check for it.
      if (Build.VERSION.SDK_INT >= 18) {
        File filePath =
            new File(Environment.getExternalStorageDirectory().getPath());
        statFs = new StatFs(filePath.getPath());
      }
    } catch (Exception e) {
    }

    return statFs;
  }

    /**
     * 获取屏幕状态
     * -1获取失败 0:屏幕熄灭中 1:屏幕点亮中
     */
    public static int isScreenOn2() {
        Context context = AppContextHolder.context;
        // Stays -1 when the context is null or the power service call throws.
        int screenOn = -1;

        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            screenOn = isScreenOn ? 1 : 0;
        } catch (Exception e) {
        }

        return screenOn;
    }
}
