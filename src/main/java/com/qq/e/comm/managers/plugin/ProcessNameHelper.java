/*
 * Finds and caches the current process name, and appends an encoded form of it to database names.
 * On Android P and later, getProcessName asks the platform directly. On older versions, it sends
 * the running-process query through the aspect's intercept, using a closure that calls
 * queryRunningAppProcesses, and then picks the entry with its own pid. withProcessSuffix only
 * reads the cache, so names stay unchanged until getProcessName has stored a name.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class ProcessNameHelper {

    //缓存的当前进程名
    private static volatile String processName = null;

    //对 ActivityManager.getRunningAppProcesses() 调用的连接点描述
    private static JoinPoint.StaticPart runningAppProcessesCall = null;

    static {
        // The static part must exist before getProcessName builds a JoinPoint from it.
        initJoinPoints();
    }

    public static synchronized String withProcessSuffix(String dbName) {
        if (TextUtils.isEmpty(dbName)) {
            return dbName;
        }
        String currentProcessName = processName;
        if(!TextUtils.isEmpty(currentProcessName)){
            // A separator is added only if it is missing: "ads" and "ads_" both become "ads_"
            // followed by the encoded name.
            return dbName
                    + (dbName.endsWith("_") ? "" : "_")
                    + ProcessNameEncoder.encode(currentProcessName);
        }
        return dbName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", ProcessNameHelper.class);
        runningAppProcessesCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getRunningAppProcesses", "android.app.ActivityManager", "", "", "",
                        "java.util.List"), 2);
    }

    public static synchronized String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) return processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // If this returns null, the cache stays empty, so the next call queries again.
            processName = Application.getProcessName();
            return processName;
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        //经由切面拦截 getRunningAppProcesses() 调用
        JoinPoint point = Factory.makeJP(runningAppProcessesCall, null, am);
        NjiaAspectx aspectx = NjiaAspectx.aspectOf();
        Object[] closureState = {am, point};
        List runningAppProcesses;
        try {
            runningAppProcesses = (List) aspectx.intercept(
                    new ProcessNameHelper$RunningAppProcessesClosure(closureState).linkClosureAndJoinPoint(16));
        } catch (Throwable thrown) {
            // A checked exception from intercept is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
        if (runningAppProcesses != null) {
            for (Object item : runningAppProcesses) {
                try {
                    // An entry of another type makes this cast fail; the catch skips that entry.
                    ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) item;
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        return processName;
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        // Reached when the list is null or no entry has this pid; nothing is cached, so later
        // calls retry.
        return null;
    }

    static final List queryRunningAppProcesses(ActivityManager am, JoinPoint point) {
        return am.getRunningAppProcesses();
    }

    //原样抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
