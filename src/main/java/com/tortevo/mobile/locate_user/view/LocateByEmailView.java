/*
 * Screen for entering an email to look up an account. It reuses EmailInputView for the email field
 * and layout, adds two failure dialogs whose OK buttons report back to the
 * ILocateByEmailActionListener, and can prefill the email.
 */
package com.tortevo.mobile.locate_user.view;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.locate_user.presenter.ILocateByEmailActionListener;

public class LocateByEmailView extends EmailInputView<ILocateByEmailActionListener> implements ILocateByEmailView {

    public LocateByEmailView() {
        super(R.layout.activity_locate_by_email);
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);
        // Called after super.initViewComponents, so the layout's data bindings attach to the same
        // view the superclass set up; the returned binding object is discarded.
        DataBindingUtil.bind(view);
    }

    @Override
    public void showNoUserFoundDialog() {
        AlertDialogHelper.create(getViewContext(), R.string.locate_email_fail_dialog_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is looked up when the button is tapped, not when the dialog
                        // is built, so it must still be set at that point; the flow-failure dialog
                        // below works the same way.
                        getActionsListener().onFailedLocateByEmailDialogAccepted();
                    }
                })
                .show();
    }

    @Override
    public void showLocateFailDialog() {
        AlertDialogHelper.create(getViewContext(), R.string.locate_flow_fail_dialog_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActionsListener().onFailedLocateFlowDialogAccepted();
                    }
                })
                .show();
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void setPrefiledEmail(String email) {
        emailEditText.setText(email);
    }
}
