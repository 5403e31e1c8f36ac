// Stand-in for the Anchors start-up library's task listener (com.effective.android.anchors): told as a task
// starts, runs, finishes and is let go.
package com.effective.android.anchors.task.listener;

import com.effective.android.anchors.task.Task;

public interface TaskListener {
    void onStart(Task task);

    void onRunning(Task task);

    void onFinish(Task task);

    void onRelease(Task task);
}
