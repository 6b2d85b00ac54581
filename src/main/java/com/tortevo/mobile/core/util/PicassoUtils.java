/*
 * Hands out Picasso's shared instance for a context through one call.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class PicassoUtils {

    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
