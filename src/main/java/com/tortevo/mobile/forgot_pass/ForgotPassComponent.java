/*
 * Declares the screen-scoped subcomponent that fills a ForgotPasscodeActivity's dependencies from
 * the values held in ForgotPassModule.
 */
package com.tortevo.mobile.forgot_pass;

import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.inject.scopes.ScreenScope;

import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = ForgotPassModule.class)
public interface ForgotPassComponent {

    void inject(ForgotPasscodeActivity activity);
}
