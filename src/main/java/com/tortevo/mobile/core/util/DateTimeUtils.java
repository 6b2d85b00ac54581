package com.tortevo.mobile.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Formats epoch milliseconds as date and time in the device's time zone, e.g. "Mar 5, 2024 14:30".
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.US).format(new Date(millis));
    }
}
