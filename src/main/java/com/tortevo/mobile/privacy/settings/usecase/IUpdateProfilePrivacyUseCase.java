/*
 * Switches the profile to private or to public; each call reports the updated UserProfile to the
 * observer and returns a Subscription.
 */
package com.tortevo.mobile.privacy.settings.usecase;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public interface IUpdateProfilePrivacyUseCase {

    Subscription updatePrivacyToPrivate(UseCaseObserver<UserProfile> observer);

    Subscription updatePrivacyToPublic(UseCaseObserver<UserProfile> observer);
}
