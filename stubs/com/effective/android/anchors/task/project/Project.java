// Stand-in for the Anchors start-up library's project (com.effective.android.anchors): a task graph between an
// empty start task and an empty end task, built from task ids by a factory.
package com.effective.android.anchors.task.project;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.TaskCreator;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Project {
    private final Task startTask;
    private final Task endTask;
    private final Collection<Task> tasks;

    private Project(Task startTask, Task endTask, Collection<Task> tasks) {
        this.startTask = startTask;
        this.endTask = endTask;
        this.tasks = tasks;
    }

    public Task getStartTask() {
        return startTask;
    }

    public Task getEndTask() {
        return endTask;
    }

    /** Every task of the graph, the start and end tasks included. */
    public Collection<Task> getTasks() {
        return tasks;
    }

    public static class TaskFactory {
        private final TaskCreator creator;

        public TaskFactory(TaskCreator creator) {
            this.creator = creator;
        }

        public Task createTask(String id) {
            return creator.createTask(id);
        }
    }

    public static class Builder {
        private final String name;
        private final TaskFactory factory;
        private final Map<String, Task> tasks = new LinkedHashMap<>();
        private Task current;

        public Builder(String name, TaskFactory factory) {
            this.name = name;
            this.factory = factory;
        }

        private Task task(String id) {
            Task task = tasks.get(id);
            if (task == null) tasks.put(id, task = factory.createTask(id));
            return task;
        }

        public Builder add(String id) {
            current = task(id);
            return this;
        }

        /** The task added last waits for these. */
        public Builder dependOn(String[] ids) {
            for (String id : ids) current.dependOn(task(id));
            return this;
        }

        public Project build() {
            Task start = new Task(name + "_start", true) {
                @Override
                protected void run(String name) {
                }
            };
            Task end = new Task(name + "_end", true) {
                @Override
                protected void run(String name) {
                }
            };
            for (Task task : tasks.values()) {
                if (task.getDependTasks().isEmpty()) task.dependOn(start);
            }
            for (Task task : tasks.values()) {
                if (task.getBehindTasks().isEmpty()) end.dependOn(task);
            }
            if (tasks.isEmpty()) end.dependOn(start);
            Map<String, Task> all = new LinkedHashMap<>(tasks);
            all.put(start.getId(), start);
            all.put(end.getId(), end);
            return new Project(start, end, all.values());
        }
    }
}
