package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.login.view.ILoginActionsListener;
import com.tortevo.mobile.login.view.LoginViewModel;

public class ActivityLoginBinding extends BindingBase<LoginViewModel, ILoginActionsListener> {

    public final TextView tvLoginTitle;
    public final AutoCompleteTextView etLogin;
    public final TextView tvPasswordTitle;
    public final EditText etPassword;
    public final Button btnLogin;
    public final TextView tvForgotPassword;
    public final TextView tvLocateUser;
    public final Button btnLocateUser;
    public final Button btnSignUp;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvLoginTitle = root.findViewById(R.id.tv_login_title);
        etLogin = root.findViewById(R.id.et_login);
        tvPasswordTitle = root.findViewById(R.id.tv_password_title);
        etPassword = root.findViewById(R.id.et_password);
        btnLogin = root.findViewById(R.id.btn_login);
        tvForgotPassword = root.findViewById(R.id.tv_forgot_password);
        tvLocateUser = root.findViewById(R.id.tv_locate_user);
        btnLocateUser = root.findViewById(R.id.btn_locate_user);
        btnSignUp = root.findViewById(R.id.btn_sign_up);
        btnLogin.setOnClickListener(v -> actionsListener.onLoginClicked());
        tvForgotPassword.setOnClickListener(v -> actionsListener.onForgotPasswordClicked());
        tvLocateUser.setOnClickListener(v -> actionsListener.onLocateUserClicked());
        btnLocateUser.setOnClickListener(v -> actionsListener.onLocateUserClicked());
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        tvLoginTitle.setText(viewModel.getXidOrEmailTitle());
        tvPasswordTitle.setText(viewModel.getPassTitle());
        etPassword.setAllCaps(viewModel.isPassAllCaps());
        tvForgotPassword.setText(viewModel.getForgotPassButtonText());
        tvForgotPassword.setVisibility(viewModel.isHideForgotPasswordLink() ? View.GONE : View.VISIBLE);
        tvLocateUser.setVisibility(viewModel.isShowLocateUserLink() ? View.VISIBLE : View.GONE);
        btnLocateUser.setVisibility(viewModel.isShowLocateUserButton() ? View.VISIBLE : View.GONE);
        btnSignUp.setVisibility(viewModel.isHideSignUpButton() ? View.GONE : View.VISIBLE);
        etLogin.setAdapter(new ArrayAdapter<>(getRoot().getContext(),
                android.R.layout.simple_dropdown_item_1line, viewModel.getAutocompleteData()));
    }
}
