// Stand-in for the Anchors start-up library's task (com.effective.android.anchors): an id, a priority, the tasks
// it depends on and those behind it; it is handed to its runner once every dependency has finished.
package com.effective.android.anchors.task;

import com.effective.android.anchors.task.listener.TaskListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public abstract class Task {
    private final String id;
    private final boolean isAsyncTask;
    private int priority;
    private final Set<Task> dependencies = new HashSet<>();
    private final List<Task> behindTasks = new ArrayList<>();
    private final List<TaskListener> listeners = new ArrayList<>();
    private final Set<Task> waiting = new HashSet<>();
    private Consumer<Task> runner;

    public Task(String id, boolean isAsyncTask) {
        this.id = id;
        this.isAsyncTask = isAsyncTask;
    }

    /** The task's work; name is its id. */
    protected abstract void run(String name);

    public String getId() {
        return id;
    }

    public boolean isAsyncTask() {
        return isAsyncTask;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void addTaskListener(TaskListener listener) {
        listeners.add(listener);
    }

    public void dependOn(Task task) {
        dependencies.add(task);
        task.behindTasks.add(this);
    }

    public Set<Task> getDependTasks() {
        return dependencies;
    }

    public List<Task> getBehindTasks() {
        return behindTasks;
    }

    /** Arms the task for one start: it waits for all its dependencies, then goes to runner. */
    public synchronized void prepare(Consumer<Task> runner) {
        waiting.clear();
        waiting.addAll(dependencies);
        this.runner = runner;
    }

    /** Notes that finished is done (null: nothing) and hands the task on once nothing is left to wait for. */
    public void release(Task finished) {
        Consumer<Task> ready;
        synchronized (this) {
            waiting.remove(finished);
            if (!waiting.isEmpty() || runner == null) return;
            ready = runner;
            runner = null;
        }
        ready.accept(this);
    }

    /** Runs the work between the listener calls, then releases the tasks behind it. */
    public void execute() {
        for (TaskListener listener : listeners) listener.onStart(this);
        try {
            for (TaskListener listener : listeners) listener.onRunning(this);
            run(id);
        } finally {
            for (TaskListener listener : listeners) listener.onFinish(this);
            for (Task task : behindTasks) task.release(this);
            for (TaskListener listener : listeners) listener.onRelease(this);
        }
    }
}
