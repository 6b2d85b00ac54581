package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The locate screen binds no variables: its view reads and writes the email field itself.
 */
public class ActivityLocateByEmailBinding extends BindingBase<Void, Object> {

    public ActivityLocateByEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
    }
}
