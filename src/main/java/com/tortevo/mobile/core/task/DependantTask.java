package com.tortevo.mobile.core.task;

/**
 * A task after which the listed task classes have to run again.
 */
public interface DependantTask {

    Class[] getDependantTasksClasses();
}
