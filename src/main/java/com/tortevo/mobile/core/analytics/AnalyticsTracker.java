package com.tortevo.mobile.core.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tortevo.mobile.guest_mode.model.UserMembershipType;

/**
 * Where screens, events and the user's identity are reported.
 */
public interface AnalyticsTracker {

    enum CustomDimension {
        HOME_CLUB, HOME_CLUB_UUID, USER_UUID, FEEDBACK_TYPE, CLASS_NAME, CLUB_UUID
    }

    void setScreenName(@Nullable String name, Activity activity);

    void trackActivityCreated(Activity activity, @Nullable Bundle savedInstance);

    void trackActivityStarted(Activity activity);

    void trackActivityResumed(Activity activity);

    void trackActivityPaused(Activity activity);

    void trackActivityStoped(Activity activity);

    void trackActivitySaveInstanceState(Activity activity, @Nullable Bundle outState);

    void trackActivityDestroyed(Activity activity);

    void trackEvent(AnalyticsEvent event);

    void trackEvent(@StringRes int categoryResId, @StringRes int actionResId);

    void trackEvent(@StringRes int categoryResId, String actionName);

    void identify(String uuid, @Nullable UserMembershipType membershipType);

    void logout();

    void setGlobalCustomDimension(CustomDimension dimension, String customDimensionValue);
}
