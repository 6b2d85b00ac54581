/*
 * Wires the locate-by-email screen by hand: inject assembles the presenter through its generated
 * factory from providers over the app graph, this activity and the module, then hands a new view
 * and that presenter to the activity.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter_Factory;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;
import com.tortevo.mobile.locate_user.usecases.AccountUseCase;
import com.tortevo.mobile.locate_user.view.LocateByEmailView;

/**
 * Hand-written subcomponent; the email must not be empty.
 */
public final class LocateByEmailComponentImpl implements LocateByEmailComponent {

    private final ApplicationComponent app;
    private final Activity activity;
    private final LocateByEmailModule module;

    public LocateByEmailComponentImpl(ApplicationComponent app, Activity activity, LocateByEmailModule module) {
        this.app = app;
        this.activity = activity;
        this.module = module;
    }

    @Override
    public void inject(LocateByEmailActivity target) {
        // One AccountUseCase object serves both the first and the second provider, so both
        // dependencies are the same instance.
        AccountUseCase accountUseCase = new AccountUseCase(app.exerciser(), app::networkInfo);
        // Calling get() on the factory builds the presenter once here; the validator's error text
        // is read from the activity's resources only when that provider runs.
        LocateByEmailPresenter presenter = LocateByEmailPresenter_Factory.create(() -> accountUseCase, () -> accountUseCase,
                app::appLevelDataUseCase,
                () -> new ValuesFormValidator().add(LocateByEmailPresenter.FIELD_EMAIL, Validators.createNonEmpty()
                        .addCustomErrorMessage(NoEmptyConstaint.class, activity.getString(R.string.validator_email_general))),
                () -> new LocateByEmailNavigation(activity), module::provideArguments, app::eventBusManager).get();
        // Each inject call builds a new view and presenter pair.
        MVPActivityBase_MembersInjector.inject(target, new LocateByEmailView(), presenter);
    }
}
