/*
 * The sign-in screen's activity. It builds BaseLoginArguments from its intent and hands them to a
 * LoginModule, and the login subcomponent then injects the view and presenter. The title and
 * analytics screen name come from string resources.
 */
package com.tortevo.mobile.login.ui;

import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.view.LoginView;

/**
 * The sign-in screen, the app's launcher. LoginModule.EXTRA_FLOW_TYPE picks the flow; the xID
 * flow when absent.
 */
public class LoginActivity extends MVPActivityBase<LoginView, LoginPresenter> {

    /**
     * Read as the prefill value; the standard presenter treats an empty value as absent.
     */
    public static final String EXTRA_PREFILLED_EMAIL = "EXTRA_PREFILLED_EMAIL";

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_LoginActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_in);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Built at injection time from the intent; a missing email extra gives null, and the
        // presenter then falls back to stored data.
        BaseLoginArguments arguments = new BaseLoginArguments(
                getIntent().getIntExtra(LoginModule.EXTRA_FLOW_TYPE, LoginModule.TYPE_XID),
                getIntent().getStringExtra(EXTRA_PREFILLED_EMAIL));
        // The module carries the arguments into the login subcomponent, which reads the flow type
        // from them before building anything.
        activityComponent.addLoginComponent(new LoginModule(arguments)).inject(this);
    }
}
