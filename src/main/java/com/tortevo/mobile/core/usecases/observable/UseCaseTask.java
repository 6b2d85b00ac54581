package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.TortevoApplication;

/**
 * Work that TaskLauncher runs; it is skipped when it ran less than getSkipExecutionPeriod() ms ago.
 */
public interface UseCaseTask {

    void execute(TortevoApplication app) throws Exception;

    long getSkipExecutionPeriod();
}
