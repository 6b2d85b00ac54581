package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.BR;

/**
 * What every binding of this app shares: the viewModel and actionsListener variables; bind()
 * puts them on the views.
 */
public abstract class BindingBase<VM, L> extends ViewDataBinding {

    protected VM viewModel;
    protected L actionsListener;
    private boolean dirty = true;

    protected BindingBase(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    protected abstract void bind();

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.viewModel) {
            viewModel = (VM) value;
        } else if (variableId == BR.actionsListener) {
            actionsListener = (L) value;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        bind();
    }
}
