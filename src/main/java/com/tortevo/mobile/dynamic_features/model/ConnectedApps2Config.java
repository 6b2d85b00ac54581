/*
 * Holds a single brand flag, read from JSON by Jackson via the nested Builder: the "enabled" key
 * sets the inherited builder field, which stays false when the key is missing, and build() passes
 * it on.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = ConnectedApps2Config.Builder.class)
public final class ConnectedApps2Config extends FeatureFlagConfig {

    private ConnectedApps2Config(boolean enabled) {
        super(enabled);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends FeatureFlagConfig.Builder<ConnectedApps2Config> {
        @Override
        public ConnectedApps2Config build() {
            return new ConnectedApps2Config(enabled);
        }
    }
}
