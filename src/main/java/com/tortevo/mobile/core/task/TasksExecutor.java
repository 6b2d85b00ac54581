package com.tortevo.mobile.core.task;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers when each task class last ran.
 */
public class TasksExecutor {

    private static final String PREFS = "tasks_last_execution";

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getTaskLastExecutionTime(Context context, Class<?> taskClass) {
        return preferences(context).getLong(taskClass.getName(), 0);
    }

    public static void setTaskLastExecutionTime(Context context, Class<?> taskClass, long time) {
        preferences(context).edit().putLong(taskClass.getName(), time).apply();
    }

    /**
     * Forgets when the task last ran, so that it runs at its next launch.
     */
    public static void clearTaskLastExecutionTimeLegacy(Context context, Class<?> taskClass) {
        preferences(context).edit().remove(taskClass.getName()).apply();
    }
}
