/*
 * One brand flag deserialized by Jackson through the nested Builder; builder() gives code the same
 * path, and two instances are equal when both hold the same enabled value.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = SignInWebConfig.Builder.class)
public final class SignInWebConfig extends FeatureFlagConfig {

    private SignInWebConfig(boolean enabled) {
        super(enabled);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends FeatureFlagConfig.Builder<SignInWebConfig> {
        @Override
        public SignInWebConfig build() {
            return new SignInWebConfig(enabled);
        }
    }
}
