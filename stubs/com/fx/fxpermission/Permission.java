// Stand-in for the app's renamed AndPermission (com.fx.fxpermission): the permission groups, taken from AndPermission.
package com.fx.fxpermission;

public class Permission {
    public static final class Group {
        public static final String[] CALENDAR = com.yanzhenjie.permission.runtime.Permission.Group.CALENDAR;
        public static final String[] CAMERA = com.yanzhenjie.permission.runtime.Permission.Group.CAMERA;
        public static final String[] LOCATION = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
        public static final String[] MICROPHONE = com.yanzhenjie.permission.runtime.Permission.Group.MICROPHONE;
        public static final String[] STORAGE = com.yanzhenjie.permission.runtime.Permission.Group.STORAGE;
    }
}
