/*
 * Opens one private preferences file by name and reads or writes three last-user strings in it.
 * Each getter returns null when nothing was stored, and each setter applies its change
 * asynchronously. getPreferences is public so other code, such as the feature cache, shares the
 * same file.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-level values kept in the app's shared preferences.
 */
public class PreferenceUtils {

    private static final String PREFS = "tortevo_prefs";
    private static final String LAST_USER_EMAIL = "last_user_email";
    private static final String LAST_USER_NAME_STANDARD = "last_user_name_standard";
    private static final String LAST_USER_XID = "last_user_xid";

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and the same name yields the same
        // SharedPreferences instance.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getLastUserEmail(Context context) {
        return getPreferences(context).getString(LAST_USER_EMAIL, null);
    }

    public static void setLastUserEmail(Context context, String email) {
        // Passing null removes the key, so the getter returns null again.
        getPreferences(context).edit().putString(LAST_USER_EMAIL, email).apply();
    }

    public static String getLastUserNameStandard(Context context) {
        return getPreferences(context).getString(LAST_USER_NAME_STANDARD, null);
    }

    public static void setLastUserNameStandard(Context context, String userName) {
        getPreferences(context).edit().putString(LAST_USER_NAME_STANDARD, userName).apply();
    }

    public static String getLastUserXId(Context context) {
        return getPreferences(context).getString(LAST_USER_XID, null);
    }

    public static void setLastUserXId(Context context, String xId) {
        getPreferences(context).edit().putString(LAST_USER_XID, xId).apply();
    }
}
