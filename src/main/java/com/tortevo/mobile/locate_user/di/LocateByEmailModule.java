/*
 * Carries the presenter's Arguments for the locate-by-email screen; LocateByEmailComponentImpl
 * reads them through provideArguments when building the presenter.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LocateByEmailModule {

    private final LocateByEmailPresenter.Arguments arguments;

    public LocateByEmailModule(LocateByEmailPresenter.Arguments arguments) {
        this.arguments = arguments;
    }

    @Provides
    public LocateByEmailPresenter.Arguments provideArguments() {
        return arguments;
    }
}
