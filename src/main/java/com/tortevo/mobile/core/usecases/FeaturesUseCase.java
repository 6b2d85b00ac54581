/*
 * Caches the backend's feature list as JSON in the shared preferences and answers lookups from
 * that copy. loadFeatures fetches the list and overwrites the stored array. Each query re-reads
 * and parses the array through find, so answers change only after another load. Before any load,
 * the stored default "[]" makes every feature look absent.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;

import com.google.gson.Gson;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.features.FeatureState;
import com.tortevo.mobile.core.util.PreferenceUtils;

import java.io.IOException;

/**
 * Answers from the feature states last loaded from the backend, kept in the preferences.
 */
public class FeaturesUseCase implements IFeaturesUseCase {

    private static final String KEY = "user_features";
    private final Context context;
    private final ExerciserApi exerciserApi;
    private final Gson gson = new Gson();

    public FeaturesUseCase(Context context, ExerciserApi exerciserApi) {
        this.context = context;
        this.exerciserApi = exerciserApi;
    }

    /**
     * Loads the signed-in user's feature states from the backend and keeps them.
     */
    public void loadFeatures() throws IOException, TortevoException {
        // An IOException or TortevoException from this call propagates and leaves the previously
        // stored list in place.
        FeatureState[] states = exerciserApi.getFeatures();
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new JSON for the next find.
        PreferenceUtils.getPreferences(context).edit().putString(KEY, gson.toJson(states)).apply();
    }

    private FeatureState find(String feature) {
        // The whole stored array is parsed on each call, and a duplicated code resolves to its
        // first entry.
        FeatureState[] states = gson.fromJson(PreferenceUtils.getPreferences(context).getString(KEY, "[]"), FeatureState[].class);
        for (FeatureState state : states) {
            if (state.getCode().equals(feature)) {
                return state;
            }
        }
        return null;
    }

    @Override
    public boolean isScreenAvailableFor(String feature) {
        return find(feature) != null;
    }

    @Override
    public int getFeatureState(String feature) {
        FeatureState state = find(feature);
        // -1 marks a feature missing from the list and lies outside the three STATE_ values.
        return state == null ? -1 : state.getState();
    }

    @Override
    public String getAnalyticsAction(String feature) {
        FeatureState state = find(feature);
        // For an unknown feature, the feature code itself is returned as the analytics action.
        return state == null ? feature : state.getAnalyticsAction();
    }
}
