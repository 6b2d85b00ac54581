package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.Nullable;

/**
 * Holds the view a presenter talks to; the screen tells it when the view can be used.
 */
public abstract class BasePresenter<V> {

    protected V view;

    public void setView(@Nullable V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void onViewIsAvailableForInteraction() {
    }

    public void onViewIsUnavailableForInteraction() {
    }
}
