package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.forgot_pass.view.IForgotPassView;

public class ActivityForgotPassBinding extends BindingBase<Void, IForgotPassView.ActionsListener> {

    public final EditText etEmail;

    public ActivityForgotPassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etEmail = root.findViewById(R.id.et_email);
        root.findViewById(R.id.btn_reset).setOnClickListener(v -> actionsListener.onResetClicked());
    }

    @Override
    protected void bind() {
    }
}
