package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * Converts domain data to a view model and hands it to the view.
 */
public abstract class Adapter<D, VM> implements IDataAdapter<D> {

    private final IDataView2<VM> view;

    public Adapter(IDataView2<VM> view) {
        this.view = view;
    }

    public abstract VM getViewModel(@Nullable D data);

    @Override
    public void setData(@Nullable D data) {
        view.displayData(getViewModel(data));
    }
}
