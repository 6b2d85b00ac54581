/*
 * Builds the form from a layout and fills it from the view model it is given, once its components
 * are set up. The two edit texts are the only source of form data, and the dialogs read the login
 * field again when their help button is tapped. Each dialog has an OK button that only dismisses
 * it, plus optional buttons that act through the given ILoginFailureUseCase. A reset from the
 * attempts dialog also tells the actions listener, so the screen can react after the
 * forgot-password screen opens.
 */
package com.tortevo.mobile.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.databinding.ActivityLoginBinding;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;

/**
 * The sign-in form and its dialogs; the flow's view model words the form.
 */
public class LoginView extends DataBindingView<ActivityLoginBinding, LoginViewModel, ILoginActionsListener> implements ILoginView {

    /**
     * Kept from construction until the components exist and it can be shown.
     */
    private final LoginViewModel viewModel;

    public LoginView(LoginViewModel viewModel) {
        super(R.layout.activity_login);
        this.viewModel = viewModel;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        super.initViewComponents(context, parent, attachToRoot);
        // Runs after the base class has set up its components, so the data goes onto an
        // initialised view.
        displayData(viewModel);
    }

    @Override
    public void fillLogin(String login) {
        getBinding().etLogin.setText(login);
    }

    @Override
    public LoginFormData getFormData() {
        // Both texts are taken as typed, untrimmed, so an empty field gives an empty string.
        return new LoginFormData(getBinding().etLogin.getText().toString(), getBinding().etPassword.getText().toString());
    }

    @Override
    public void showFieldErrors(@Nullable String loginError, @Nullable String passwordError) {
        // Passing null clears that field's error, so each call replaces the errors of both fields.
        getBinding().etLogin.setError(loginError);
        getBinding().etPassword.setError(passwordError);
    }

    @Override
    public void showErrorDialog(int title, String message, @Nullable ILoginFailureUseCase failureUseCase) {
        // A button with a null listener only closes the dialog when tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null);
        if (failureUseCase != null) {
            // The login is read when the button is tapped, not when the dialog opened.
            builder.setNeutralButton(R.string.need_help, (dialog, which) ->
                    failureUseCase.sendHelpEmail(getFormData().getLogin(), message));
        }
        builder.show();
    }

    @Override
    public void showInactiveMembershipDialog(String message, String supportEmail, boolean showExtraButtons,
                                             ILoginFailureUseCase failureUseCase) {
        // The backend's message and the support address are the two format arguments of the
        // message resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewContext())
                .setTitle(R.string.inactive_membership_title)
                .setMessage(getViewContext().getString(R.string.inactive_membership_message, message, supportEmail))
                .setPositiveButton(R.string.ok, null);
        // failureUseCase is used only when this flag is set, so callers passing false never touch
        // it.
        if (showExtraButtons) {
            builder.setNeutralButton(R.string.need_help, (dialog, which) ->
                    failureUseCase.sendHelpEmail(getFormData().getLogin(), message));
        }
        builder.show();
    }

    @Override
    public void showLoginAttemptsExceededDialog(String message, boolean withHelpButton, boolean withResetPasswordButton,
                                                int resetPasswordButtonText, ILoginFailureUseCase failureUseCase) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewContext())
                .setTitle(R.string.login_attempts_exceeded_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null);
        if (withHelpButton) {
            builder.setNeutralButton(R.string.need_help, (dialog, which) ->
                    failureUseCase.sendHelpEmail(getFormData().getLogin(), message));
        }
        if (withResetPasswordButton) {
            // The reset screen is started first; the actions listener is told afterwards.
            builder.setNegativeButton(resetPasswordButtonText, (dialog, which) -> {
                failureUseCase.resetPassword();
                getActionsListener().onPasswordReset();
            });
        }
        builder.show();
    }
}
