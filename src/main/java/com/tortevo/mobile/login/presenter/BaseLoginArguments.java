package com.tortevo.mobile.login.presenter;

/**
 * What the sign-in screen was started with: the flow (LoginModule.TYPE_*) and an email or xID
 * to prefill.
 */
public class BaseLoginArguments {

    private final int flowType;
    private final String preFilledEmail;

    public BaseLoginArguments(int flowType, String preFilledEmail) {
        this.flowType = flowType;
        this.preFilledEmail = preFilledEmail;
    }

    public int getFlowType() {
        return flowType;
    }

    public String getPreFilledEmail() {
        return preFilledEmail;
    }
}
