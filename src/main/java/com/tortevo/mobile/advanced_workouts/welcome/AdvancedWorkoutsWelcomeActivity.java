/*
 * A message screen with no code of its own; createIntent fills the base helper with this class and
 * the welcome title and message strings.
 */
package com.tortevo.mobile.advanced_workouts.welcome;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.MessageActivity;

/**
 * Where a workout of the selected exercises starts.
 */
public class AdvancedWorkoutsWelcomeActivity extends MessageActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, AdvancedWorkoutsWelcomeActivity.class,
                R.string.advanced_workouts_welcome_title, R.string.advanced_workouts_welcome_message);
    }
}
