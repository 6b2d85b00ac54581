/*
 * Activity-level subcomponent: each add method turns a screen module into that screen's
 * subcomponent, and plus opens the fragment level; DaggerApplicationComponent creates a new
 * implementation on each plus call.
 */
package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsComponent;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule;
import com.tortevo.mobile.forgot_pass.ForgotPassComponent;
import com.tortevo.mobile.forgot_pass.ForgotPassModule;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.locate_user.di.LocateByEmailComponent;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule;
import com.tortevo.mobile.login.di.LoginComponent;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.notification_preview.di.NotificationPreviewComponent;
import com.tortevo.mobile.notification_preview.di.NotificationPreviewModule;

import dagger.Subcomponent;

@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    AdvancedWorkoutsExerciseDetailsComponent addAdvancedWorkoutsExerciseDetailsComponent(AdvancedWorkoutsExerciseDetailsModule module);

    NotificationPreviewComponent addNotificationPreviewComponent(NotificationPreviewModule module);

    /**
     * The module carries the screen's start values; the returned component then injects the forgot
     * activity.
     */
    ForgotPassComponent addForgotPassComponent(ForgotPassModule module);

    LoginComponent addLoginComponent(LoginModule module);

    LocateByEmailComponent addLocateByEmailComponent(LocateByEmailModule module);

    /**
     * Gives the fragment-level component for a fragment module; its only method adds the advanced
     * workouts list component.
     */
    FragmentComponent plus(FragmentModule fragmentModule);
}
