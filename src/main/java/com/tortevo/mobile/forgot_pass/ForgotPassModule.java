/*
 * Carries the values the forgot screen was started with and offers each through a provider method;
 * ForgotPassComponentImpl passes the email and the finish flag on to the presenter.
 */
package com.tortevo.mobile.forgot_pass;

import dagger.Module;
import dagger.Provides;

/**
 * What the forgot screen was started with.
 */
@Module
public class ForgotPassModule {

    private final int forgotPassType;
    /**
     * May be null; the presenter then leaves the email field as it is.
     */
    private final String prefilledEmail;
    private final boolean finishAfterReset;

    public ForgotPassModule(int forgotPassType, String prefilledEmail, boolean finishAfterReset) {
        this.forgotPassType = forgotPassType;
        this.prefilledEmail = prefilledEmail;
        this.finishAfterReset = finishAfterReset;
    }

    @Provides
    public int provideForgotPassType() {
        return forgotPassType;
    }

    @Provides
    public String providePrefilledEmail() {
        return prefilledEmail;
    }

    @Provides
    public boolean provideFinishAfterReset() {
        return finishAfterReset;
    }
}
