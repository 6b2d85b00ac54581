/*
 * Builds the app-wide objects from the application: the four @Singleton methods are cached by the
 * component, while the rest construct or look up a value on every call. In the shown component
 * every Context argument here is the application.
 */
package com.tortevo.mobile.inject.modules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tortevo.mobile.R;
import com.tortevo.mobile.config.BrandConfig;
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileRepository;
import com.tortevo.mobile.core.usecases.AppLevelDataUseCase;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.ITortevoUrlUseCase;
import com.tortevo.mobile.core.usecases.TortevoUrlUseCase;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final TortevoApplication application;

    public ApplicationModule(TortevoApplication application) {
        this.application = application;
    }

    /**
     * Returns the application itself; the component fills every Context parameter below from here.
     */
    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    public BrandConfig provideBrandConfig(Context context) {
        return new BrandConfig(context);
    }

    @Provides
    @Singleton
    public ExerciserApi provideExerciserApi() {
        return new ExerciserApi();
    }

    @Provides
    @Singleton
    public AnalyticsTracker provideAnalyticsTracker(Context context) {
        // A resource boolean decides the dry-run mode, so builds can differ by resource without
        // code changes.
        return new FirebaseAnalyticsTracker(context, context.getResources().getBoolean(R.bool.analytics_dry_run));
    }

    @Provides
    @Singleton
    public FeaturesUseCase provideFeaturesUseCase(Context context, ExerciserApi exerciserApi) {
        return new FeaturesUseCase(context, exerciserApi);
    }

    /**
     * Binds the interface to the same FeaturesUseCase object rather than building another.
     */
    @Provides
    public IFeaturesUseCase provideIFeaturesUseCase(FeaturesUseCase featuresUseCase) {
        return featuresUseCase;
    }

    @Provides
    public IAppLevelDataUseCase provideAppLevelDataUseCase(Context context) {
        return new AppLevelDataUseCase(context);
    }

    /**
     * Read anew on each request, so that a newly loaded brand config is seen.
     */
    @Provides
    public IStandardizedFlowConfig provideStandardizedFlowConfig(Context context) {
        // getStoredConfigs falls back to defaults when nothing is stored or the stored JSON no
        // longer parses.
        return DynamicFeaturesTask.getStoredConfigs(context).standardized();
    }

    @Provides
    public ITortevoUrlUseCase provideTortevoUrlUseCase(Context context) {
        // Each request builds a new TortevoUrlUseCase with its own BrandingConfigUseCase on the
        // same context.
        return new TortevoUrlUseCase(context, new BrandingConfigUseCase(context));
    }

    @Provides
    public IUserProfileRepository provideUserProfileRepository(Context context) {
        return new UserProfileRepository(context);
    }

    @Provides
    public NetworkInfo provideNetworkInfo(Context context) {
        // getActiveNetworkInfo returns null when there is no active network, and that null is
        // passed through to the caller.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
