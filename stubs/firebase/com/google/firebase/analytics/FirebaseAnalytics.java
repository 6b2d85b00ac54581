package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (not served by any registry): it sends nothing anywhere and
 * writes each call it receives to the log under the tag "FirebaseAnalytics", so a run can read
 * what the app reported. Only the members the app calls are here.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "collectionEnabled=" + enabled);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        record("screen " + screenName);
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("event ").append(name);
        for (String key : params.keySet()) {
            text.append(' ').append(key).append('=').append(params.get(key));
        }
        record(text.toString());
    }

    public void setUserId(String id) {
        record("userId " + id);
    }

    public void setUserProperty(String name, String value) {
        record("userProperty " + name + "=" + value);
    }

    private void record(String text) {
        if (collectionEnabled) {
            Log.i(TAG, text);
        }
    }
}
