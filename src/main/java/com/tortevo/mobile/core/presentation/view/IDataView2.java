/*
 * Displays a view model; null is allowed and passed through.
 */
package com.tortevo.mobile.core.presentation.view;

import android.support.annotation.Nullable;

public interface IDataView2<VM> {

    void displayData(@Nullable VM data);
}
