/*
 * Shows a title and a message that arrive as string resource ids in the launching intent.
 * createIntent packs both ids as int extras, and onCreate reads them back. It sets the toolbar
 * title with an up arrow and puts the message text in tv_message.
 */
package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * A plain screen with a title and a message, for the places the app only has to tell something.
 */
public class MessageActivity extends ToolbarActivity {

    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    public static Intent createIntent(Context context, @StringRes int title, @StringRes int message) {
        return createIntent(context, MessageActivity.class, title, message);
    }

    /**
     * Taking the screen class lets a subclass be launched with the same two extras and still use
     * this onCreate.
     */
    protected static Intent createIntent(Context context, Class<? extends MessageActivity> screen,
                                         @StringRes int title, @StringRes int message) {
        return new Intent(context, screen).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_MESSAGE, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an extra is missing, the app name is shown in its place instead of the screen
        // failing.
        setContentWithToolbar(R.layout.activity_message, getIntent().getIntExtra(EXTRA_TITLE, R.string.app_name), true);
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getIntExtra(EXTRA_MESSAGE, R.string.app_name));
    }
}
