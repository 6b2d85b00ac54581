package com.tortevo.mobile.membership_matching.banner.usecase;

import android.content.Context;

import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * Whether the user's profile still has to be matched with a club membership; until a check
 * says it matched, it has.
 */
public class MembershipMatchingUseCase {

    private static final String KEY = "membership_matched";
    private final Context context;

    public MembershipMatchingUseCase(Context context) {
        this.context = context;
    }

    public boolean shouldCheckMatching() {
        return !PreferenceUtils.getPreferences(context).getBoolean(KEY, false);
    }

    public void setMatched(boolean matched) {
        PreferenceUtils.getPreferences(context).edit().putBoolean(KEY, matched).apply();
    }
}
