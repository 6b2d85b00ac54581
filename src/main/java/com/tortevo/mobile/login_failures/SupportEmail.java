package com.tortevo.mobile.login_failures;

/**
 * The support address a failed sign-in can be reported to, by flow.
 */
public class SupportEmail {

    public enum FlowType {
        CLASSIC, STANDARDIZED
    }
}
