/*
 * Extends the email screen's submit callback with the two dialog-accept callbacks that the locate
 * presenter handles.
 */
package com.tortevo.mobile.locate_user.presenter;

import com.tortevo.mobile.locate_user.view.EmailInputView;

public interface ILocateByEmailActionListener extends EmailInputView.ActionsListener {

    void onFailedLocateByEmailDialogAccepted();

    void onFailedLocateFlowDialogAccepted();
}
