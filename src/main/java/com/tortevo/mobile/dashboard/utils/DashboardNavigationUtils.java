package com.tortevo.mobile.dashboard.utils;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.dashboard.ui.DashboardActivity;

public class DashboardNavigationUtils {

    /**
     * @param clearTask the dashboard starts a new task, so back leaves the app
     */
    public static Intent getDashboardIntent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, DashboardActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
}
