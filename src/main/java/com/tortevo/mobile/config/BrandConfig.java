/*
 * Reads the brand name and the standard sign-in flag from resources on every call, through the
 * context given at construction.
 */
package com.tortevo.mobile.config;

import android.content.Context;

import com.tortevo.mobile.R;

/**
 * The brand's fixed settings, read from the app's resources.
 */
public class BrandConfig {

    private final Context context;

    public BrandConfig(Context context) {
        this.context = context;
    }

    public String brandName() {
        return context.getString(R.string.brand_name);
    }

    public boolean isSignInStandardEnabled() {
        return context.getResources().getBoolean(R.bool.sign_in_standard_enabled);
    }
}
