/*
 * Receives domain data to present; null is allowed.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.Nullable;

public interface IDataAdapter<D> {

    void setData(@Nullable D data);
}
