package com.tortevo.mobile.locate_user.navigation;

import android.app.Activity;

/**
 * Where the locate screen leads: back to sign-in, which it closes to.
 */
public class LocateByEmailNavigation {

    private final Activity activity;

    public LocateByEmailNavigation(Activity activity) {
        this.activity = activity;
    }

    public void goBackToSignIn() {
        activity.finish();
    }
}
