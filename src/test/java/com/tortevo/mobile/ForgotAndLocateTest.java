/*
 * Drives the forgot-password and locate-by-email screens against the test backend rule. Each test
 * checks which email a submit sends, what the user is told and whether the screen closes.
 * Activities are built through Robolectric, and submit optionally overwrites the email field
 * before clicking a button. Resets the backend accepted are read back from the stub's recorded
 * list. Closing the stub makes later requests fail, which reaches the error branches. acceptDialog
 * accepts the latest dialog and drains the main looper, so listener work is finished before the
 * assertions run.
 */
package com.tortevo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotAndLocateTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The tests show type 1 titled as the password variant and type 2 as the passcode variant. The
     * one test passing true for finishAfterReset expects the screen to finish after a successful
     * reset.
     */
    private static AppCompatActivity forgot(int type, String email, boolean finishAfterReset) {
        return Robolectric.buildActivity(ForgotPasscodeActivity.class, ForgotPasscodeActivity.createIntent(
                RuntimeEnvironment.getApplication(), type, email, finishAfterReset)).setup().get();
    }

    private static void submit(Activity activity, String email, int button) {
        // A null email keeps whatever the screen prefilled, which is how the prefilled value
        // itself gets submitted.
        if (email != null) {
            ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        }
        activity.findViewById(button).performClick();
    }

    private static void acceptDialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the positive button's listener before the
        // caller checks the field or the finishing state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forgotPasswordPrefillsTheStoredEmailAndRequestsTheReset() {
        // The log is cleared first, so a screen event logged by an earlier test cannot satisfy the
        // match below.
        ShadowLog.clear();
        PreferenceUtils.setLastUserEmail(RuntimeEnvironment.getApplication(), "ann@example.com");
        // The intent carries a different email, yet the stored one is what gets submitted, so the
        // stored preference wins for the prefill.
        AppCompatActivity activity = forgot(1, "other@example.com", true);
        assertEquals("Forgot password", activity.getSupportActionBar().getTitle().toString());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("screen Forgot Password")));

        submit(activity, null, R.id.btn_reset);
        assertEquals("[ann@example.com]", backend.stub.recorded("resets").toString());
        assertEquals("A reset link was sent to your email.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgotPasscodeRefusesAnEmptyEmailAndShowsABackendFailure() {
        AppCompatActivity activity = forgot(2, "ann@example.com", false);
        assertEquals("Forgot passcode", activity.getSupportActionBar().getTitle().toString());
        // An empty email is refused on the field itself, and no reset request is recorded.
        submit(activity, "", R.id.btn_reset);
        assertEquals("Please enter your email", ((EditText) activity.findViewById(R.id.et_email)).getError().toString());
        assertTrue(backend.stub.recorded("resets").isEmpty());

        // After the stub is closed, the reset fails with a toast. Because finishAfterReset is
        // false here, the screen stays open.
        backend.stub.close();
        submit(activity, "ann@example.com", R.id.btn_reset);
        assertEquals("The reset link could not be sent. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void locateFindsTheLastUsersAccountAndRequestsItsReset() {
        PreferenceUtils.setLastUserEmail(RuntimeEnvironment.getApplication(), "ann@example.com");
        Activity activity = Robolectric.buildActivity(LocateByEmailActivity.class).setup().get();
        assertEquals("ann@example.com", ((EditText) activity.findViewById(R.id.et_email)).getText().toString());

        submit(activity, null, R.id.btn_submit);
        assertEquals("[ann@example.com]", backend.stub.recorded("resets").toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locateDialogsLeadWhereTheirListenersSay() {
        Activity activity = Robolectric.buildActivity(LocateByEmailActivity.class).setup().get();
        submit(activity, "", R.id.btn_submit);
        EditText email = activity.findViewById(R.id.et_email);
        assertEquals("Please enter your email", email.getError().toString());

        submit(activity, "nobody@example.com", R.id.btn_submit);
        // An unknown email raises an info dialog. Accepting it clears the field and keeps the
        // screen open for another try.
        acceptDialog("No account was found for this email.");
        assertEquals("", email.getText().toString());
        assertFalse(activity.isFinishing());

        // A failed lookup raises a different dialog, and accepting that one closes the screen
        // without any reset being requested.
        backend.stub.close();
        submit(activity, "ann@example.com", R.id.btn_submit);
        acceptDialog("Your account could not be looked up. Please try again later.");
        assertTrue(activity.isFinishing());
        assertTrue(backend.stub.recorded("resets").isEmpty());
    }
}
