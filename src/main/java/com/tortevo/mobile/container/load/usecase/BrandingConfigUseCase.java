/*
 * Stores one DynamicConfigResource as JSON under a single preference key and parses it back on
 * demand.
 */
package com.tortevo.mobile.container.load.usecase;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * The branding config the container loaded for this brand, kept in the preferences as JSON.
 */
public class BrandingConfigUseCase {

    private static final String KEY = "dynamic_branding_config";
    private final Context context;
    private final Gson gson = new Gson();

    public BrandingConfigUseCase(Context context) {
        this.context = context;
    }

    @Nullable
    public DynamicConfigResource getDynamicConfigResource() {
        // With nothing stored, getString returns null and Gson's fromJson returns null for it.
        return gson.fromJson(PreferenceUtils.getPreferences(context).getString(KEY, null), DynamicConfigResource.class);
    }

    public void setDynamicConfigResource(DynamicConfigResource resource) {
        // apply() writes without blocking the caller; the stored JSON replaces any earlier value.
        PreferenceUtils.getPreferences(context).edit().putString(KEY, gson.toJson(resource)).apply();
    }

    public static class DynamicConfigResource {

        /**
         * Gson fills this final field by reflection when reading.
         */
        private final String serverUrl;

        public DynamicConfigResource(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public String getServerUrl() {
            return serverUrl;
        }
    }
}
