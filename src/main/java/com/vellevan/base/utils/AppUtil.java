/*
 * Closes the app in two steps: each task owned by the app is first finished and removed from
 * recents, then the process kills itself and the VM exits.
 */
package com.vellevan.base.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 退出应用：结束所有任务栈，再结束进程
 */
public class AppUtil {

    public static void exitCompleteApp(Context context) {
        // A null context skips the task cleanup, but the process is still killed below.
        if (context != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.AppTask> tasks = manager.getAppTasks();
                for (ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
        }
        // Runs whether or not any tasks were removed.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
