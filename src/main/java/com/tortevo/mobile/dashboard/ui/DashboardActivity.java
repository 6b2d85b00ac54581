/*
 * Builds the home list in Features declaration order and keeps a feature only when it has a screen
 * intent and the feature list contains it. Two parallel lists hold the kept features and their
 * titles, so a clicked row's position indexes both. The feature state is read when the row is
 * clicked, not when the list is built.
 */
package com.tortevo.mobile.dashboard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.ToolbarActivity;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.util.Features;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the user's features by title. A feature opens as its state says: itself, or
 * the screen that says it is locked.
 */
public class DashboardActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false means the home screen shows no up arrow.
        setContentWithToolbar(R.layout.activity_list, R.string.dashboard_title, false);
        IFeaturesUseCase featuresUseCase = TortevoApplication.getComponent().featuresUseCase();
        List<Features> features = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (Features feature : Features.values()) {
            // A feature the app cannot open is left out, even when the backend lists it.
            if (FeatureIntentHelper.getIntentByFeatureTypeOrId(this, feature.getServerCode()) != null
                    && featuresUseCase.isScreenAvailableFor(feature.getServerCode())) {
                features.add(feature);
                titles.add(getString(FeatureConfigsV1.getFeatureTitle(feature.getServerCode())));
            }
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String code = features.get(position).getServerCode();
            int state = featuresUseCase.getFeatureState(code);
            // For example, state 1 opens the locked screen and state 2 the privacy-locked one.
            // State 0, and any other value such as -1, opens the feature itself.
            Intent intent = state == IFeaturesUseCase.STATE_LOCKED ? FeatureIntentHelper.getLockedFeatureByTypeOrId(this, code)
                    : state == IFeaturesUseCase.STATE_PRIVACY_LOCKED ? FeatureIntentHelper.getPrivacyLockedFeatureByTypeOrId(this, code)
                    : FeatureIntentHelper.getIntentByFeatureTypeOrId(this, code);
            startActivity(intent);
        });
    }
}
