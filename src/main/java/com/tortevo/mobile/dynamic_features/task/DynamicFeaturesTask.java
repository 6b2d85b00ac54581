package com.tortevo.mobile.dynamic_features.task;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import java.io.IOException;

/**
 * Fetches the brand's feature flags and keeps their JSON; the app reads them from there. Keys the
 * app does not know are passed over.
 */
public class DynamicFeaturesTask implements UseCaseTask {

    private static final String KEY = "brand_feature_configs";
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Override
    public void execute(TortevoApplication app) throws Exception {
        String json = TortevoApplication.getComponent().exerciser().call("GET", "/api/brand/features", null, String.class);
        parse(json);
        PreferenceUtils.getPreferences(app).edit().putString(KEY, json).apply();
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 60 * 60 * 1000;
    }

    public static BrandFeatureConfigs parse(String json) throws IOException {
        return MAPPER.readValue(json, BrandFeatureConfigs.class);
    }

    /**
     * The stored flags, or the defaults when none were fetched or they no longer parse.
     */
    public static BrandFeatureConfigs getStoredConfigs(Context context) {
        String json = PreferenceUtils.getPreferences(context).getString(KEY, null);
        try {
            return json == null ? BrandFeatureConfigs.builder().build() : parse(json);
        } catch (IOException e) {
            return BrandFeatureConfigs.builder().build();
        }
    }
}
