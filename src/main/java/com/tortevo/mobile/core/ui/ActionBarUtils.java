/*
 * Turns on an action bar's up arrow and home button; a null bar, as on a screen without one, is
 * ignored.
 */
package com.tortevo.mobile.core.ui;

import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

public class ActionBarUtils {

    public static void displayHomeAsUpButton(@Nullable ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
