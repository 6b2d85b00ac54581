/*
 * Binds the forgot layout to the view interface: the email is read from and written to the etEmail
 * field, field errors show on that field, and other messages appear as long toasts.
 */
package com.tortevo.mobile.forgot_pass.view;

import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.databinding.ActivityForgotPassBinding;

public class ForgotPassView extends DataBindingView<ActivityForgotPassBinding, Object, IForgotPassView.ActionsListener>
        implements IForgotPassView {

    public ForgotPassView() {
        super(R.layout.activity_forgot_pass);
    }

    @Override
    public void setEmail(String email) {
        getBinding().etEmail.setText(email);
    }

    @Override
    public String getEmail() {
        return getBinding().etEmail.getText().toString();
    }

    @Override
    public void showEmailError(int message) {
        // Zero is the clear signal and maps to a null error; any other value is looked up as a
        // string resource.
        getBinding().etEmail.setError(message == 0 ? null : getViewContext().getString(message));
    }

    @Override
    public void showMessage(int message) {
        Toast.makeText(getViewContext(), message, Toast.LENGTH_LONG).show();
    }
}
