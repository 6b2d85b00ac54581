/*
 * Turns the sign-in screen's routing decisions into activity starts from the given activity. Only
 * goToDashboard finishes the sign-in screen; every other route stacks its screen on top, so back
 * returns to sign-in.
 */
package com.tortevo.mobile.login.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.MessageActivity;
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;

public class LoginNavigation implements ILoginNavigation {

    private final Activity activity;

    public LoginNavigation(Activity activity) {
        this.activity = activity;
    }

    /**
     * The dashboard replaces the sign-in screen.
     */
    @Override
    public void goToDashboard() {
        activity.startActivity(DashboardNavigationUtils.getDashboardIntent(activity, true));
        activity.finish();
    }

    @Override
    public void goToForgotPassword(int forgotPassType, String prefilledEmail) {
        activity.startActivity(ForgotPasscodeActivity.createIntent(activity, forgotPassType, prefilledEmail, false));
    }

    @Override
    public void openForgotPasswordUrl(String url) {
        // ACTION_VIEW lets the system choose an app for the URL; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void goToLocateUser() {
        // Starts the locate screen with no extras, so that screen pre-fills from the last user's
        // email.
        activity.startActivity(LocateByEmailActivity.createIntent(activity));
    }

    @Override
    public void goToClubMigrationScreen() {
        // Both migration routes reuse one message screen, given a title string and a body string.
        activity.startActivity(MessageActivity.createIntent(activity, R.string.club_migration_title, R.string.club_migration_message));
    }

    @Override
    public void goToMigrateToABCScreen() {
        activity.startActivity(MessageActivity.createIntent(activity, R.string.migrate_to_abc_title, R.string.migrate_to_abc_message));
    }
}
