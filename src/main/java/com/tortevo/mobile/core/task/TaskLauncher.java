/*
 * Wraps one run of a task: launchSync checks the last run time kept by TasksExecutor, runs the
 * task on the calling thread and records the time.
 */
package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

/**
 * Runs a task unless it ran within its skip period (force runs it anyway), records the run and
 * clears the tasks that depend on it.
 */
public class TaskLauncher {

    private final TortevoApplication app;
    private final UseCaseTask task;
    private final boolean force;

    private TaskLauncher(TortevoApplication app, UseCaseTask task, boolean force) {
        this.app = app;
        this.task = task;
        this.force = force;
    }

    public static TaskLauncher initTask(TortevoApplication app, UseCaseTask task, boolean force) {
        return new TaskLauncher(app, task, force);
    }

    public void launchSync() throws Exception {
        long now = System.currentTimeMillis();
        long last = TasksExecutor.getTaskLastExecutionTime(app, task.getClass());
        // A stored time of 0 means there is no record. With a skip period of 60000 ms, a task that
        // ran 30 seconds ago is skipped, and one that ran 90 seconds ago runs again.
        if (!force && last != 0 && now - last < task.getSkipExecutionPeriod()) {
            return;
        }
        task.execute(app);
        // The start time is recorded, and only after execute returns, so a task that throws keeps
        // its old record.
        TasksExecutor.setTaskLastExecutionTime(app, task.getClass(), now);
        if (task instanceof DependantTask) {
            for (Class<?> dependant : ((DependantTask) task).getDependantTasksClasses()) {
                TasksExecutor.clearTaskLastExecutionTimeLegacy(app, dependant);
            }
        }
    }
}
