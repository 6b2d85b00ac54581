/*
 * The row layout id goes both to ArrayAdapter and into a field, so subclasses can inflate it
 * themselves through getInflater() and getLayout().
 */
package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

/**
 * ListView adapter whose rows all use one layout.
 */
public abstract class SingleTypeAdapter<T> extends ArrayAdapter<T> {

    @LayoutRes
    private final int layout;
    private final LayoutInflater inflater;

    public SingleTypeAdapter(Context context, @LayoutRes int layoutResourceId) {
        super(context, layoutResourceId);
        this.layout = layoutResourceId;
        // The inflater is built once here, from the constructor's context.
        this.inflater = LayoutInflater.from(context);
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    @LayoutRes
    protected int getLayout() {
        return layout;
    }
}
