/*
 * Decodes the large notification icon from the drawable resources into a new Bitmap on each call.
 */
package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tortevo.mobile.R;

public class BrandingBitmapFactory {

    public static Bitmap getNotificationLargeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_large);
    }
}
