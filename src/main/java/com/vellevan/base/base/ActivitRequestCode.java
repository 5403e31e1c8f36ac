/*
 * Holds a shared activity request code, which is a mutable static rather than a constant.
 */
package com.vellevan.base.base;

public class ActivitRequestCode {

    /**
     * 悬浮窗界面跳转
     */
    public static int activity_suspension_code = 110;


}
