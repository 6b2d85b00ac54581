/*
 * Saves the user's profile edits through the exerciser API and then brings local state in line
 * with them. After the update it refreshes the stored username and password, reloads the profile,
 * and records its email as the last user email. When the flow uses the email as the username, it
 * also stores that email as the standard username, and it may run a membership matching check
 * synchronously. A TortevoException raised on that path is tracked as a failure event, then turned
 * into one of two password exceptions or rethrown. Task identity rests on the arguments alone, and
 * the task names seven other task classes it depends on.
 */
package com.tortevo.mobile.my_profile.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.membership_matching.banner.task.CheckMembershipMatchingTask;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments;
import com.tortevo.mobile.rewards_ext.task.LoadEarnRulesTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsListTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsTermsTask;
import com.tortevo.mobile.rewards_ext.task.LoadVouchersTask;
import com.tortevo.mobile.settings.task.RefreshUsernameAndPasswordTask;
import com.tortevo.mobile.support.task.LoadFeedbackTopicsTask;

import javax.inject.Inject;

public class UpdateUserProfileTaskV2 implements DependantTask, IDataHolder<Void>, UseCaseTask {

    /**
     * Request payload sent to the API; it is also the only state used by equals and hashCode.
     */
    private final UpdateProfileTaskArguments arguments;
    /**
     * Both events are built with the same fixed category and action in every constructor call, so
     * they never differ between two instances.
     */
    private final AnalyticsEvent analyticsSuccessEvent;
    private final AnalyticsEvent analyticsFailEvent;

    /**
     * Injected fields stay null until the injection call at the end of the constructor, so they
     * can only be used once construction has finished.
     */
    @Inject
    MembershipMatchingUseCase membershipMatchingUseCase;

    @Inject
    IStandardizedFlowConfig standardizedFlowConfig;

    public UpdateUserProfileTaskV2(UpdateProfileTaskArguments arguments) {
        this.arguments = arguments;
        this.analyticsSuccessEvent = new AnalyticsEvent("My Profile",
                                                        "Changes Saved Successfully");
        this.analyticsFailEvent = new AnalyticsEvent("My Profile",
                                                     "Changes Not Saved");
        // Injection runs inside the constructor, so a task built with plain new is ready to
        // execute without any further setup.
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public void execute(final TortevoApplication app) throws Exception {
        try {
            ExerciserApi client = TortevoApplication.getComponent().exerciser();
            client.updateUserProfile(arguments);
            // Runs inline on this thread after the update succeeds, so a TortevoException it
            // throws also reaches the catch below and is tracked as a failure.
            new RefreshUsernameAndPasswordTask(analyticsSuccessEvent, analyticsFailEvent).execute(app);
            UserProfile profile = app.loadUserProfile();
            // The email comes from the profile reloaded after the update, not from the arguments.
            PreferenceUtils.setLastUserEmail(app, profile.getEmail());
            // For any other username type the stored standard username is left unchanged.
            if (standardizedFlowConfig.userNameType() == UserNameType.EMAIL) {
                PreferenceUtils.setLastUserNameStandard(app, profile.getEmail());
            }

            if (membershipMatchingUseCase.shouldCheckMatching()) {
                // Any exception from the matching check is printed and swallowed, so a failed
                // check never fails an update that has already been saved.
                try {
                    TaskLauncher.initTask(app, new CheckMembershipMatchingTask(), true)
                            .launchSync();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (TortevoException e) {
            // Every TortevoException is tracked as a failure before it is mapped, including the
            // two that become password exceptions.
            analyticsFailEvent.addErrorParams(app, e);
            TortevoApplication.getComponent().analyticsTracker().trackEvent(analyticsFailEvent);
            // The mapping is a plain substring test on the raw error body, and the order of the
            // checks matters. For example, a body of {"oldPassword":"invalid"} skips the first
            // test and becomes InvalidOldPasswordException. A body that also contains
            // newPasswordMatchesOldPassword would map to the first exception instead.
            String jsonErrorDescription = e.getTortevoError().getBody();
            if(jsonErrorDescription.contains("newPasswordMatchesOldPassword")) {
                throw new NewPasswordMatchesOldPasswordException();
            }

            else if(jsonErrorDescription.contains("oldPassword") && jsonErrorDescription.contains("invalid")) {
                throw new InvalidOldPasswordException();
            }
            // Any other TortevoException is rethrown unchanged. Exceptions of other types bypass
            // this catch entirely and are never tracked.
            throw e;
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateUserProfileTaskV2)) return false;
        UpdateUserProfileTaskV2 that = (UpdateUserProfileTaskV2) o;
        // The analytics events are left out of the comparison because they are identical in every
        // instance.
        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        // Hashes only the arguments, which keeps it consistent with equals.
        return arguments.hashCode();
    }

    @Override
    public Void getData() {
        // The task produces no data, so this always returns null.
        return null;
    }

    @Override
    public Class[] getDependantTasksClasses() {
        // A new array is built on each call, so a caller that edits the returned array cannot
        // change what later calls return.
        return new Class[]{
                DynamicFeaturesTask.class,
                LoadRewardsStatsExtTask.class,
                LoadRewardsListTask.class,
                LoadEarnRulesTask.class,
                LoadVouchersTask.class,
                LoadRewardsTermsTask.class,
                LoadFeedbackTopicsTask.class
        };
    }
}
