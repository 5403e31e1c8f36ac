// Stand-in for the Anchors start-up library (com.effective.android.anchors): makes the task for an id.
package com.effective.android.anchors.task;

public interface TaskCreator {
    Task createTask(String taskName);
}
