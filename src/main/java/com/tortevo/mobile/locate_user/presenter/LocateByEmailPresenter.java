/*
 * Runs the locate-account screen. setView pre-fills the email field, and onEmailSubmitted
 * validates the email and asks the locate use case about it. If an account is found, a reset
 * request follows for the same email; if that succeeds, a message is shown and the screen closes.
 * Both use cases answer through observers, whose handlers reach the view through getView(). The
 * two dialog-accept callbacks either clear the field or close the screen, and every route away
 * ends in finishing the activity.
 */
package com.tortevo.mobile.locate_user.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.view.ILocateByEmailView;

/**
 * Finds the account of an email; when found, asks for its password reset and goes back to
 * sign-in.
 */
public class LocateByEmailPresenter extends BasePresenter<ILocateByEmailView> implements ILocateByEmailActionListener {

    /**
     * Passed to validate as the field name; a null result means the email passed.
     */
    public static final String FIELD_EMAIL = "email";

    private final ILocateUseCase locateUseCase;
    private final IResetPasswordUseCase resetPasswordUseCase;
    private final IAppLevelDataUseCase appLevelDataUseCase;
    private final ValuesFormValidator valuesFormValidator;
    private final LocateByEmailNavigation navigation;
    /**
     * Carries the email from the starting intent, which may be null.
     */
    private final Arguments arguments;
    private final EventBusManager eventBusManager;

    public LocateByEmailPresenter(ILocateUseCase locateUseCase, IResetPasswordUseCase resetPasswordUseCase,
                                  IAppLevelDataUseCase appLevelDataUseCase, ValuesFormValidator valuesFormValidator,
                                  LocateByEmailNavigation navigation, Arguments arguments, EventBusManager eventBusManager) {
        this.locateUseCase = locateUseCase;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.appLevelDataUseCase = appLevelDataUseCase;
        this.valuesFormValidator = valuesFormValidator;
        this.navigation = navigation;
        this.arguments = arguments;
        this.eventBusManager = eventBusManager;
    }

    /**
     * The arguments' email, else the last user's.
     */
    @Override
    public void setView(@Nullable ILocateByEmailView view) {
        super.setView(view);
        if (view != null) {
            // Only null falls back, so an empty string from the arguments is used as is and the
            // stored email is skipped.
            String email = arguments.getPrefilledEmail() != null ? arguments.getPrefilledEmail() : appLevelDataUseCase.getLastUserEmail();
            // If neither source has an email, the field is left as the layout set it.
            if (email != null) {
                view.setPrefiledEmail(email);
            }
        }
    }

    @Override
    public void onEmailSubmitted() {
        String email = getView().getEmail();
        String error = valuesFormValidator.validate(getView().getViewContext(), FIELD_EMAIL, email);
        // Called even when error is null, so the view can clear an error left by an earlier
        // submit.
        getView().showEmailError(error);
        if (error != null) {
            return;
        }
        // The observer captures email, so the reset request uses the same value that was validated
        // here.
        locateUseCase.locate(email, new UseCaseObserver<Boolean>() {
            @Override
            public void onData(Boolean found) {
                // found is unboxed: true leads on to the reset request; false shows the no-user
                // dialog, whose accept clears the field.
                if (found) {
                    resetPassword(email);
                } else {
                    getView().showNoUserFoundDialog();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors from the lookup and from the reset both end in this same dialog.
                getView().showLocateFailDialog();
            }
        });
    }

    /**
     * Runs only after a successful lookup. The sent flag is never read: any onData, true or false,
     * shows the sent message and closes the screen, and only onError keeps the user here.
     */
    private void resetPassword(String email) {
        resetPasswordUseCase.resetPassword(email, new UseCaseObserver<Boolean>() {
            @Override
            public void onData(Boolean sent) {
                getView().showMessage(R.string.forgot_pass_reset_sent);
                navigation.goBackToSignIn();
            }

            @Override
            public void onError(Throwable throwable) {
                getView().showLocateFailDialog();
            }
        });
    }

    /**
     * No account has that email: the field is cleared for another.
     */
    @Override
    public void onFailedLocateByEmailDialogAccepted() {
        getView().setPrefiledEmail("");
    }

    /**
     * The backend failed: back to sign-in.
     */
    @Override
    public void onFailedLocateFlowDialogAccepted() {
        navigation.goBackToSignIn();
    }

    /**
     * Immutable holder of the optional prefilled email. LocateByEmailActivity builds it from its
     * intent extra, and setView reads it.
     */
    public static class Arguments {

        private final String prefilledEmail;

        public Arguments(@Nullable String prefilledEmail) {
            this.prefilledEmail = prefilledEmail;
        }

        @Nullable
        public String getPrefilledEmail() {
            return prefilledEmail;
        }
    }
}
