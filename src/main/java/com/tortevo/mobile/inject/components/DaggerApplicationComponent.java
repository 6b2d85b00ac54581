package com.tortevo.mobile.inject.components;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsComponent;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsComponentImpl;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListComponent;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListComponentImpl;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListModule;
import com.tortevo.mobile.config.BrandConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.ITortevoUrlUseCase;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.forgot_pass.ForgotPassComponent;
import com.tortevo.mobile.forgot_pass.ForgotPassComponentImpl;
import com.tortevo.mobile.forgot_pass.ForgotPassModule;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ApplicationModule;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.locate_user.di.LocateByEmailComponent;
import com.tortevo.mobile.locate_user.di.LocateByEmailComponentImpl;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule;
import com.tortevo.mobile.login.di.LoginComponent;
import com.tortevo.mobile.login.di.LoginComponentImpl;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2;
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2_MembersInjector;
import com.tortevo.mobile.notification_preview.di.DaggerNotificationPreviewComponent;
import com.tortevo.mobile.notification_preview.di.NotificationPreviewComponent;
import com.tortevo.mobile.notification_preview.di.NotificationPreviewModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Hand-written in the form Dagger generates: singletons are held by DoubleCheck providers, the
 * rest are made on each request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<BrandConfig> brandConfigProvider;
    private final Provider<ExerciserApi> exerciserApiProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<FeaturesUseCase> featuresUseCaseProvider;
    private final Provider<EventBusManager> eventBusManagerProvider;

    private DaggerApplicationComponent(ApplicationModule module) {
        this.module = module;
        this.contextProvider = module::provideContext;
        this.brandConfigProvider = DoubleCheck.provider(() -> module.provideBrandConfig(contextProvider.get()));
        this.exerciserApiProvider = DoubleCheck.provider(module::provideExerciserApi);
        this.analyticsTrackerProvider = DoubleCheck.provider(() -> module.provideAnalyticsTracker(contextProvider.get()));
        this.featuresUseCaseProvider = DoubleCheck.provider(() -> module.provideFeaturesUseCase(contextProvider.get(), exerciserApiProvider.get()));
        this.eventBusManagerProvider = DoubleCheck.provider(EventBusManager::new);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public BrandConfig brandConfig() {
        return brandConfigProvider.get();
    }

    @Override
    public ExerciserApi exerciser() {
        return exerciserApiProvider.get();
    }

    @Override
    public AnalyticsTracker analyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    @Override
    public FeaturesUseCase features() {
        return featuresUseCaseProvider.get();
    }

    @Override
    public IFeaturesUseCase featuresUseCase() {
        return module.provideIFeaturesUseCase(featuresUseCaseProvider.get());
    }

    @Override
    public IAppLevelDataUseCase appLevelDataUseCase() {
        return module.provideAppLevelDataUseCase(context());
    }

    @Override
    public IStandardizedFlowConfig standardizedFlowConfig() {
        return module.provideStandardizedFlowConfig(context());
    }

    @Override
    public ITortevoUrlUseCase tortevoUrlUseCase() {
        return module.provideTortevoUrlUseCase(context());
    }

    @Override
    public IUserProfileRepository userProfileRepository() {
        return module.provideUserProfileRepository(context());
    }

    @Override
    public EventBusManager eventBusManager() {
        return eventBusManagerProvider.get();
    }

    @Override
    public NetworkInfo networkInfo() {
        return module.provideNetworkInfo(context());
    }

    @Override
    public void inject(UpdateUserProfileTaskV2 task) {
        UpdateUserProfileTaskV2_MembersInjector.inject(task, new MembershipMatchingUseCase(context()), standardizedFlowConfig());
    }

    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    public static final class Builder {

        private ApplicationModule applicationModule;

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
            return this;
        }

        public ApplicationComponent build() {
            return new DaggerApplicationComponent(applicationModule);
        }
    }

    private final class ActivityComponentImpl implements ActivityComponent {

        private final ActivityModule activityModule;

        private ActivityComponentImpl(ActivityModule activityModule) {
            this.activityModule = activityModule;
        }

        @Override
        public AdvancedWorkoutsExerciseDetailsComponent addAdvancedWorkoutsExerciseDetailsComponent(AdvancedWorkoutsExerciseDetailsModule module) {
            return new AdvancedWorkoutsExerciseDetailsComponentImpl(DaggerApplicationComponent.this, module);
        }

        @Override
        public NotificationPreviewComponent addNotificationPreviewComponent(NotificationPreviewModule module) {
            return DaggerNotificationPreviewComponent.builder()
                    .applicationComponent(DaggerApplicationComponent.this)
                    .notificationPreviewModule(module)
                    .build();
        }

        @Override
        public ForgotPassComponent addForgotPassComponent(ForgotPassModule module) {
            return new ForgotPassComponentImpl(DaggerApplicationComponent.this, activityModule.provideContext(), module);
        }

        @Override
        public LoginComponent addLoginComponent(LoginModule module) {
            return new LoginComponentImpl(DaggerApplicationComponent.this, activityModule.provideActivity(), module);
        }

        @Override
        public LocateByEmailComponent addLocateByEmailComponent(LocateByEmailModule module) {
            return new LocateByEmailComponentImpl(DaggerApplicationComponent.this, activityModule.provideActivity(), module);
        }

        @Override
        public FragmentComponent plus(FragmentModule fragmentModule) {
            return module -> new AdvancedWorkoutsListComponentImpl(DaggerApplicationComponent.this,
                    activityModule.provideContext(), module);
        }
    }
}
