package com.tortevo.mobile.core.model.features;

/**
 * One feature of the signed-in user: its code, its state (0 available, 1 locked, 2 privacy
 * locked) and the action name analytics reports it under.
 */
public class FeatureState {

    private String code;
    private int state;
    private String analyticsAction;

    public String getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    public String getAnalyticsAction() {
        return analyticsAction;
    }
}
