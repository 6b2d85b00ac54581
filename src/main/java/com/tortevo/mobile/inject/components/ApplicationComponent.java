/*
 * Lists what the app-wide graph hands out, from the context and API client to use cases and
 * repositories, plus injection of UpdateUserProfileTaskV2 and plus to open an activity-level
 * component.
 */
package com.tortevo.mobile.inject.components;

import android.content.Context;
import android.net.NetworkInfo;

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
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ApplicationModule;
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2;
import com.tortevo.mobile.privacy.settings.usecase.IUpdateProfilePrivacyUseCase;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    Context context();

    BrandConfig brandConfig();

    ExerciserApi exerciser();

    AnalyticsTracker analyticsTracker();

    FeaturesUseCase features();

    /**
     * In the shown wiring this returns the same singleton as features(), typed by its interface.
     */
    IFeaturesUseCase featuresUseCase();

    IAppLevelDataUseCase appLevelDataUseCase();

    /**
     * Resolved anew on each call from the stored feature configs rather than cached.
     */
    IStandardizedFlowConfig standardizedFlowConfig();

    ITortevoUrlUseCase tortevoUrlUseCase();

    IUserProfileRepository userProfileRepository();

    EventBusManager eventBusManager();

    /**
     * Android returns null when there is no active network, so callers must allow for it.
     */
    NetworkInfo networkInfo();

    IUpdateProfilePrivacyUseCase updateProfilePrivacyUseCase();

    void inject(UpdateUserProfileTaskV2 task);

    ActivityComponent plus(ActivityModule activityModule);
}
