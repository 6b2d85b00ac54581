/*
 * Reads and stores the user profile; getProfile may return null, and saveProfile accepts null.
 */
package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;

public interface IUserProfileRepository {

    @Nullable
    UserProfile getProfile();

    void saveProfile(@Nullable UserProfile profile);
}
