package com.tortevo.mobile.settings.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

/**
 * After the user name or password changed, gets a new token for the signed-in user and reports
 * the change as saved; a refusal is reported as not saved.
 */
public class RefreshUsernameAndPasswordTask implements UseCaseTask {

    private final AnalyticsEvent successEvent;
    private final AnalyticsEvent failEvent;

    public RefreshUsernameAndPasswordTask(AnalyticsEvent successEvent, AnalyticsEvent failEvent) {
        this.successEvent = successEvent;
        this.failEvent = failEvent;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ExerciserApi api = TortevoApplication.getComponent().exerciser();
        try {
            api.refreshToken();
            TortevoApplication.getComponent().analyticsTracker().trackEvent(successEvent);
        } catch (TortevoException e) {
            TortevoApplication.getComponent().analyticsTracker().trackEvent(failEvent);
            throw e;
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
