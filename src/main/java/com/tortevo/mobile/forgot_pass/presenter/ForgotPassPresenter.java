/*
 * Drives the forgot screen: setView prefills the email, onResetClicked checks the typed email and
 * hands it to the reset use case, whose observer reports the outcome through the view and may
 * close the activity.
 */
package com.tortevo.mobile.forgot_pass.presenter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.forgot_pass.view.IForgotPassView;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;

/**
 * Asks the backend to reset the password of the email typed; an empty email is refused.
 */
public class ForgotPassPresenter extends BasePresenter<IForgotPassView> implements IForgotPassView.ActionsListener {

    private final String prefilledEmail;
    private final boolean finishAfterReset;
    private final IResetPasswordUseCase resetPasswordUseCase;
    private final Activity activity;

    public ForgotPassPresenter(String prefilledEmail, boolean finishAfterReset, IResetPasswordUseCase resetPasswordUseCase,
                               Activity activity) {
        this.prefilledEmail = prefilledEmail;
        this.finishAfterReset = finishAfterReset;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.activity = activity;
    }

    @Override
    public void setView(@Nullable IForgotPassView view) {
        super.setView(view);
        // A null view means detaching, so nothing is filled; a null prefilled email leaves the
        // field as the user typed it.
        if (view != null && prefilledEmail != null) {
            view.setEmail(prefilledEmail);
        }
    }

    @Override
    public void onResetClicked() {
        // Trimming first means input of only spaces counts as empty, and the trimmed text is what
        // gets sent.
        String email = getView().getEmail().trim();
        if (TextUtils.isEmpty(email)) {
            getView().showEmailError(R.string.validator_email_general);
            return;
        }
        // Clears any error left from an earlier empty attempt before the request starts.
        getView().showEmailError(0);
        resetPasswordUseCase.resetPassword(email, new UseCaseObserver<Boolean>() {
            @Override
            public void onData(Boolean sent) {
                getView().showMessage(R.string.forgot_pass_reset_sent);
                // Closing happens only after data arrives, so on error the user stays on the
                // screen to try again.
                if (finishAfterReset) {
                    activity.finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                getView().showMessage(R.string.forgot_pass_reset_failed);
            }
        });
    }
}
