package com.tortevo.mobile.core.usecases;

/**
 * The signed-in user's features as the backend gave them. States: 0 available, 1 locked,
 * 2 locked by the privacy settings.
 */
public interface IFeaturesUseCase {

    int STATE_AVAILABLE = 0;
    int STATE_LOCKED = 1;
    int STATE_PRIVACY_LOCKED = 2;

    boolean isScreenAvailableFor(String feature);

    int getFeatureState(String feature);

    String getAnalyticsAction(String feature);
}
