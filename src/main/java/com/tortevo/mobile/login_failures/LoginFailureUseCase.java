/*
 * Holds the screen it starts intents from, a report template and a forgot-password type, all fixed
 * at construction. The help email goes to the support address in the app's strings. Its body is
 * the template filled with the login, then a newline, then the backend's message.
 */
package com.tortevo.mobile.login_failures;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;

/**
 * Help goes to the support address by email; a reset opens the forgot-password screen of the
 * flow, which closes after the reset.
 */
public class LoginFailureUseCase implements ILoginFailureUseCase {

    private final Activity activity;
    @StringRes
    private final int reportTemplate;
    private final int forgotPassType;

    public LoginFailureUseCase(Activity activity, @StringRes int reportTemplate, int forgotPassType) {
        this.activity = activity;
        this.reportTemplate = reportTemplate;
        this.forgotPassType = forgotPassType;
    }

    @Override
    public void sendHelpEmail(String login, String message) {
        // ACTION_SENDTO with a mailto URI limits the choice to email apps. For login "ann" and
        // message "Locked", the body is the template filled with "ann", a newline, then "Locked".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.sign_in_failure_email_subject))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(reportTemplate, login) + "\n" + message);
        // Throws ActivityNotFoundException when no app on the device handles mailto.
        activity.startActivity(intent);
    }

    @Override
    public void resetPassword() {
        activity.startActivity(ForgotPasscodeActivity.createIntent(activity, forgotPassType, null, true));
    }
}
