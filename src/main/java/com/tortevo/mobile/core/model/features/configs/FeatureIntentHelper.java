/*
 * Maps a feature's server code to the Intent that opens its screen, or to a MessageActivity intent
 * that shows the feature's title with a locked or privacy-locked message.
 */
package com.tortevo.mobile.core.model.features.configs;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.MessageActivity;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListActivity;
import com.tortevo.mobile.challenges.ui.ChallengesActivity;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;

/**
 * The screens a feature code opens: the feature itself, or the screen that says it is locked.
 */
public class FeatureIntentHelper {

    @Nullable
    public static Intent getIntentByFeatureTypeOrId(Context context, String feature) {
        // Comparing from the constant lets a null code fall through; any code other than the two
        // known ones gets null, so the caller has nothing to start.
        if (Features.ADVANCED_WORKOUTS.getServerCode().equals(feature)) {
            return new Intent(context, AdvancedWorkoutsListActivity.class);
        }
        if (Features.CHALLENGES.getServerCode().equals(feature)) {
            return new Intent(context, ChallengesActivity.class);
        }
        return null;
    }

    @Nullable
    public static Intent getLockedFeatureByTypeOrId(Context context, String feature) {
        // A code with no screen of its own is titled news by getFeatureTitle.
        return MessageActivity.createIntent(context, FeatureConfigsV1.getFeatureTitle(feature), R.string.feature_locked_message);
    }

    @Nullable
    public static Intent getPrivacyLockedFeatureByTypeOrId(Context context, String feature) {
        return MessageActivity.createIntent(context, FeatureConfigsV1.getFeatureTitle(feature), R.string.feature_privacy_locked_message);
    }
}
