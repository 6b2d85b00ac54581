/*
 * Implements the app graph by hand from one ApplicationModule: five DoubleCheck providers cache
 * the singletons, and plus builds an inner activity component that creates screen subcomponents
 * from this graph and the activity module. The Builder must receive the module before build().
 */
package com.tortevo.mobile.inject.components

import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsComponentImpl
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListComponentImpl
import com.tortevo.mobile.forgot_pass.ForgotPassComponentImpl
import com.tortevo.mobile.forgot_pass.ForgotPassModule
import com.tortevo.mobile.inject.modules.ActivityModule
import com.tortevo.mobile.inject.modules.ApplicationModule
import com.tortevo.mobile.inject.modules.FragmentModule
import com.tortevo.mobile.locate_user.di.LocateByEmailComponentImpl
import com.tortevo.mobile.locate_user.di.LocateByEmailModule
import com.tortevo.mobile.login.di.LoginComponentImpl
import com.tortevo.mobile.login.di.LoginModule
import com.tortevo.mobile.core.task.EventBusManager
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2_MembersInjector
import com.tortevo.mobile.notification_preview.di.DaggerNotificationPreviewComponent
import com.tortevo.mobile.notification_preview.di.NotificationPreviewModule
import com.tortevo.mobile.privacy.settings.usecase.UpdateProfilePrivacyUseCase
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Hand-written in the form Dagger generates: singletons are held by DoubleCheck providers, the
 * rest are made on each request.
 */
class DaggerApplicationComponent private constructor(private val module: ApplicationModule) : ApplicationComponent {

    /**
     * DoubleCheck creates the value on the first get() and returns that same instance afterwards,
     * even with several threads; the brand config is built from the application context.
     */
    private val brandConfigProvider = DoubleCheck.provider(Provider { module.provideBrandConfig(context()) })
    private val exerciserApiProvider = DoubleCheck.provider(Provider { module.provideExerciserApi() })
    private val analyticsTrackerProvider = DoubleCheck.provider(Provider { module.provideAnalyticsTracker(context()) })
    /**
     * Asks exerciser() for its dependency, so the features use case shares the cached API client.
     */
    private val featuresUseCaseProvider = DoubleCheck.provider(Provider { module.provideFeaturesUseCase(context(), exerciser()) })
    private val eventBusManagerProvider = DoubleCheck.provider(Provider { EventBusManager() })

    /**
     * Not cached; the module returns the application, the same object on every call.
     */
    override fun context() = module.provideContext()
    override fun brandConfig() = brandConfigProvider.get()
    override fun exerciser() = exerciserApiProvider.get()
    override fun analyticsTracker() = analyticsTrackerProvider.get()
    override fun features() = featuresUseCaseProvider.get()
    override fun featuresUseCase() = module.provideIFeaturesUseCase(features())
    /**
     * This and the next three build a new object on each request, since their providers are not
     * wrapped.
     */
    override fun appLevelDataUseCase() = module.provideAppLevelDataUseCase(context())
    override fun standardizedFlowConfig() = module.provideStandardizedFlowConfig(context())
    override fun tortevoUrlUseCase() = module.provideTortevoUrlUseCase(context())
    override fun userProfileRepository() = module.provideUserProfileRepository(context())
    override fun eventBusManager() = eventBusManagerProvider.get()
    /**
     * Queried each time, so the result follows the current connection and can be null offline.
     */
    override fun networkInfo() = module.provideNetworkInfo(context())
    /**
     * Passes networkInfo as a function, so the use case reads the network state when it runs, not
     * when it is built.
     */
    override fun updateProfilePrivacyUseCase() = UpdateProfilePrivacyUseCase(exerciser(), userProfileRepository(), ::networkInfo)

    override fun inject(task: UpdateUserProfileTaskV2) =
        UpdateUserProfileTaskV2_MembersInjector.inject(task, MembershipMatchingUseCase(context()), standardizedFlowConfig())

    override fun plus(activityModule: ActivityModule): ActivityComponent = ActivityComponentImpl(activityModule)

    class Builder {
        private var applicationModule: ApplicationModule? = null

        fun applicationModule(module: ApplicationModule) = apply { applicationModule = module }

        // Throws NullPointerException if applicationModule(...) was never called.
        fun build(): ApplicationComponent = DaggerApplicationComponent(applicationModule!!)
    }

    private inner class ActivityComponentImpl(private val activityModule: ActivityModule) : ActivityComponent {

        /**
         * This outer graph, handed to every screen subcomponent so they reach the singletons.
         */
        private val app = this@DaggerApplicationComponent

        override fun addAdvancedWorkoutsExerciseDetailsComponent(module: AdvancedWorkoutsExerciseDetailsModule) =
            AdvancedWorkoutsExerciseDetailsComponentImpl(app, module)

        /**
         * This screen uses its generated builder, which takes the whole app component plus the
         * module.
         */
        override fun addNotificationPreviewComponent(module: NotificationPreviewModule) =
            DaggerNotificationPreviewComponent.builder().applicationComponent(app).notificationPreviewModule(module).build()

        /**
         * Forgot pass gets the Context form of the activity, while login and locate get the
         * Activity itself; both are the same object.
         */
        override fun addForgotPassComponent(module: ForgotPassModule) =
            ForgotPassComponentImpl(app, activityModule.provideContext(), module)

        override fun addLoginComponent(module: LoginModule) =
            LoginComponentImpl(app, activityModule.provideActivity(), module)

        override fun addLocateByEmailComponent(module: LocateByEmailModule) =
            LocateByEmailComponentImpl(app, activityModule.provideActivity(), module)

        /**
         * FragmentComponent has one method, so a lambda implements it; it receives the list module
         * and pairs it with the activity's context.
         */
        override fun plus(fragmentModule: FragmentModule) = FragmentComponent {
            AdvancedWorkoutsListComponentImpl(app, activityModule.provideContext(), it)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
