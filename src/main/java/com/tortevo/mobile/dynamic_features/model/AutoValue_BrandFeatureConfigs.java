/*
 * Holds a brand's eight feature configurations as one immutable value, together with the builder
 * that creates it. The nested Builder is the only way to reach the private constructor. Its
 * setters reject null for every config except googleAnalyticsKeys, and build() checks that the
 * same seven are present before copying the builder's fields into a new instance. Accessors carry
 * the JSON key names used for serialization. equals, hashCode and toString cover all eight fields,
 * and they treat googleAnalyticsKeys as the only one that may be null.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.config.StandardizedFlowConfig;

import java.util.Map;

final class AutoValue_BrandFeatureConfigs extends BrandFeatureConfigs {

    private final StandardizedFlowConfig standardized;
    private final MigrateStandardizedFlowConfig migrate;
    private final SignInWebConfig signInWeb;
    private final TrailPassConfig trialPass;
    private final ConnectedApps2Config connectedApps2;
    private final JoinNowWelcomeConfig joinNow;
    private final CanonicalMmsConfig canonicalMms;
    /**
     * This is the only field that may be null: its builder setter has no null check, and equals
     * and hashCode guard for it.
     */
    private final Map<String, String> googleAnalyticsKeys;

    /**
     * Stores each argument as given, with no checks of its own. Only Builder.build() calls this
     * constructor, after it has validated the required fields.
     */
    private AutoValue_BrandFeatureConfigs(StandardizedFlowConfig standardized, MigrateStandardizedFlowConfig migrate, SignInWebConfig signInWeb, TrailPassConfig trialPass, ConnectedApps2Config connectedApps2, JoinNowWelcomeConfig joinNow, CanonicalMmsConfig canonicalMms, Map<String, String> googleAnalyticsKeys) {
        this.standardized = standardized;
        this.migrate = migrate;
        this.signInWeb = signInWeb;
        this.trialPass = trialPass;
        this.connectedApps2 = connectedApps2;
        this.joinNow = joinNow;
        this.canonicalMms = canonicalMms;
        this.googleAnalyticsKeys = googleAnalyticsKeys;
    }

    @Override
    @JsonProperty("standardizedFlows")
    public StandardizedFlowConfig standardized() {
        return standardized;
    }

    @Override
    @JsonProperty("migrateFromClassicToStandardizedFlows")
    public MigrateStandardizedFlowConfig migrate() {
        return migrate;
    }

    @Override
    @JsonProperty("signInWeb")
    public SignInWebConfig signInWeb() {
        return signInWeb;
    }

    @Override
    @JsonProperty("trialPass")
    public TrailPassConfig trialPass() {
        return trialPass;
    }

    @Override
    @JsonProperty("connectedApps2")
    public ConnectedApps2Config connectedApps2() {
        return connectedApps2;
    }

    @Override
    @JsonProperty("joinNowWelcome")
    public JoinNowWelcomeConfig joinNow() {
        return joinNow;
    }

    /**
     * The JSON key uses upper-case MMS, so it differs from the accessor name. It must match the
     * key used on the base class and its builder.
     */
    @Override
    @JsonProperty("canonicalMMS")
    public CanonicalMmsConfig canonicalMms() {
        return canonicalMms;
    }

    @Override
    @JsonProperty("googleAnalyticsKeys")
    public Map<String, String> googleAnalyticsKeys() {
        return googleAnalyticsKeys;
    }

    @Override
    public String toString() {
        return "BrandFeatureConfigs{"
                + "standardized=" + standardized + ", "
                + "migrate=" + migrate + ", "
                + "signInWeb=" + signInWeb + ", "
                + "trialPass=" + trialPass + ", "
                + "connectedApps2=" + connectedApps2 + ", "
                + "joinNow=" + joinNow + ", "
                + "canonicalMms=" + canonicalMms + ", "
                + "googleAnalyticsKeys=" + googleAnalyticsKeys
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BrandFeatureConfigs, not only this class, and compares through the other
        // object's accessors. The seven required fields are dereferenced directly because the
        // builder never stores null in them.
        if (o instanceof BrandFeatureConfigs) {
            BrandFeatureConfigs that = (BrandFeatureConfigs) o;
            return this.standardized.equals(that.standardized())
                    && this.migrate.equals(that.migrate())
                    && this.signInWeb.equals(that.signInWeb())
                    && this.trialPass.equals(that.trialPass())
                    && this.connectedApps2.equals(that.connectedApps2())
                    && this.joinNow.equals(that.joinNow())
                    && this.canonicalMms.equals(that.canonicalMms())
                    && (this.googleAnalyticsKeys == null ? that.googleAnalyticsKeys() == null : this.googleAnalyticsKeys.equals(that.googleAnalyticsKeys()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash; int overflow wraps silently. For example, the first round
        // gives 1 * 1000003 = 1000003, then 1000003 ^ standardized.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= standardized.hashCode();
        h *= 1000003;
        h ^= migrate.hashCode();
        h *= 1000003;
        h ^= signInWeb.hashCode();
        h *= 1000003;
        h ^= trialPass.hashCode();
        h *= 1000003;
        h ^= connectedApps2.hashCode();
        h *= 1000003;
        h ^= joinNow.hashCode();
        h *= 1000003;
        h ^= canonicalMms.hashCode();
        h *= 1000003;
        // A null map contributes 0, which matches equals treating two null maps as equal.
        h ^= (googleAnalyticsKeys == null) ? 0 : googleAnalyticsKeys.hashCode();
        return h;
    }

    /**
     * Mutable builder whose inherited constructor calls the setters below to fill in defaults
     * before any caller or JSON input overrides them.
     */
    static final class Builder extends BrandFeatureConfigs.Builder {

        /**
         * These fields must stay without initializers. Field initializers run after the superclass
         * constructor, so an explicit = null here would wipe the defaults that constructor has
         * just stored.
         */
        private StandardizedFlowConfig standardized;
        private MigrateStandardizedFlowConfig migrate;
        private SignInWebConfig signInWeb;
        private TrailPassConfig trialPass;
        private ConnectedApps2Config connectedApps2;
        private JoinNowWelcomeConfig joinNow;
        private CanonicalMmsConfig canonicalMms;
        private Map<String, String> googleAnalyticsKeys;

        @Override
        public BrandFeatureConfigs.Builder standardized(StandardizedFlowConfig standardized) {
            // A null value fails here at once with the property name, rather than later in
            // build(). The other required setters follow the same pattern.
            if (standardized == null) {
                throw new NullPointerException("Null standardized");
            }
            this.standardized = standardized;
            return this;
        }

        @Override
        public BrandFeatureConfigs.Builder migrate(MigrateStandardizedFlowConfig migrate) {
            if (migrate == null) {
                throw new NullPointerException("Null migrate");
            }
            this.migrate = migrate;
            return this;
        }

        @Override
        public BrandFeatureConfigs.Builder signInWeb(SignInWebConfig signInWeb) {
            if (signInWeb == null) {
                throw new NullPointerException("Null signInWeb");
            }
            this.signInWeb = signInWeb;
            return this;
        }

        @Override
        public BrandFeatureConfigs.Builder trialPass(TrailPassConfig trialPass) {
            if (trialPass == null) {
                throw new NullPointerException("Null trialPass");
            }
            this.trialPass = trialPass;
            return this;
        }

        @Override
        public BrandFeatureConfigs.Builder connectedApps2(ConnectedApps2Config connectedApps2) {
            if (connectedApps2 == null) {
                throw new NullPointerException("Null connectedApps2");
            }
            this.connectedApps2 = connectedApps2;
            return this;
        }

        @Override
        public BrandFeatureConfigs.Builder joinNow(JoinNowWelcomeConfig joinNow) {
            if (joinNow == null) {
                throw new NullPointerException("Null joinNow");
            }
            this.joinNow = joinNow;
            return this;
        }

        @Override
        public BrandFeatureConfigs.Builder canonicalMms(CanonicalMmsConfig canonicalMms) {
            if (canonicalMms == null) {
                throw new NullPointerException("Null canonicalMms");
            }
            this.canonicalMms = canonicalMms;
            return this;
        }

        @Override
        public BrandFeatureConfigs.Builder googleAnalyticsKeys(Map<String, String> googleAnalyticsKeys) {
            // Unlike the other setters, this one has no null check, so a caller can replace the
            // default empty map with null and build() still succeeds.
            this.googleAnalyticsKeys = googleAnalyticsKeys;
            return this;
        }

        @Override
        public BrandFeatureConfigs build() {
            // Appends a space and the name of each missing required property. For example, with
            // migrate and joinNow unset, the message reads "Missing required properties: migrate
            // joinNow".
            String missing = "";
            if (standardized == null) {
                missing += " standardized";
            }
            if (migrate == null) {
                missing += " migrate";
            }
            if (signInWeb == null) {
                missing += " signInWeb";
            }
            if (trialPass == null) {
                missing += " trialPass";
            }
            if (connectedApps2 == null) {
                missing += " connectedApps2";
            }
            if (joinNow == null) {
                missing += " joinNow";
            }
            if (canonicalMms == null) {
                missing += " canonicalMms";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The new instance shares the builder's map reference, so later changes to that map
            // show through in the built value.
            return new AutoValue_BrandFeatureConfigs(
                    this.standardized,
                    this.migrate,
                    this.signInWeb,
                    this.trialPass,
                    this.connectedApps2,
                    this.joinNow,
                    this.canonicalMms,
                    this.googleAnalyticsKeys);
        }
    }

}
