/*
 * Checks and requests Android runtime permissions, and opens the app's notification settings. The
 * main checkPermission overload first tests every requested permission. If all are granted it
 * calls the listener at once. Otherwise it either starts the system request directly (no
 * PermissionEnum) or first shows an explanation dialog whose button starts that request. toAuth
 * hands the request to AndPermission, and both of its callbacks go through
 * permissionGroupJudgment, which re-checks the permissions and turns the outcome into authorized()
 * or unauthorized().
 */
package com.brisalin.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ali.auth.third.core.context.KernelContext;
import com.fx.fxpermission.AndPermission;
import com.fx.fxpermission.Permission;
import com.fx.fxpermission.Rationale;
import com.brisalin.android.R;
import com.brisalin.android.dialog.contorller.Controller;
import com.brisalin.android.dialog.contorller.ControllerDialog;
import com.vellevan.base.utils.AuthorizePopuUtils;
import com.vellevan.base.utils.permission.OnPermissionResultListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static PermissionUtils instance;
    private ControllerDialog dialog;

    public static PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    private Rationale rationale = (context, permissions, executor) -> {
        // 直接执行
        executor.execute();
    };

    /**
     * 判断是否开启应用通知权限
     */
    public boolean isOpenPushPermisson(Activity context) {
        // 获取通知栏权限
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        // Reports whether notifications are enabled for the app as a whole; individual
        // notification channels are not looked at here.
        return notification.areNotificationsEnabled();
    }

    public void openAppPush(Activity context) {

        try {
            Intent intent = null;
            // On API 28 and above the app's notification settings screen is opened directly; older
            // versions fall back to the general app-details page for the package.
            if (Build.VERSION.SDK_INT >= 28) {
                // android 9.0
                intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // The package name here comes from KernelContext's application context rather than
                // from the passed activity.
                intent = new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", KernelContext.getApplicationContext().getPackageName(), null));
            }
            context.startActivity(intent);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }

    }

    public boolean isOpenLocationPermission(Activity context) {

        // Only ACCESS_COARSE_LOCATION is tested.
        return (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED);
    }

    public boolean isOpenPermission(Activity context, String permission) {

        return (ContextCompat.checkSelfPermission(
                context, permission) ==
                PackageManager.PERMISSION_GRANTED);
    }

    public boolean isOpenSDPermission(Context context) {

        return (ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED);
    }

    public boolean isOpenCalendarPermission(Context context) {

        return (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED);
    }

    public void checkPermission(Activity activity, PermissionListener permissionListener, String[] permission) {
        // No PermissionEnum is passed, so when anything is missing the system request starts at
        // once without the explanation dialog; the single array becomes the only group.
        checkPermission(activity, null, permissionListener, new String[][]{permission});
    }

    /**
     * @param activity           权限关联的activity
     * @param permissionEnum     权限信息bean
     * @param permissionListener 权限通过监听
     */
    public void checkPermission(
            Activity activity,
            PermissionEnum permissionEnum,
            PermissionListener permissionListener
    ) {
        // permissionEnum must not be null here, because its permissionGroup is read before any
        // check runs.
        checkPermission(activity, permissionEnum, permissionListener, permissionEnum.permissionGroup);
    }

    public void checkPermission(Activity activity, PermissionEnum permissionEnum, PermissionListener permissionListener, String[]... permissions) {

        // The flag drops to false as soon as one entry in any group is not granted; with no
        // permissions at all it stays true and authorized() fires immediately.
        boolean authorized = true;
        for (String[] permission : permissions) {
            for (String permissionIterator : permission) {
                if (ContextCompat.checkSelfPermission(activity, permissionIterator) != PackageManager.PERMISSION_GRANTED) {
                    // 未授权
                    authorized = false;
                }
            }
        }
        // The granted path calls authorized() synchronously and shows no dialog; a null listener
        // turns this into a silent check.
        if (authorized) {// 已授权
            if (permissionListener != null) {
                permissionListener.authorized();
            }
            return;
        }
        if (permissionEnum == null) {
            toAuth(activity, permissions, permissionListener);
            return;
        }
        // Supplies the dialog layout and the two view ids, tvToPermission and ivExit, that the
        // click listener below switches on.
        Controller controller = new Controller() {
            @Override
            public int[] getOnClickResId() {
                return new int[]{R.id.tvToPermission, R.id.ivExit};
            }

            @Override
            public int getLayoutResIds() {
                return R.layout.dialog_common_permission;
            }

        };
        // The dialog is kept in a field and in a per-call holder; the click handler dismisses the
        // dialog of its own call, even when a later call overwrites the field.
        ControllerDialog[] shown = new ControllerDialog[1];
        dialog = shown[0] = ControllerDialog.getInstance()
                .setController(controller)
                .setInitView(dialog -> {
                    TextView tvTitle = dialog.rootView.findViewById(R.id.tvTiitle);
                    TextView tvContent = dialog.rootView.findViewById(R.id.tvContent);
                    // Title and body come from the enum's string resources, so every
                    // PermissionEnum constant needs both ids.
                    tvTitle.setText(activity.getResources().getString(permissionEnum.titleIdRes));
                    tvContent.setText(activity.getResources().getString(permissionEnum.contentIdRes));
                    //屏蔽事件
                    dialog.findViewById(R.id.viewMian).setOnClickListener(new NAddListener.OnClickListener() {
                        @Override
                        public void onClickCallBack(View view) {

                        }
                    });
                })
                .setClickListener(view -> {
                    switch (view.getId()) {
                        // Going on to the system request hands the same grouped permissions to
                        // toAuth; closing with ivExit calls unauthorized() and requests nothing.
                        case R.id.tvToPermission:
                            shown[0].dismissAllowingStateLoss();
                            // 跳转系统开启
                            toAuth(activity, permissions, permissionListener);
                            break;
                        case R.id.ivExit:
                            shown[0].dismissAllowingStateLoss();
                            if (permissionListener != null) {
                                permissionListener.unauthorized();
                            }
                            break;
                    }
                }).show(activity);

    }

    /**
     * 请求系统权限
     */
    private void toAuth(Activity context, String[][] permissions, PermissionListener permissionListener) {
        //进入到系统授权界面将isUpSystemPage设为true，屏蔽返回键逻辑
        AuthorizePopuUtils.isUpSystemPage = true;
        // All groups go to AndPermission in one request. Both callbacks route to the same handler,
        // which re-reads each listed permission's current state, so granted and denied results are
        // judged the same way.
        AndPermission
                .with(context)
                .permission(permissions)
                .onGranted(permissionList -> {
                    // 权限通过
                    if (permissionListener != null) {
                        setPermissionListener(context, permissionList, permissionListener);
                    }
                })
                .onDenied(permissionList -> {
                    // 权限未通过
                    if (permissionListener != null) {

                        setPermissionListener(context, permissionList, permissionListener);
                    }
                })
                .start();
    }

    /**
     * Maps the three judgment outcomes onto the two-method listener: full success becomes
     * authorized(), and both denial variants become unauthorized(), so callers cannot tell a plain
     * refusal from "don't ask again".
     */
    private void setPermissionListener(Activity context, List<String> permission, PermissionListener permissionListener) {
        permissionGroupJudgment(context, permission, new OnPermissionResultListener() {
            @Override
            public void onPermissionSuccess() {
                permissionListener.authorized();
            }

            @Override
            public void onPermissionSomeRefuseAndSomeNoLongerRemind() {
                permissionListener.unauthorized();
            }

            @Override
            public void onPermissionNoLongerRemind() {
                permissionListener.unauthorized();
            }
        });
    }

    /**
     * 全部权限和部分未授权权限的判断
     *
     * @param context         上下文
     * @param deniedPermisson 请求结果中的权限
     */

    private void permissionGroupJudgment(Activity context, List<String> deniedPermisson, OnPermissionResultListener onPermissionResultListener) {
        // Example: CAMERA granted and RECORD_AUDIO denied with a rationale still shown give
        // groupSize 2, groupArray 1 and groupNoAskArray 0. Neither count matches, so the mixed
        // callback fires. An empty list gives 0 == 0 and counts as success, and a duplicated name
        // is counted twice on both sides.
        int groupSize = 0;
        List<String> groupArray = new ArrayList<>();
        List<String> groupNoAskArray = new ArrayList<>();
        for (String stringIterator : deniedPermisson) {
            groupSize++;
            // A permission joins the no-ask list only when it is denied and, on API 23+,
            // shouldShowRequestPermissionRationale is false, which Android also returns for a
            // permission never requested. Below API 23 a denied permission lands in neither list.
            if (ContextCompat.checkSelfPermission(context, stringIterator) == PackageManager.PERMISSION_GRANTED) {
                groupArray.add(stringIterator);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !context.shouldShowRequestPermissionRationale(stringIterator)) {
                // 权限未授权,并且勾上不再询问
                groupNoAskArray.add(stringIterator);
            }
        }
        // Success needs every entry granted, and NoLongerRemind needs every entry denied without a
        // rationale; any other mix takes the third branch.
        if (groupSize == groupArray.size()) {
            onPermissionResultListener.onPermissionSuccess();
        } else if (groupSize == groupNoAskArray.size()) {
            onPermissionResultListener.onPermissionNoLongerRemind();
        } else {
            onPermissionResultListener.onPermissionSomeRefuseAndSomeNoLongerRemind();
        }

    }

    public interface PermissionListener {
        void authorized();

        /**
         * Defaults to doing nothing, so a listener that overrides only authorized() ignores both
         * the dialog's close button and a denial.
         */
        default void unauthorized() {
        }
    }

    /**
     * Each constant pairs a dialog title and a body string resource with one or more permission
     * groups; CAMERA_RECORD carries two groups, and PHONE a single hand-built array holding only
     * READ_PHONE_STATE.
     */
    public enum PermissionEnum {
        CAMERA_RECORD(R.string.str_title_record_and_camera_permission, R.string.str_record_permission, Permission.Group.CAMERA, Permission.Group.MICROPHONE),
        RECORD(R.string.str_title_record_permission, R.string.str_record_permission, Permission.Group.MICROPHONE),
        CAMERA(R.string.str_title_camera_permission, R.string.str_camera_permission, Permission.Group.CAMERA),
        SD(R.string.str_title_sd_permission, R.string.str_sd_permission, Permission.Group.STORAGE),
        PHONE(R.string.str_title_phone_permission, R.string.str_phone_permission, new String[]{Manifest.permission.READ_PHONE_STATE}),
        LOCATION(R.string.str_title_location_permission, R.string.str_location_permission, Permission.Group.LOCATION),
        CALENDAR(R.string.str_title_calendar_permission, R.string.str_calendar_permission, Permission.Group.CALENDAR);


        public int titleIdRes = 0;
        public int contentIdRes = 0;
        public String[][] permissionGroup;

        /**
         * The varargs parameter keeps each group as its own array; checkPermission walks through
         * all of them when testing grants.
         */
        PermissionEnum(int titleIdRes, int contentIdRes, String[]... permissionGroup) {
            this.contentIdRes = contentIdRes;
            this.titleIdRes = titleIdRes;
            this.permissionGroup = permissionGroup;
        }
    }
}
