/*
 * One on/off brand flag that Jackson builds from JSON through the nested Builder; the "enabled"
 * key sets the builder field and build() hands it to the private constructor.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = CanonicalMmsConfig.Builder.class)
public final class CanonicalMmsConfig extends FeatureFlagConfig {

    private CanonicalMmsConfig(boolean enabled) {
        super(enabled);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends FeatureFlagConfig.Builder<CanonicalMmsConfig> {
        @Override
        public CanonicalMmsConfig build() {
            return new CanonicalMmsConfig(enabled);
        }
    }
}
