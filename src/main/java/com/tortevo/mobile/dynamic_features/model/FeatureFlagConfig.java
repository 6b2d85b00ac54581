/*
 * Base of the on/off brand flags: each subclass pairs a private constructor with a Builder
 * subclass whose build() creates it, while this class keeps the value and defines equality.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A brand feature flag: whether the brand has the feature. Absent, it is off.
 */
public abstract class FeatureFlagConfig {

    private final boolean enabled;

    protected FeatureFlagConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to an object of the very same class, so two different flag types that are
        // both enabled are not equal.
        return o != null && o.getClass() == getClass() && enabled == ((FeatureFlagConfig) o).enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }

    public abstract static class Builder<T extends FeatureFlagConfig> {

        protected boolean enabled;

        @JsonProperty("enabled")
        public Builder<T> enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public abstract T build();
    }
}
