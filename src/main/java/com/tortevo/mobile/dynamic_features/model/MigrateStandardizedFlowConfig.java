/*
 * A single on/off brand flag; Jackson fills the nested Builder from the "enabled" JSON key and
 * calls build(), which is the only way to reach the private constructor from outside this class.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = MigrateStandardizedFlowConfig.Builder.class)
public final class MigrateStandardizedFlowConfig extends FeatureFlagConfig {

    private MigrateStandardizedFlowConfig(boolean enabled) {
        super(enabled);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends FeatureFlagConfig.Builder<MigrateStandardizedFlowConfig> {
        @Override
        public MigrateStandardizedFlowConfig build() {
            return new MigrateStandardizedFlowConfig(enabled);
        }
    }
}
