/*
 * Assigns the given view and presenter directly to a screen's view and presenter fields, without
 * checks, so a null passed in is stored as is.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * Sets a screen's injected view and presenter.
 */
public final class MVPActivityBase_MembersInjector {

    public static <V extends DataBindingView, P extends BasePresenter> void inject(MVPActivityBase<V, P> instance, V view, P presenter) {
        // The view is set first and the presenter second, and nothing else on the screen changes.
        instance.view = view;
        instance.presenter = presenter;
    }
}
