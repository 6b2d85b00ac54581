/*
 * Drives the login screen in its flow types through real clicks against the test backend rule and
 * follows where each backend answer leads. The static helpers are shared by all tests. start
 * builds the activity with a flow type extra, signIn fills both fields and taps the button,
 * dialogText reads the latest dialog, and next pops the next started intent. An outcome is checked
 * as one of these: the next started activity, a message screen's title resource, a dialog's title
 * or message, state stored in the application component, or analytics log lines.
 */
package com.tortevo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.MessageActivity;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.ui.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The flow type extra selects the sign-in variant. The tests use the xID, ABC and standard
     * types.
     */
    static Activity start(int flow) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginModule.EXTRA_FLOW_TYPE, flow)).setup().get();
    }

    static void signIn(Activity activity, String login, String password) {
        ((EditText) activity.findViewById(R.id.et_login)).setText(login);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    /**
     * Reads from the most recent dialog only, so each check must directly follow the click that
     * raised that dialog.
     */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls see successive
     * starts, and null means nothing was started.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserts the intent targets the message screen and returns its title resource, or 0 when the
     * extra is absent.
     */
    static int messageTitle(Intent intent) {
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("EXTRA_TITLE", 0);
    }

    @Test
    public void xidSignInOpensTheDashboardAndIsRemembered() {
        ShadowLog.clear();
        Activity activity = start(LoginModule.TYPE_XID);
        // A single successful sign-in also stores the xID and sets the analytics user id. It loads
        // the profile with its home club zone, stores brand feature configs and registers exactly
        // one device.
        signIn(activity, "X100", "1111");

        assertEquals(DashboardActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("X100", TortevoApplication.getComponent().appLevelDataUseCase().getLastUserXId());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("userId u-1")));
        assertEquals("America/New_York", TortevoApplication.getComponent().userProfileRepository().getProfile().getHomeClubTimezone());
        assertTrue(DynamicFeaturesTask.getStoredConfigs(activity).trialPass().enabled());
        assertEquals(1, backend.stub.recorded("devices").size());
        // A second screen started afterwards prefills the remembered xID.
        assertEquals("X100", ((EditText) start(LoginModule.TYPE_XID).findViewById(R.id.et_login)).getText().toString());
    }

    @Test
    public void theSixthFailureOnOneXidShowsTheAttemptsExceededDialog() {
        Activity activity = start(LoginModule.TYPE_XID);
        // Five wrong passcodes each give the plain error dialog. Only the sixth switches to the
        // too-many-attempts dialog.
        for (int attempt = 1; attempt <= 5; attempt++) {
            signIn(activity, "X100", "wrong");
            assertEquals("Error", dialogText(android.support.v7.appcompat.R.id.alertTitle));
        }
        signIn(activity, "X100", "wrong");
        assertEquals("Too many attempts", dialogText(android.support.v7.appcompat.R.id.alertTitle));
    }

    @Test
    public void abcSendsMigrationMemberIdAndExpiryToTheMigrateToAbcScreen() {
        Activity activity = start(LoginModule.TYPE_ABC);
        for (String login : new String[]{"X200", "X300", "X400"}) {
            // The passcode is the login's second character repeated four times: X200 is tried with
            // 2222, X300 with 3333 and X400 with 4444.
            signIn(activity, login, login.substring(1, 2).repeat(4));
            // In the ABC flow all three accounts lead to the migrate-to-ABC message, though in the
            // xID flow the same accounts lead to different places.
            assertEquals(R.string.migrate_to_abc_title, messageTitle(next(activity)));
        }
    }

    @Test
    public void standardSignInIsPrefilledWithTheLastUserNameAndOpensTheDashboard() {
        TortevoApplication.getComponent().appLevelDataUseCase().setLastUserNameStandard("ann@example.com");
        Activity activity = start(LoginModule.TYPE_STANDARD);
        EditText login = activity.findViewById(R.id.et_login);
        assertEquals("ann@example.com", login.getText().toString());
        activity.findViewById(R.id.tv_locate_user).performClick();
        assertEquals(LocateByEmailActivity.class.getName(), next(activity).getComponent().getClassName());

        signIn(activity, login.getText().toString(), "secret");
        assertEquals(DashboardActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void xidBackendAnswersGoWhereTheirHandlersSay() {
        // Each account here gets a different stub answer, and all are tried in turn on one screen.
        Activity activity = start(LoginModule.TYPE_XID);
        signIn(activity, "X200", "2222");
        assertEquals(R.string.club_migration_title, messageTitle(next(activity)));

        signIn(activity, "X300", "3333");
        assertEquals("Member id needed", dialogText(android.R.id.message));

        signIn(activity, "X400", "4444");
        assertEquals("Inactive membership", dialogText(android.support.v7.appcompat.R.id.alertTitle));
        // After the inactive-membership answer, no credentials are kept.
        assertNull(TortevoApplication.getComponent().exerciser().getCredentials());

        signIn(activity, "X500", "5555");
        assertEquals(R.string.find_home_club_title, messageTitle(next(activity)));
        // This branch both starts the find-home-club message and closes the login screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirMessages() {
        Activity activity = start(LoginModule.TYPE_XID);
        // With both fields empty, each field gets its own error text and nothing is started.
        signIn(activity, "", "");

        assertEquals("Please enter your xID", ((EditText) activity.findViewById(R.id.et_login)).getError().toString());
        assertEquals("This field is required", ((EditText) activity.findViewById(R.id.et_password)).getError().toString());
        assertNull(next(activity));
    }

    @Test
    public void forgotLinkIsTrackedAndOpensForgotPasscode() {
        ShadowLog.clear();
        Activity activity = start(LoginModule.TYPE_XID);
        activity.findViewById(R.id.tv_forgot_password).performClick();

        Intent intent = next(activity);
        assertEquals(ForgotPasscodeActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen passes forgot type 2, the passcode variant.
        assertEquals(2, intent.getIntExtra(ForgotPasscodeActivity.EXTRA_FORGOT_PASS_TYPE, 0));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.equals("event Sign In action=Forgot Passcode Pressed")));
    }
}
