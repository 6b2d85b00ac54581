/*
 * Starts an AlertDialog.Builder with only the message set, and leaves the title, buttons and
 * showing the dialog to the caller.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

public class AlertDialogHelper {

    public static AlertDialog.Builder create(Context context, @StringRes int messageResId) {
        return new AlertDialog.Builder(context).setMessage(messageResId);
    }
}
