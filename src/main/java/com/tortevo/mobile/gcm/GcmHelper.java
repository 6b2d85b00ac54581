/*
 * Uses preferences to remember a device id and the base URL last registered, calling the API only
 * when credentials exist and the base URL differs from the recorded one.
 */
package com.tortevo.mobile.gcm;

import android.content.SharedPreferences;
import android.util.Log;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.util.PreferenceUtils;

import java.util.UUID;

/**
 * Registers this device for push messages with the server at the current base URL, once per URL,
 * when a user is signed in.
 */
public class GcmHelper {

    private static final String REGISTERED_URL = "gcm_registered_url";
    private static final String DEVICE_ID = "gcm_device_id";

    public static void registerDeviceIfNeeded() {
        TortevoApplication app = TortevoApplication.getInstance();
        ExerciserApi api = TortevoApplication.getComponent().exerciser();
        SharedPreferences preferences = PreferenceUtils.getPreferences(app);
        String base = TortevoUrl.getBase();
        // With no credentials, or with this base already recorded, nothing is sent; switching the
        // base URL makes the stored value differ and triggers one new registration.
        if (api.getCredentials() == null || base.equals(preferences.getString(REGISTERED_URL, null))) {
            return;
        }
        // The id is created once and reused for every base URL.
        String deviceId = preferences.getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, deviceId).apply();
        }
        try {
            api.registerDevice(deviceId);
            // Stored only after registerDevice returns, so a failed call is logged and retried on
            // the next invocation.
            preferences.edit().putString(REGISTERED_URL, base).apply();
        } catch (Exception e) {
            Log.w("GcmHelper", "Device registration failed", e);
        }
    }
}
