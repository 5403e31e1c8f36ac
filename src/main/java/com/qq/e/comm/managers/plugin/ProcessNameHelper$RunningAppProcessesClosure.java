/*
 * Wraps a captured ActivityManager and JoinPoint so the aspect can run the original
 * running-process query later.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessNameHelper$RunningAppProcessesClosure extends AroundClosure {
  public ProcessNameHelper$RunningAppProcessesClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The arguments passed to run are ignored; both values come from the state captured at
    // construction.
    return        ProcessNameHelper.queryRunningAppProcesses(((ActivityManager) state[0]), ((JoinPoint) state[1]));
  }
}
