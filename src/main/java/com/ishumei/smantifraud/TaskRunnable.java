/*
 * Wraps a single TaskRunner.runTask call so it can be handed to an executor or thread, with all
 * arguments fixed at construction.
 */
package com.ishumei.smantifraud;

import java.util.Set;

public final class TaskRunnable implements Runnable {

  public final Set items;
  public final ScanState state;
  public final ReportSink sink;
  public final int index;
  public final Callback2 callback;

  public TaskRunnable(Set s, ScanState state, ReportSink sink, int index, Callback2 callback) {
    this.items = s;
    this.state = state;
    this.sink = sink;
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Passes every stored field unchanged, so the call happens whenever run is invoked.
    TaskRunner.runTask(items, state, sink, index, callback);
  }
}
