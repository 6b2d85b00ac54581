package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;

/**
 * The features the app knows by their backend codes.
 */
public enum Features {
    NOTIFICATION_CENTER("notificationCenter"),
    RATE_CLUB_VISIT("rateClubVisit"),
    ADVANCED_WORKOUTS("advancedWorkouts"),
    CHALLENGES("challenges");

    private final String serverCode;

    Features(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getServerCode() {
        return serverCode;
    }

    /**
     * The feature with this code when the signed-in user has it, else null.
     */
    @Nullable
    public static Features byServerCodeIfEnabled(String serverCode) {
        for (Features feature : values()) {
            if (feature.serverCode.equals(serverCode)) {
                return TortevoApplication.getComponent().featuresUseCase().isScreenAvailableFor(serverCode) ? feature : null;
            }
        }
        return null;
    }
}
