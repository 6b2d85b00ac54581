package com.tortevo.mobile.core.analytics;

import android.content.Context;

import com.tortevo.mobile.core.exception.TortevoException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An event: its category, its action and named parameters, kept in the order they were added.
 */
public class AnalyticsEvent {

    /**
     * Events the screens report by type; the type's category and action name the event.
     */
    public enum Type {
        SIGN_IN_FORGOT_PASSCODE_PRESSED("Sign In", "Forgot Passcode Pressed"),
        SIGN_IN_FORGOT_PASSWORD_PRESSED("Sign In", "Forgot Password Pressed");

        private final String category;
        private final String action;

        Type(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public AnalyticsEvent toEvent() {
            return new AnalyticsEvent(category, action);
        }
    }

    private final String category;
    private final String action;
    private final Map<String, String> params = new LinkedHashMap<>();

    public AnalyticsEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public AnalyticsEvent addParam(String name, Object value) {
        params.put(name, String.valueOf(value));
        return this;
    }

    /**
     * Adds the error's HTTP status and message as parameters.
     */
    public AnalyticsEvent addErrorParams(Context context, TortevoException e) {
        addParam("Error Code", e.getTortevoError().getStatus());
        addParam("Error", e.getMessage());
        return this;
    }

    public boolean hasParams() {
        return !params.isEmpty();
    }

    public List<String> getParamsNames() {
        return new ArrayList<>(params.keySet());
    }

    public String getParam(String name) {
        return params.get(name);
    }
}
