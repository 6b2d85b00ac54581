/*
 * Dagger module for the xID login screen. It keeps the BaseLoginArguments passed in at
 * construction and hands that same object both to direct injection and to the LoginArguments
 * builder. It also binds ILoginNavigation to LoginNavigation and supplies pre-filled builders for
 * the view model, login arguments and form validators, plus the forgot-password URL taken from
 * IStandardizedFlowConfig. The builders are returned unbuilt, so the values set here act as
 * defaults that the receiving code can still change before building.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.navigation.LoginNavigation;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.SupportEmail;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    public static final String EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE";
    public static final int TYPE_STANDARD = 0;
    public static final int TYPE_XID = 1;
    public static final int TYPE_ABC = 2;
    public static final int TYPE_STANDARD_MIGRATION = 3;
    public static final int TYPE_XID_MIGRATION = 4;

    protected BaseLoginArguments baseLoginArguments;

    public LoginModule(BaseLoginArguments baseLoginArguments) {
        this.baseLoginArguments = baseLoginArguments;
    }

    @Provides
    public ILoginNavigation provideNavigation(LoginNavigation navigation) {
        return navigation;
    }

    @Provides
    public BaseLoginArguments provideBaseLoginArguments() {
        return baseLoginArguments;
    }

    @Provides
    public LoginViewModel.Builder provideLoginViewModelBuilder(Context context) {
        // Each call makes a fresh builder with a new empty autocomplete list, so callers share no
        // list state. Labels use passcode and xID wording, the sign-up and locate-user entry
        // points are hidden, and the forgot-password link is shown.
        return new LoginViewModel.Builder()
                .setAutocompleteData(new ArrayList<>())
                .setForgotPassButtonText(R.string.forgot_your_passcode)
                .setIsPassAllCaps(false)
                .setPassTitle(R.string.passcode)
                .setXidOrEmailTitle(R.string.xid)
                .setHideSignUpButton(true)
                .setHideForgotPasswordLink(false)
                .setShowLocateUserLink(false)
                .setShowLocateUserButton(false);
    }

    @Provides
    public LoginArguments.Builder provideLoginArgumentsBuilder() {
        return LoginArguments.builder()
                .setBaseLoginArguments(baseLoginArguments)
                .setNoSuchUserDialogTitle(R.string.error_title)
                .setNoSuchUserDialogMessage(R.string.error_wrong_credentials)
                .setReportSignInTemplate(R.string.sign_in_failure_email_field_xid)
                .setForgotPassAnalyticsEventType(AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSCODE_PRESSED)
                .setAnalyticsNameParam("xID")
                .setAnalyticsPasswordParam("Passcode")
                .setFlowType(SupportEmail.FlowType.CLASSIC)
                .setResetPasswordButtonTextRes(R.string.button_reset_passcode)
                .setShouldShowNeedHelpForNoSuchUser(true);

    }

    @Provides
    public LoginFormDataValidators.Builder provideValuesFormValidatorBuilder(Context context) {
        // The two validators come from separate calls, and the custom xID message for an empty
        // value is attached only to the login validator; the password validator keeps whatever
        // message createNonEmpty gives it.
        FieldValidator passwordValidator = Validators.createNonEmpty();
        FieldValidator loginValidator = Validators.createNonEmpty();
        loginValidator.addCustomErrorMessage(NoEmptyConstaint.class, context.getString(R.string.validator_xid_general));
        return LoginFormDataValidators.builder()
                .loginValidator(loginValidator)
                .passValidator(passwordValidator);
    }

    @Provides
    public String provideForgotPasswordUrl(IStandardizedFlowConfig standardizedFlowConfig) {
        // Provided as a plain, unqualified String, so this component can hold no other unqualified
        // String binding without a duplicate-binding error.
        return standardizedFlowConfig.forgotPassUrl();
    }
}
