/*
 * Checks Android runtime permissions and runs the request flow around them. Callers pass a
 * PermissionListener to checkPermission or securityDetectionDialog. If every permission in the
 * given groups is already granted, authorized runs at once. Otherwise a dialog described by a
 * PermissionEnum may come first, then toAuth asks the system through AndPermission, and
 * permissionGroupJudgment re-checks the result and maps it to authorized or unauthorized. Smaller
 * helpers query notification, location, storage or any single permission, and open the app's
 * settings page.
 */
package com.vellevan.base.utils.permission;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fx.fxpermission.AndPermission;
import com.fx.fxpermission.Permission;
import com.fx.fxpermission.Rationale;
import com.fx.fxpermission.RequestExecutor;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.R;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener;
import com.vellevan.base.utils.AuthorizePopuUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static PermissionUtils instance;


    /**
     * Returns the shared instance, creating it on first use.
     */
    public static PermissionUtils getInstance() {
        if (null == instance) {
            instance = new PermissionUtils();
        }
        return instance;
    }


    /**
     * Calls execute straight away, so a request given this rationale continues with no explanation
     * shown in between.
     */
    private Rationale rationale = new Rationale() {
        @Override
        public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
            executor.execute();
        }
    };


    /**
     * Whether system notifications are enabled for this app
     */
    public boolean isOpenPushPermisson(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * Opens the app details settings page so that push can be enabled
     */
    public void openAppPush(Activity activity) {
        // The settings page is opened only on API 21 and above; on older versions the call does
        // nothing. The package name comes from the application object, not from the activity
        // passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", BaseNjiaApplication.getApplication().getPackageName(), null)));
        }
    }

    /**
     * Whether the coarse location permission is granted
     */
    public boolean isOpenLocationPermission(Activity activity) {
        // Only ACCESS_COARSE_LOCATION is checked, so the result says nothing about
        // ACCESS_FINE_LOCATION.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return Whether the given permission is granted
     */
    public boolean isOpenPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Whether the external storage write permission is granted
     */
    public boolean isOpenSDPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * authorized runs when all requested permissions are held. unauthorized runs when the user
     * closes the explanatory dialog, or when some permission is still denied after the system
     * request.
     */
    public interface PermissionListener {
        public void authorized();

        public void unauthorized();
    }

    /**
     * The cast to PermissionEnum selects the four-argument overload. The single String[] becomes
     * the only element of its String[][] varargs, and the null enum skips the explanatory dialog.
     */
    public void checkPermission(FragmentActivity activity, PermissionListener permissionListener, String[] permissionGroup) {
        checkPermission(activity, (PermissionUtils.PermissionEnum) null, permissionListener, permissionGroup);
    }

    /**
     * permissionEnum must not be null here, because its permissionGroup field is read before
     * anything is checked.
     */
    public void checkPermission(FragmentActivity activity, PermissionEnum permissionEnum, PermissionListener permissionListener) {
        checkPermission(activity, permissionEnum, permissionListener, permissionEnum.permissionGroup);
    }

    /**
     * permissionGroup holds one array per group, and all groups are treated as one flat set. With
     * no groups or only empty groups, isAuthorize stays true and authorized is called.
     */
    public void checkPermission(FragmentActivity activity, PermissionEnum permissionEnum, PermissionListener permissionListener, String[]... permissionGroup) {
        boolean isAuthorize = true;
        // The loop does not stop early: one permission that is not granted is enough to make the
        // whole set unauthorized.
        for (String[] permissions : permissionGroup) {
            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(activity, per) != PackageManager.PERMISSION_GRANTED) {
                    isAuthorize = false;
                }
            }
        }
        if (isAuthorize) {
            if (permissionListener != null) {
                permissionListener.authorized();
            }
        } else {
            // With no enum there are no title or content strings to show, so the system request
            // starts directly.
            if (permissionEnum == null) {
                toAuth(activity, permissionGroup, permissionListener);
            } else {
                //show
                new FxCommonDialog.Builder()
                        .setContentView(R.layout.dialog_common_permission)
                        .setFramentManager(activity.getSupportFragmentManager())
                        .addLogicListener(new LogicListener() {
                            @Override
                            public void logicCallback(View contentView, DialogFragment baseDialogFragment) {
                                // These ids must exist in dialog_common_permission. If
                                // findViewById returns null, the setText calls below throw.
                                TextView tvTiitle = contentView.findViewById(R.id.tvTiitle);
                                TextView tvContent = contentView.findViewById(R.id.tvContent);
                                tvTiitle.setText(activity.getResources().getString(permissionEnum.titleIdRes));
                                tvContent.setText(activity.getResources().getString(permissionEnum.contentIdRes));
                                //clicks on the dialog body do nothing
                                contentView.findViewById(R.id.viewMian).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                //Turn on permissions
                                contentView.findViewById(R.id.tvToPermission).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The dialog is closed before the request starts. The
                                        // AllowingStateLoss variant does not throw if the
                                        // activity's state has already been saved.
                                        baseDialogFragment.dismissAllowingStateLoss();
                                        toAuth(activity, permissionGroup, permissionListener);
                                    }
                                });
                                //Cancel permission
                                contentView.findViewById(R.id.ivExit).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        baseDialogFragment.dismissAllowingStateLoss();
                                        if(null != permissionListener){
                                            permissionListener.unauthorized();
                                        }
                                    }
                                });
                            }
                        }).show("permissionDialog");
            }
        }
    }


    /**
     * Shows the safety inspection dialog before requesting the given permissions
     */
    public void securityDetectionDialog(FragmentActivity activity, PermissionEnum permissionEnum, PermissionListener permissionListener, String[]... permissionGroup) {
        // Follows the same check and branch as checkPermission, but uses the
        // dialog_safety_inspection layout and sets no title or content text. The enum only decides
        // whether that dialog appears at all.
        boolean isAuthorize = true;
        for (String[] permissions : permissionGroup) {
            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(activity, per) != PackageManager.PERMISSION_GRANTED) {
                    isAuthorize = false;
                }
            }
        }
        if (isAuthorize) {
            if (permissionListener != null) {
                permissionListener.authorized();
            }
        } else {
            if (permissionEnum == null) {
                toAuth(activity, permissionGroup, permissionListener);
            } else {
                //show
                new FxCommonDialog.Builder()
                        .setContentView(R.layout.dialog_safety_inspection)
                        .setFramentManager(activity.getSupportFragmentManager())
                        .addLogicListener(new LogicListener() {
                            @Override
                            public void logicCallback(View contentView, DialogFragment baseDialogFragment) {

                                //Turn on permissions
                                contentView.findViewById(R.id.tvToPermission).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        baseDialogFragment.dismissAllowingStateLoss();
                                        toAuth(activity, permissionGroup, permissionListener);
                                    }
                                });
                                //Cancel permission
                                contentView.findViewById(R.id.ivExit).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        baseDialogFragment.dismissAllowingStateLoss();
                                        if(null != permissionListener){
                                            permissionListener.unauthorized();
                                        }
                                    }
                                });
                            }
                        }).show("securityDetectionDialog");
            }
        }
    }



    /**
     * Sets the static isUpSystemPage flag before the system request starts; it is not reset here.
     * Both callbacks pass their list to the same re-check, so the outcome depends on the current
     * grant state and not on which callback fired.
     */
    final void toAuth(FragmentActivity activity,String[][] permissionGroup, PermissionListener permissionListener) {
        AuthorizePopuUtils.isUpSystemPage = true;
        AndPermission.with(activity).permission(permissionGroup).onGranted(permissions -> {
            if (permissionListener != null) {
                setPermissionListener(activity, permissions, permissionListener);
            }
        }).onDenied(permissions -> {
            if (permissionListener != null) {
                setPermissionListener(activity, permissions, permissionListener);
            }
        }).start();
    }

    /**
     * Maps three outcomes onto two listener calls: both refusal outcomes become unauthorized.
     * permissionListener must not be null, and each caller in toAuth checks this first.
     */
    private void setPermissionListener(FragmentActivity activity,List<String> requestCodeList,final PermissionListener permissionListener){
        permissionGroupJudgment(activity, requestCodeList, new OnPermissionResultListener() {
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
     * Query the permission status of multiple permissions
     */
    private void permissionGroupJudgment(FragmentActivity activity, List<String> permissions, OnPermissionResultListener listener) {
        // Sorts each permission into granted or never-ask-again and counts all of them in i, which
        // ends equal to permissions.size(). For example, with camera granted and microphone denied
        // but still askable, granted is 1, never-ask is 0 and i is 2, so the mixed branch runs. An
        // empty list gives i 0, which equals the granted size 0, so it reports success.
        List<String> neverAskAgainList = new ArrayList<>();
        List<String> grantedList = new ArrayList<>();
        int i = 0;
        for (String mPermission : permissions) {
            i++;
            if (ContextCompat.checkSelfPermission(activity, mPermission) == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(mPermission);
            } else {
                // shouldShowRequestPermissionRationale only exists from API 23. Below that, a
                // denied permission never lands in neverAskAgainList, so denials there always
                // reach the mixed branch. From API 23 it also returns false for a permission that
                // was never asked, which this code counts as never-ask-again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !activity.shouldShowRequestPermissionRationale(mPermission)) {
                    neverAskAgainList.add(mPermission);
                }
            }
        }
        // Success needs every permission granted. NoLongerRemind needs every one both denied and
        // without a rationale. Any other mix falls through to the last branch.
        if (i == grantedList.size()) {
            listener.onPermissionSuccess();
        } else if (i == neverAskAgainList.size()) {
            listener.onPermissionNoLongerRemind();
        } else {
            listener.onPermissionSomeRefuseAndSomeNoLongerRemind();
        }
    }

    /**
     * To the setting management permission interface
     */
    private void goIntentSetting(Context mContext) {
        // Any exception from startActivity, for example when no activity handles the settings
        // intent, is caught and only printed, so the call fails without notice.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
            intent.setData(uri);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each constant pairs a title string and a content string with one or more permission groups.
     * Several constants request the same groups and differ only in the content text shown in the
     * explanatory dialog.
     */
    public enum PermissionEnum {

        //Camera +record description
        CAMERA_RECORD(R.string.str_title_record_and_camera_permission,R.string.str_record_permission,Permission.Group.CAMERA,Permission.Group.MICROPHONE),

        CAMERA_RECORD_QY(R.string.str_title_record_and_camera_permission,R.string.str_qy_record_permission,Permission.Group.CAMERA,Permission.Group.MICROPHONE),

        //recording description
        QUYU_RECORD(R.string.str_title_record_permission,R.string.str_qiyu_record_permission, Permission.Group.MICROPHONE),

        RECORD(R.string.str_title_record_permission,R.string.str_record_permission, Permission.Group.MICROPHONE),

        //camera permission description
        CAMERA(R.string.str_title_camera_permission,R.string.str_camera_permission,Permission.Group.CAMERA),

        CAMERA_QY(R.string.str_title_camera_permission,R.string.str_qy_camera_permission,Permission.Group.CAMERA),

        //camera storage permission description copy
        CAMERA_SD(R.string.str_title_new_camera_sd_permission,R.string.str_qy_camera_sd_permission,Permission.Group.CAMERA,Permission.Group.STORAGE),

        //Storage and Media File Permission Description Copy
        SD_QY(R.string.str_title_sd_permission,R.string.str_qy_sd_permission,Permission.Group.STORAGE),
        SD(R.string.str_title_sd_permission,R.string.str_sd_permission,Permission.Group.STORAGE),
        SD_CACHE(R.string.str_title_sd_permission,R.string.str_cache_sd_permission,Permission.Group.STORAGE),

        //Phone permission description
        PHONE(R.string.str_title_phone_permission,R.string.str_phone_permission,new String[]{Manifest.permission.READ_PHONE_STATE}),

        LOCATION(R.string.str_title_location_permission,R.string.str_location_permission,Permission.Group.LOCATION),
        CALENDAR(R.string.str_title_calendar_permission,R.string.str_calendar_permission,Permission.Group.CALENDAR),

        QUERY_ALL_PACKAGES(R.string.str_title_query_all_packages,R.string.str_query_all_packages,new String[]{Manifest.permission.QUERY_ALL_PACKAGES}),
        ;





        /**
         * These fields are public and not final, so assigning to one changes that constant for
         * every later caller.
         */
        public String[][] permissionGroup;
        public int contentIdRes;
        public int titleIdRes;

        /**
         * The constructor takes the title first and the content second. The varargs groups become
         * the String[][]; for example, CAMERA_RECORD stores two arrays, the camera group and the
         * microphone group, which checkPermission then checks as one set.
         */
        PermissionEnum(int titleIdRes, int contentIdRes, String[]... permissionGroup) {
            this.contentIdRes = contentIdRes;
            this.titleIdRes = titleIdRes;
            this.permissionGroup = permissionGroup;
        }

    }


}
