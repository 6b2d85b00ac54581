/*
 * Owns one layout and its generated binding, and pushes two variables into it: the view model
 * through displayData and the actions listener through setActionsListener. One of the
 * initViewComponents overloads has to run before displayData, because the binding exists only
 * after that. The listener may be set earlier and is bound once the layout is ready.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * A view made of one layout and its binding: the view model and the actions listener are bound
 * as the layout's variables.
 */
public class DataBindingView<B extends ViewDataBinding, VM, L> implements IDataView2<VM> {

    @LayoutRes
    private final int layoutId;
    private View rootView;
    private B binding;
    private Context viewContext;
    private L actionsListener;

    public DataBindingView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Inflates the layout into parent.
     */
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        viewContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, attachToRoot);
        rootView = binding.getRoot();
        // Applies any listener that was set before inflation.
        bindActionsListener();
    }

    /**
     * Binds a layout that is already inflated; its root is tagged as a binding layout.
     */
    public void initViewComponents(View view) {
        rootView = view;
        viewContext = view.getContext();
        binding = DataBindingUtil.bind(view);
        bindActionsListener();
    }

    @Override
    public void displayData(@Nullable VM data) {
        binding.setVariable(BR.viewModel, data);
        // Executing the pending bindings now makes the layout show the new model at once instead
        // of on the next frame, so recycled list rows do not briefly show old data.
        binding.executePendingBindings();
    }

    public View getRootView() {
        return rootView;
    }

    public B getBinding() {
        return binding;
    }

    public Context getViewContext() {
        return viewContext;
    }

    public L getActionsListener() {
        return actionsListener;
    }

    public void setActionsListener(L actionsListener) {
        this.actionsListener = actionsListener;
        bindActionsListener();
    }

    private void bindActionsListener() {
        // Before initViewComponents there is no binding, so the listener is only stored.
        if (binding != null) {
            binding.setVariable(BR.actionsListener, actionsListener);
            binding.executePendingBindings();
        }
    }
}
