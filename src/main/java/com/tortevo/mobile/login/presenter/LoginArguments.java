package com.tortevo.mobile.login.presenter;

import android.support.annotation.StringRes;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.login_failures.SupportEmail;

/**
 * How one sign-in flow words its dialogs and reports its events.
 */
public class LoginArguments {

    private BaseLoginArguments baseLoginArguments;
    private int noSuchUserDialogTitle;
    private int noSuchUserDialogMessage;
    private int reportSignInTemplate;
    private AnalyticsEvent.Type forgotPassAnalyticsEventType;
    private String analyticsNameParam;
    private String analyticsPasswordParam;
    private SupportEmail.FlowType flowType;
    private int resetPasswordButtonTextRes;
    private boolean shouldShowNeedHelpForNoSuchUser;

    public static Builder builder() {
        return new Builder();
    }

    public BaseLoginArguments getBaseLoginArguments() {
        return baseLoginArguments;
    }

    @StringRes
    public int getNoSuchUserDialogTitle() {
        return noSuchUserDialogTitle;
    }

    @StringRes
    public int getNoSuchUserDialogMessage() {
        return noSuchUserDialogMessage;
    }

    @StringRes
    public int getReportSignInTemplate() {
        return reportSignInTemplate;
    }

    public AnalyticsEvent.Type getForgotPassAnalyticsEventType() {
        return forgotPassAnalyticsEventType;
    }

    public String getAnalyticsNameParam() {
        return analyticsNameParam;
    }

    public String getAnalyticsPasswordParam() {
        return analyticsPasswordParam;
    }

    public SupportEmail.FlowType getFlowType() {
        return flowType;
    }

    @StringRes
    public int getResetPasswordButtonTextRes() {
        return resetPasswordButtonTextRes;
    }

    public boolean shouldShowNeedHelpForNoSuchUser() {
        return shouldShowNeedHelpForNoSuchUser;
    }

    public static class Builder {

        private final LoginArguments arguments = new LoginArguments();

        public Builder setBaseLoginArguments(BaseLoginArguments baseLoginArguments) {
            arguments.baseLoginArguments = baseLoginArguments;
            return this;
        }

        public Builder setNoSuchUserDialogTitle(@StringRes int title) {
            arguments.noSuchUserDialogTitle = title;
            return this;
        }

        public Builder setNoSuchUserDialogMessage(@StringRes int message) {
            arguments.noSuchUserDialogMessage = message;
            return this;
        }

        public Builder setReportSignInTemplate(@StringRes int template) {
            arguments.reportSignInTemplate = template;
            return this;
        }

        public Builder setForgotPassAnalyticsEventType(AnalyticsEvent.Type type) {
            arguments.forgotPassAnalyticsEventType = type;
            return this;
        }

        public Builder setAnalyticsNameParam(String param) {
            arguments.analyticsNameParam = param;
            return this;
        }

        public Builder setAnalyticsPasswordParam(String param) {
            arguments.analyticsPasswordParam = param;
            return this;
        }

        public Builder setFlowType(SupportEmail.FlowType flowType) {
            arguments.flowType = flowType;
            return this;
        }

        public Builder setResetPasswordButtonTextRes(@StringRes int textRes) {
            arguments.resetPasswordButtonTextRes = textRes;
            return this;
        }

        public Builder setShouldShowNeedHelpForNoSuchUser(boolean show) {
            arguments.shouldShowNeedHelpForNoSuchUser = show;
            return this;
        }

        public LoginArguments build() {
            return arguments;
        }
    }
}
