/*
 * Writes the two dependencies straight into the task's fields, so those fields must be visible to
 * this package. A task that has not gone through inject has both unset.
 */
package com.tortevo.mobile.my_profile.task;

import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;

/**
 * Sets the task's injected fields.
 */
public final class UpdateUserProfileTaskV2_MembersInjector {

    public static void inject(UpdateUserProfileTaskV2 task, MembershipMatchingUseCase membershipMatchingUseCase,
                       IStandardizedFlowConfig standardizedFlowConfig) {
        task.membershipMatchingUseCase = membershipMatchingUseCase;
        task.standardizedFlowConfig = standardizedFlowConfig;
    }
}
