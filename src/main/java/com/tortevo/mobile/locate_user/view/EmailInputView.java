/*
 * A reusable data-binding screen that inflates the layout id given to its constructor and looks up
 * an email field and a submit button in it by id. A click on the button goes to the actions
 * listener's onEmailSubmitted, and the presenter then reads the trimmed email back through
 * getEmail. Every layout passed in must contain R.id.et_email and R.id.btn_submit.
 */
package com.tortevo.mobile.locate_user.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * A screen with an email field and a submit button, which hands the email to the listener.
 */
public class EmailInputView<L extends EmailInputView.ActionsListener> extends DataBindingView<ViewDataBinding, Void, L> {

    /**
     * Kept here as well as passed to super, because initViewComponents(Context, ...) inflates it
     * itself.
     */
    @LayoutRes
    private final int layoutId;
    protected EditText emailEditText;

    public EmailInputView(@LayoutRes int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false and added by hand only when asked, so
        // initViewComponents(View) gets the inflated root either way.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        initViewComponents(view);
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);
        emailEditText = view.findViewById(R.id.et_email);
        // The listener is looked up when the click happens, so a listener set after this setup
        // still receives it.
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> getActionsListener().onEmailSubmitted());
    }

    public String getEmail() {
        return emailEditText.getText().toString().trim();
    }

    public void showEmailError(@Nullable String error) {
        emailEditText.setError(error);
    }

    public void showMessage(int message) {
        Toast.makeText(getViewContext(), message, Toast.LENGTH_LONG).show();
    }

    public interface ActionsListener {
        void onEmailSubmitted();
    }
}
