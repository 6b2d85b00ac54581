/*
 * Loads the selected and normal backgrounds of an exercise icon through ContextCompat, which
 * resolves the drawable against the context's theme on every API level.
 */
package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.tortevo.mobile.R;

public class BrandingDrawableFactory {

    public static Drawable bgExerciseIconSelected(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_exercise_icon_selected);
    }

    public static Drawable bgExerciseIconNormal(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_exercise_icon_normal);
    }
}
