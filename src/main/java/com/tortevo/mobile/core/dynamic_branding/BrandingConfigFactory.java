package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;

import com.tortevo.mobile.R;

public class BrandingConfigFactory {

    /**
     * The server URL the app was built with.
     */
    public static String getDynamicServerUrl(Context context) {
        return context.getString(R.string.dynamic_server_url);
    }
}
