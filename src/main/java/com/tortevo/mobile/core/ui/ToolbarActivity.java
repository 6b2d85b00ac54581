package com.tortevo.mobile.core.ui;

import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.tortevo.mobile.R;

/**
 * A screen whose layout has a toolbar as its action bar; the up arrow closes the screen.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    protected void setContentWithToolbar(@LayoutRes int layout, @StringRes int title, boolean upArrow) {
        setContentView(layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (upArrow) {
            ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        }
        setTitle(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
