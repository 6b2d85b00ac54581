package com.tortevo.mobile.membership_matching.banner.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;

/**
 * Asks the backend whether the profile matches a club membership and keeps the answer.
 */
public class CheckMembershipMatchingTask implements UseCaseTask {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        boolean matched = TortevoApplication.getComponent().exerciser().isMembershipMatched();
        new MembershipMatchingUseCase(app).setMatched(matched);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
