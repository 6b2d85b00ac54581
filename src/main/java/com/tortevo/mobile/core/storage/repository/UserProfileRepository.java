/*
 * Stores the user profile as a single JSON string under one preferences key, converting with Gson
 * in both directions.
 */
package com.tortevo.mobile.core.storage.repository;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * Keeps the signed-in user's profile as JSON in the app's preferences.
 */
public class UserProfileRepository implements IUserProfileRepository {

    private static final String KEY = "user_profile";
    private final Context context;
    private final Gson gson = new Gson();

    public UserProfileRepository(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public UserProfile getProfile() {
        // With nothing stored, the string is null and Gson returns null, so the profile comes back
        // as null.
        return gson.fromJson(PreferenceUtils.getPreferences(context).getString(KEY, null), UserProfile.class);
    }

    @Override
    public void saveProfile(@Nullable UserProfile profile) {
        // Storing null removes the key; apply writes the change in the background.
        PreferenceUtils.getPreferences(context).edit().putString(KEY, profile == null ? null : gson.toJson(profile)).apply();
    }
}
