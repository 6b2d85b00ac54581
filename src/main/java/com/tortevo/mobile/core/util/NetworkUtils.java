/*
 * Treats a missing NetworkInfo as offline, so callers can pass a possibly null value directly.
 */
package com.tortevo.mobile.core.util;

import android.net.NetworkInfo;
import android.support.annotation.Nullable;

public class NetworkUtils {

    public static boolean isConnectedToNetwork(@Nullable NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnected();
    }
}
