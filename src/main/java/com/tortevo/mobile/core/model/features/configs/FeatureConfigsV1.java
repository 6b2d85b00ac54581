package com.tortevo.mobile.core.model.features.configs;

import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;

public class FeatureConfigsV1 {

    /**
     * The title a feature is shown under; news for a code the app has no screen for.
     */
    @StringRes
    public static int getFeatureTitle(String serverCode) {
        if (Features.ADVANCED_WORKOUTS.getServerCode().equals(serverCode)) {
            return R.string.feature_advanced_workouts;
        }
        if (Features.CHALLENGES.getServerCode().equals(serverCode)) {
            return R.string.feature_challenges;
        }
        return R.string.news;
    }
}
