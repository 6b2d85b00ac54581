package com.tortevo.mobile.core;

import android.app.Application;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.inject.components.DaggerApplicationComponent;
import com.tortevo.mobile.inject.modules.ApplicationModule;

import java.util.TimeZone;

/**
 * Builds the app's component and points the app at its server.
 */
public class TortevoApplication extends Application {

    private static TortevoApplication instance;
    private static ApplicationComponent component;

    public static TortevoApplication getInstance() {
        return instance;
    }

    public static ApplicationComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        component.tortevoUrlUseCase().updateBaseUrl();
    }

    /**
     * The home club's time zone from the stored profile, else the device's.
     */
    public TimeZone getUserHomeclubTimezone() {
        UserProfile profile = component.userProfileRepository().getProfile();
        return profile == null || profile.getHomeClubTimezone() == null
                ? TimeZone.getDefault() : TimeZone.getTimeZone(profile.getHomeClubTimezone());
    }

    /**
     * Loads the signed-in user's profile from the backend and stores it.
     */
    public UserProfile loadUserProfile() throws Exception {
        UserProfile profile = component.exerciser().getUserProfile();
        component.userProfileRepository().saveProfile(profile);
        return profile;
    }
}
