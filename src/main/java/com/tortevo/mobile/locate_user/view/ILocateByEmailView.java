/*
 * The calls the locate presenter makes on its screen: reading the context and email, showing a
 * field error, a message and two dialogs, and setting the email field.
 */
package com.tortevo.mobile.locate_user.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public interface ILocateByEmailView {

    Context getViewContext();

    String getEmail();

    void showEmailError(@Nullable String error);

    void showMessage(@StringRes int message);

    void showNoUserFoundDialog();

    void showLocateFailDialog();

    void setPrefiledEmail(String email);
}
