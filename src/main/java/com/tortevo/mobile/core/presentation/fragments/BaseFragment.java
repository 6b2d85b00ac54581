/*
 * Fragment base that connects an injected DataBindingView to an injected BasePresenter across the
 * fragment lifecycle. onCreate runs the subclass's injection, onCreateView inflates the view,
 * onActivityCreated hands the view to the presenter, and onResume and onPause tell the presenter
 * when the view can take input.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.FragmentModule;

import javax.inject.Inject;

/**
 * A fragment made of a view and its presenter, both injected by injectMVPComponents.
 */
public abstract class BaseFragment<V extends DataBindingView, P extends BasePresenter> extends Fragment {

    @Inject
    V view;

    @Inject
    P presenter;

    protected abstract void injectMVPComponents(FragmentComponent fragmentComponent);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component chain adds the host activity and then this fragment, so injected objects
        // can depend on either of them.
        injectMVPComponents(TortevoApplication.getComponent().plus(new ActivityModule(getActivity()))
                .plus(new FragmentModule(this)));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root view to
        // the container itself.
        view.initViewComponents(inflater.getContext(), container, false);
        // A listener set during injection is kept; otherwise the presenter handles the layout's
        // actions.
        if (view.getActionsListener() == null) {
            view.setActionsListener(presenter);
        }
        return view.getRootView();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.setView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    public void onPause() {
        // The presenter hears about the pause before the fragment's own pause handling runs.
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }
}
