/*
 * Holds the activity, its ActivityManager and a join point as state; run passes them to
 * EnvironmentSwitchActivity.getRunningAppProcessesBody and returns the process list it gets.
 */
package com.brisalin.android.activity.me;

import android.app.ActivityManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RunningProcessesClosure extends AroundClosure {

    public RunningProcessesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EnvironmentSwitchActivity.getRunningAppProcessesBody((EnvironmentSwitchActivity) state[0], (ActivityManager) state[1], (JoinPoint) state[2]);
    }
}
