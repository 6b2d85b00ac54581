/*
 * Screen-scoped Dagger subcomponent whose only job is to inject LoginActivity from LoginModule.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.login.ui.LoginActivity;

import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity activity);
}
