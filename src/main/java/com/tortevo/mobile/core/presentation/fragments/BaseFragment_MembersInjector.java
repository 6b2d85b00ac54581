/*
 * Assigns a BaseFragment's view and presenter fields directly; this works because the class shares
 * the fragment's package and those fields are package-private.
 */
package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * Sets a fragment's injected view and presenter.
 */
public final class BaseFragment_MembersInjector {

    public static <V extends DataBindingView, P extends BasePresenter> void inject(BaseFragment<V, P> instance, V view, P presenter) {
        instance.view = view;
        instance.presenter = presenter;
    }
}
