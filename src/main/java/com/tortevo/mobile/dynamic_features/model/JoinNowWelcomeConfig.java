/*
 * Carries one brand flag; Jackson deserializes it with the nested Builder, whose enabled setter
 * reads the "enabled" key, and build() wraps that value in an instance whose field cannot change.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = JoinNowWelcomeConfig.Builder.class)
public final class JoinNowWelcomeConfig extends FeatureFlagConfig {

    private JoinNowWelcomeConfig(boolean enabled) {
        super(enabled);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends FeatureFlagConfig.Builder<JoinNowWelcomeConfig> {
        @Override
        public JoinNowWelcomeConfig build() {
            return new JoinNowWelcomeConfig(enabled);
        }
    }
}
