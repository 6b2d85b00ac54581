/*
 * A brand on/off flag read by Jackson through the nested Builder: a missing "enabled" key never
 * calls the setter, so the builder's field stays false and the built flag is off.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = TrailPassConfig.Builder.class)
public final class TrailPassConfig extends FeatureFlagConfig {

    private TrailPassConfig(boolean enabled) {
        super(enabled);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends FeatureFlagConfig.Builder<TrailPassConfig> {
        @Override
        public TrailPassConfig build() {
            return new TrailPassConfig(enabled);
        }
    }
}
