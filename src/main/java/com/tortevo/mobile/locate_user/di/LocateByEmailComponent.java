/*
 * Screen-scoped subcomponent that injects LocateByEmailActivity with dependencies built from the
 * arguments in LocateByEmailModule.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;

import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = LocateByEmailModule.class)
public interface LocateByEmailComponent {

    void inject(LocateByEmailActivity activity);
}
