/*
 * Activity base that builds a screen from an injected DataBindingView and BasePresenter. onCreate
 * injects them, picks the container, inflates the view into it and gives the view to the
 * presenter. onResume reports the screen name and tells the presenter the view can take input, and
 * onPause reverses that before the activity itself pauses.
 */
package com.tortevo.mobile.core.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

/**
 * A screen made of a view and its presenter, both injected by injectMVPComponents. The view is
 * put under a toolbar unless setIsAutomaticallyToolbarSetup(false) is called before onCreate.
 */
public abstract class MVPActivityBase<V extends DataBindingView, P extends BasePresenter> extends ToolbarActivity {

    @Inject
    V view;

    @Inject
    P presenter;

    /**
     * Read during onCreate, so a subclass has to change it before calling super.onCreate.
     */
    private boolean isAutomaticallyToolbarSetup = true;

    protected abstract void injectMVPComponents(ActivityComponent activityComponent);

    /**
     * The screen name reported to analytics; null reports none.
     */
    @Nullable
    public String getAnalyticsScreenName() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectMVPComponents(TortevoApplication.getComponent().plus(new ActivityModule(this)));
        ViewGroup container;
        // With the toolbar, the base layout provides both the toolbar and the content container;
        // without it, the view goes straight into the window's content frame.
        if (isAutomaticallyToolbarSetup) {
            setContentView(R.layout.activity_mvp_base);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            container = findViewById(R.id.mvp_content);
        } else {
            container = findViewById(android.R.id.content);
        }
        // Attached to the container right away, unlike a fragment's view.
        view.initViewComponents(this, container, true);
        // A listener chosen during injection is kept; otherwise the presenter receives the
        // layout's actions.
        if (view.getActionsListener() == null) {
            view.setActionsListener(presenter);
        }
        presenter.setView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null name from getAnalyticsScreenName is passed on unchanged.
        TortevoApplication.getComponent().analyticsTracker().setScreenName(getAnalyticsScreenName(), this);
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    protected void onPause() {
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    public void setIsAutomaticallyToolbarSetup(boolean isAutomaticallyToolbarSetup) {
        this.isAutomaticallyToolbarSetup = isAutomaticallyToolbarSetup;
    }

    public void setUpNavigationArrow(@Nullable ActionBar actionBar) {
        ActionBarUtils.displayHomeAsUpButton(actionBar);
    }

    /**
     * Adjusts the window so that the keyboard does not cover the fields.
     */
    protected void setAppropriateSoftInputMode() {
        // ADJUST_RESIZE shrinks the window's layout while the keyboard is shown.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
