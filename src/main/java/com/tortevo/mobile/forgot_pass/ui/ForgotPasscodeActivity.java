/*
 * Screen for recovering a forgotten password, passcode or xid, with the variant carried as an
 * integer in the launch intent. createIntent builds that intent, and onCreate reads the variant
 * back to pick the toolbar title. injectMVPComponents hands the variant, a prefilled email and a
 * finish-after-reset flag to ForgotPassModule for the presenter.
 */
package com.tortevo.mobile.forgot_pass.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.forgot_pass.ForgotPassModule;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter;
import com.tortevo.mobile.forgot_pass.view.ForgotPassView;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class ForgotPasscodeActivity extends MVPActivityBase<ForgotPassView, ForgotPassPresenter> {

    public static final String EXTRA_FORGOT_PASS_TYPE = "EXTRA_FORGOT_PASS_TYPE";
    public static final String EXTRA_PREFILLED_EMAIL = "EXTRA_PREFILLED_EMAIL";
    public static final String EXTRA_FINISH_AFTER_RESET = "EXTRA_FINISH_AFTER_RESET";

    // 1 = forgot password, 2 = forgot passcode, anything else = forgot xid
    int forgotPassType;

    public static Intent createIntent(Context context) {
        // Chooses password recovery (1) when the brand's standard sign-in is enabled, otherwise
        // passcode recovery (2). It sets no prefilled email and no finishing after reset.
        return createIntent(context, TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled() ? 1 : 2, null, false);
    }

    public static Intent createIntent(Context context, int forgotPassType, String prefilledEmail, boolean finishAfterReset) {
        Intent intent = new Intent(context, ForgotPasscodeActivity.class);
        intent.putExtra(EXTRA_FORGOT_PASS_TYPE, forgotPassType);
        intent.putExtra(EXTRA_PREFILLED_EMAIL, prefilledEmail);
        intent.putExtra(EXTRA_FINISH_AFTER_RESET, finishAfterReset);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        // Only type 1 gets the password screen name; passcode and xid both report the passcode
        // screen.
        return getString(forgotPassType == 1 ? R.string.analytics_screen_ForgotPasswordActivity : R.string.analytics_screen_ForgotPasscodeActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set if the base class's setup calls
        // overrides that use it, such as injectMVPComponents. A missing extra falls back to 2,
        // passcode.
        forgotPassType = getIntent().getIntExtra(EXTRA_FORGOT_PASS_TYPE, 2);
        super.onCreate(savedInstanceState);

        setAppropriateSoftInputMode();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(forgotPassType == 1
                ? R.string.forgot_password_without_question_mark
                : forgotPassType == 2
                ? R.string.title_forgot_passcode
                : R.string.forgot_xid);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        activityComponent.addForgotPassComponent(new ForgotPassModule(forgotPassType, getPrefilledEmail(), getIntent().getBooleanExtra(EXTRA_FINISH_AFTER_RESET, false)))
                .inject(this);
    }

    private String getPrefilledEmail() {
        String prefilledEmail = getIntent().getStringExtra(EXTRA_PREFILLED_EMAIL);
        String lastUserEmail = PreferenceUtils.getLastUserEmail(this);
        // A stored last-user email wins whenever it is non-empty, so the intent's prefilled
        // address is used only as a fallback.
        return TextUtils.isEmpty(lastUserEmail) ? prefilledEmail : lastUserEmail;
    }
}
