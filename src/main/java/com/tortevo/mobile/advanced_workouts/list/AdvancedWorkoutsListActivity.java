/*
 * Shows the toolbar layout titled with the feature name and puts the list fragment into its
 * mvp_content container.
 */
package com.tortevo.mobile.advanced_workouts.list;

import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ToolbarActivity;

/**
 * The advanced workouts feature screen: it hosts the list fragment.
 */
public class AdvancedWorkoutsListActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_mvp_base, R.string.feature_advanced_workouts, true);
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mvp_content, AdvancedWorkoutsListFragment.Companion.newInstance())
                    .commit();
        }
    }
}
