// Stand-in for the Anchors start-up library's manager (com.effective.android.anchors): runs a project's tasks
// in dependency order, async ones on a pool by priority, others on the main thread; start() returns once
// the anchor tasks have finished.
package com.effective.android.anchors;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.project.Project;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class AnchorsManager {
    private static final int THREADS = Math.max(4, Runtime.getRuntime().availableProcessors());
    private static final AnchorsManager INSTANCE = new AnchorsManager();
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>(), work -> {
                Thread thread = new Thread(work, "anchors");
                thread.setDaemon(true);
                return thread;
            });
    private final LinkedBlockingQueue<Runnable> mainQueue = new LinkedBlockingQueue<>();
    private final Set<String> anchors = new HashSet<>();
    private boolean debuggable;

    public static AnchorsManager getInstance() {
        return INSTANCE;
    }

    public synchronized AnchorsManager debuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    public synchronized AnchorsManager addAnchors(String... ids) {
        for (String id : ids) anchors.add(id);
        return this;
    }

    /** A pool job; the higher task priority is taken first. */
    private static class Job implements Runnable, Comparable<Job> {
        final int priority;
        final Runnable work;

        Job(int priority, Runnable work) {
            this.priority = priority;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            return Integer.compare(other.priority, priority);
        }
    }

    private void runMainQueue() {
        Runnable work = mainQueue.poll();
        if (work != null) work.run();
    }

    /** Starts the project and waits for the anchors added since the last start. */
    public void start(Project project) {
        final Set<Task> anchorTasks = new HashSet<>();
        synchronized (this) {
            for (Task task : project.getTasks()) {
                if (anchors.contains(task.getId())) anchorTasks.add(task);
            }
            anchors.clear();
        }
        final CountDownLatch latch = new CountDownLatch(anchorTasks.size());
        final boolean log = debuggable;
        final Handler main = new Handler(Looper.getMainLooper());
        Consumer<Task> runner = task -> {
            Runnable work = () -> {
                long begin = System.currentTimeMillis();
                try {
                    task.execute();
                } finally {
                    if (log) Log.d("Anchors", task.getId() + " " + (System.currentTimeMillis() - begin) + "ms");
                    if (anchorTasks.contains(task)) latch.countDown();
                }
            };
            if (task.isAsyncTask()) {
                pool.execute(new Job(task.getPriority(), work));
            } else {
                mainQueue.add(work);
                main.post(this::runMainQueue);
            }
        };
        for (Task task : project.getTasks()) task.prepare(runner);
        project.getStartTask().release(null);
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        try {
            while (!latch.await(onMain ? 5 : 1000, TimeUnit.MILLISECONDS)) {
                if (onMain) runMainQueue();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
