/*
 * Exercises the dashboard and challenges screens against the test backend rule. A signed-in user's
 * features fill the dashboard, and a click on one starts either that feature's screen or a message
 * screen chosen by the feature's state. The challenges list is checked twice: once as loaded from
 * the backend, with start times shown in the home club's time zone, and once as a table of status
 * labels built straight on the adapter with no backend.
 */
package com.tortevo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListActivity;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.ui.ChallengesActivity;
import com.tortevo.mobile.challenges.ui.adapter.ChallengeListAdapter;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardAndChallengesTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Passes a null view to the click, so this works only while the dashboard's item handler
     * ignores its view argument. getNextStartedActivity removes the intent it returns, so repeated
     * calls see successive starts.
     */
    private static Intent open(Activity dashboard, int position) {
        ListView list = dashboard.findViewById(R.id.list);
        list.performItemClick(null, position, position);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void dashboardListsTheUsersFeaturesAndOpensThemByState() throws Exception {
        backend.signIn("X100", "1111");
        // Features are loaded before the dashboard is built, so the list already holds the user's
        // two entries after setup.
        TortevoApplication.getComponent().features().loadFeatures();
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                DashboardNavigationUtils.getDashboardIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        ListView list = dashboard.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Advanced Workouts", list.getAdapter().getItem(0));
        assertEquals("Challenges", list.getAdapter().getItem(1));

        assertEquals(AdvancedWorkoutsListActivity.class.getName(), open(dashboard, 0).getComponent().getClassName());
        // For this user the second feature is locked, so the click yields a message intent
        // carrying the locked text resource instead of the feature screen.
        assertEquals(R.string.feature_locked_message, open(dashboard, 1).getIntExtra("EXTRA_MESSAGE", 0));

        // Editing the stubbed user's JSON in place changes what the next loadFeatures returns. The
        // dashboard that is already open is then clicked again without being rebuilt.
        JsonObject challenges = backend.stub.userWhere("login", "X100").getAsJsonArray("features").get(1).getAsJsonObject();
        challenges.addProperty("state", IFeaturesUseCase.STATE_PRIVACY_LOCKED);
        TortevoApplication.getComponent().features().loadFeatures();
        assertEquals(R.string.feature_privacy_locked_message, open(dashboard, 1).getIntExtra("EXTRA_MESSAGE", 0));
        // A screen key the use case does not know is reported as unavailable.
        assertFalse(TortevoApplication.getComponent().featuresUseCase().isScreenAvailableFor("unknown"));
    }

    @Test
    public void challengesListShowsTheBackendsChallengesInTheHomeClubsTimeZone() throws Exception {
        backend.signIn("X100", "1111");
        TortevoApplication.getInstance().loadUserProfile();
        Activity activity = Robolectric.buildActivity(ChallengesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // Builds the first row straight from the adapter, so no layout pass is needed.
        View row = list.getAdapter().getView(0, null, list);

        assertEquals("Steps", text(row, R.id.tv_challenge_name));
        assertEquals("Walk far", text(row, R.id.tv_challenge_description));
        // The start time is formatted in the home club's zone from the loaded profile, with the
        // zone id appended, which is why the profile is loaded before the activity.
        assertEquals("Dec 31, 2025 7:00 PM (America/New_York)", text(row, R.id.tv_challenge_start_value));
        assertEquals("JOINED", text(row, R.id.tv_challenge_join_status));
    }

    @Test
    public void challengeStatusFollowsTheAdaptersRules() {
        // Each case holds the sixth and seventh Challenge constructor arguments, the eighth as a
        // number, and the expected label. For example, with both flags true, 100 reads COMPLETED
        // but 99 reads Ended. With the first flag false and the second true, 100 reads COMPLETED
        // but 101 reads JOINED.
        Object[][] cases = {
                {true, true, 100, "COMPLETED"}, {true, true, 99, "Ended"}, {true, false, 100, "Ended"},
                {false, true, 100, "COMPLETED"}, {false, true, 101, "JOINED"}, {false, false, 100, "Open, not joined"}};
        ChallengeListAdapter adapter = new ChallengeListAdapter(RuntimeEnvironment.getApplication(), R.layout.list_item_challenge);
        for (Object[] c : cases) {
            // Clearing before each case keeps position 0 on the challenge under test.
            adapter.clear();
            adapter.add(new Challenge("c", "C", "", 0, 0, (Boolean) c[0], (Boolean) c[1], (Integer) c[2]));
            // A bare FrameLayout is enough of a parent for inflating the row without an activity.
            View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
            assertEquals(c[3], text(row, R.id.tv_challenge_join_status));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
