package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.guest_mode.model.UserMembershipType;

/**
 * What every way of signing in does once the user is authenticated: the user is identified to
 * analytics.
 */
public class AuthenticationPresenterPlugin {

    private final AnalyticsTracker analyticsTracker;

    public AuthenticationPresenterPlugin(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void onAuthenticated(String uuid) {
        analyticsTracker.identify(uuid, UserMembershipType.MEMBER);
        analyticsTracker.setGlobalCustomDimension(AnalyticsTracker.CustomDimension.USER_UUID, uuid);
    }
}
