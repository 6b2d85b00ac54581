/*
 * Abstract model of per-brand feature configuration, which Jackson reads and writes through the
 * generated AutoValue_BrandFeatureConfigs and its Builder. The same key constants annotate both
 * the accessors and the builder setters, so reading and writing use identical JSON names. The
 * builder's constructor seeds every property with a default, so JSON that omits a key still yields
 * a complete object.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.config.StandardizedFlowConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Jackson instantiates the concrete builder, calls the annotated setters for the keys present in
 * the input, and then calls build().
 */
@JsonDeserialize(builder = AutoValue_BrandFeatureConfigs.Builder.class)
public abstract class BrandFeatureConfigs {

    private static final String STANDARDIZED_FLOWS = "standardizedFlows";
    private static final String MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS = "migrateFromClassicToStandardizedFlows";
    private static final String SIGN_IN_WEB = "signInWeb";
    private static final String TRIAL_PASS = "trialPass";
    private static final String GOOGLE_ANALYTICS_KEYS = "googleAnalyticsKeys";
    private static final String CONNECTED_APPS2 = "connectedApps2";
    /**
     * No constant exists for canonicalMMS; that key is written inline in both places below.
     */
    private static final String JOIN_NOW_WELCOME = "joinNowWelcome";

    @JsonProperty(STANDARDIZED_FLOWS)
    public abstract StandardizedFlowConfig standardized();

    @JsonProperty(MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS)
    public abstract MigrateStandardizedFlowConfig migrate();

    @JsonProperty(SIGN_IN_WEB)
    public abstract SignInWebConfig signInWeb();

    @JsonProperty(TRIAL_PASS)
    public abstract TrailPassConfig trialPass();

    @JsonProperty(CONNECTED_APPS2)
    public abstract ConnectedApps2Config connectedApps2();

    @JsonProperty(JOIN_NOW_WELCOME)
    public abstract JoinNowWelcomeConfig joinNow();

    @JsonProperty("canonicalMMS")
    public abstract CanonicalMmsConfig canonicalMms();

    @JsonProperty(GOOGLE_ANALYTICS_KEYS)
    public abstract Map<String, String> googleAnalyticsKeys();

    /**
     * Returns the generated builder already filled with defaults by the constructor below, so
     * callers set only the properties that differ.
     */
    public static Builder builder() {
        return new AutoValue_BrandFeatureConfigs.Builder();
    }


    public static abstract class Builder {

        /**
         * Runs before the subclass's own field setup and goes through the overridden setters, so
         * each default lands in the generated builder's fields. Each config default is its own
         * type's builder().build(), and the analytics keys start as an empty mutable HashMap
         * rather than null.
         */
        public Builder() {
            standardized(StandardizedFlowConfig.builder().build());
            migrate(MigrateStandardizedFlowConfig.builder().build());
            signInWeb(SignInWebConfig.builder().build());
            trialPass(TrailPassConfig.builder().build());
            connectedApps2(ConnectedApps2Config.builder().build());
            joinNow(JoinNowWelcomeConfig.builder().build());
            canonicalMms(CanonicalMmsConfig.builder().build());
            googleAnalyticsKeys(new HashMap<>());
        }

        @JsonProperty(STANDARDIZED_FLOWS)
        public abstract Builder standardized(StandardizedFlowConfig standardized);

        @JsonProperty(MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS)
        public abstract Builder migrate(MigrateStandardizedFlowConfig migrate);

        @JsonProperty(SIGN_IN_WEB)
        public abstract Builder signInWeb(SignInWebConfig signInWeb);

        @JsonProperty(TRIAL_PASS)
        public abstract Builder trialPass(TrailPassConfig trialPass);

        @JsonProperty(CONNECTED_APPS2)
        public abstract Builder connectedApps2(ConnectedApps2Config connectedApps2);

        @JsonProperty(JOIN_NOW_WELCOME)
        public abstract Builder joinNow(JoinNowWelcomeConfig joinNow);

        @JsonProperty("canonicalMMS")
        public abstract Builder canonicalMms(CanonicalMmsConfig canonicalMms);

        @JsonProperty(GOOGLE_ANALYTICS_KEYS)
        public abstract Builder googleAnalyticsKeys(Map<String, String> googleAnalyticsKeys);

        public abstract BrandFeatureConfigs build();
    }
}
