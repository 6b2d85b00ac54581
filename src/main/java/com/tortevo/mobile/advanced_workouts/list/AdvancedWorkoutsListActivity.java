package com.tortevo.mobile.advanced_workouts.list;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;

/**
 * The advanced workouts feature screen: it hosts the list fragment.
 */
public class AdvancedWorkoutsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mvp_base);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        setTitle(R.string.feature_advanced_workouts);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mvp_content, AdvancedWorkoutsListFragment.Companion.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
