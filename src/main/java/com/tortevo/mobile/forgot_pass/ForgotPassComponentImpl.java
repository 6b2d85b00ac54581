/*
 * Wires the forgot screen by hand: inject builds a fresh ForgotPassView and a ForgotPassPresenter
 * from the module's start values, an AccountUseCase over the app's API client, and the screen's
 * context.
 */
package com.tortevo.mobile.forgot_pass;

import android.app.Activity;
import android.content.Context;

import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.forgot_pass.view.ForgotPassView;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.locate_user.usecases.AccountUseCase;

/**
 * Hand-written subcomponent: one view and one presenter for the screen.
 */
public final class ForgotPassComponentImpl implements ForgotPassComponent {

    private final ApplicationComponent app;
    private final Context context;
    private final ForgotPassModule module;

    public ForgotPassComponentImpl(ApplicationComponent app, Context context, ForgotPassModule module) {
        this.app = app;
        this.context = context;
        this.module = module;
    }

    @Override
    public void inject(ForgotPasscodeActivity activity) {
        // The context is cast to Activity so the presenter can finish it; the activity component
        // passes its activity here, so the cast holds, and app::networkInfo defers the network
        // lookup until the use case asks for it.
        MVPActivityBase_MembersInjector.inject(activity, new ForgotPassView(),
                new ForgotPassPresenter(module.providePrefilledEmail(), module.provideFinishAfterReset(),
                        new AccountUseCase(app.exerciser(), app::networkInfo), (Activity) context));
    }
}
