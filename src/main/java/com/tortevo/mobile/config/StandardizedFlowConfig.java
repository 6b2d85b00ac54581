/*
 * Immutable value whose only construction path is the Builder: Jackson creates a Builder, calls
 * the setter for each key present and then build(). Equality and hash cover both fields, so two
 * configs from identical JSON compare equal.
 */
package com.tortevo.mobile.config;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;

import java.util.Objects;

/**
 * The brand's standardized sign-in: where a forgotten password is reset and what the user name
 * is. Absent keys keep the builder's defaults.
 */
@JsonDeserialize(builder = StandardizedFlowConfig.Builder.class)
public final class StandardizedFlowConfig implements IStandardizedFlowConfig {

    private final String forgotPassUrl;
    private final UserNameType userNameType;

    private StandardizedFlowConfig(String forgotPassUrl, UserNameType userNameType) {
        this.forgotPassUrl = forgotPassUrl;
        this.userNameType = userNameType;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String forgotPassUrl() {
        return forgotPassUrl;
    }

    @Override
    public UserNameType userNameType() {
        return userNameType;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, and the class is final, so no subclass can break symmetry.
        if (!(o instanceof StandardizedFlowConfig)) return false;
        StandardizedFlowConfig that = (StandardizedFlowConfig) o;
        return forgotPassUrl.equals(that.forgotPassUrl) && userNameType == that.userNameType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(forgotPassUrl, userNameType);
    }

    public static final class Builder {

        /**
         * An explicit JSON null still calls the setter and replaces this default.
         */
        private String forgotPassUrl = "";
        private UserNameType userNameType = UserNameType.EMAIL;

        /**
         * JsonProperty lets Jackson match these setters, which lack its default with prefix; build
         * is its default finishing method.
         */
        @JsonProperty("forgotPassUrl")
        public Builder forgotPassUrl(String forgotPassUrl) {
            this.forgotPassUrl = forgotPassUrl;
            return this;
        }

        @JsonProperty("userNameType")
        public Builder userNameType(UserNameType userNameType) {
            this.userNameType = userNameType;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so a builder can be reused.
         */
        public StandardizedFlowConfig build() {
            return new StandardizedFlowConfig(forgotPassUrl, userNameType);
        }
    }
}
