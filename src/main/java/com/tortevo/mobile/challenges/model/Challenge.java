package com.tortevo.mobile.challenges.model;

import android.text.Html;

import com.tortevo.mobile.core.TortevoApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A challenge as the backend gives it; dates are epoch milliseconds, shown in the home club's
 * time zone.
 */
public class Challenge {

    private String id;
    private String name;
    private String shortDescription;
    private long startDate;
    private long endDate;
    private boolean finishedForAllClubs;
    private boolean joined;
    private int progressPercents;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChallengeCompletelyFinishedForAllClubs() {
        return finishedForAllClubs;
    }

    public boolean isJoined() {
        return joined;
    }

    public int getProgressPercents() {
        return progressPercents;
    }

    public String getFormattedStartDateWithTime() {
        return formatWithTime(startDate);
    }

    public String getFormattedEndDateWithTime() {
        return formatWithTime(endDate);
    }

    /**
     * The short description as plain text: tags removed, entities decoded.
     */
    public String getShortDescriptionHtmlStripped() {
        return shortDescription == null ? "" : Html.fromHtml(shortDescription).toString().trim();
    }

    private static String formatWithTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US);
        format.setTimeZone(TortevoApplication.getInstance().getUserHomeclubTimezone());
        return format.format(new Date(millis));
    }
}
