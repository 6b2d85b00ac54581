/*
 * Hosts the locate-account screen. createIntent starts it, onCreate sets the title and the up
 * arrow, and injection builds the screen's module from the intent's email extra.
 */
package com.tortevo.mobile.locate_user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;
import com.tortevo.mobile.locate_user.view.LocateByEmailView;

public class LocateByEmailActivity extends MVPActivityBase<LocateByEmailView, LocateByEmailPresenter> {

    /**
     * Key of the optional prefilled email read at injection time.
     */
    private static final String EXTRA_EMAIL = "EXTRA_EMAIL";

    public static Intent createIntent(Context context) {
        return new Intent(context, LocateByEmailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.locate_account_title);
        setUpNavigationArrow(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // createIntent puts no extras, so for intents it builds this yields null and the presenter
        // falls back to the last user's email.
        activityComponent.addLocateByEmailComponent(new LocateByEmailModule(
                new LocateByEmailPresenter.Arguments(getIntent().getStringExtra(EXTRA_EMAIL)))).inject(this);
    }
}
