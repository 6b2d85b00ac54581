/*
 * AppCompatButton subclass whose two constructors only pass the context and XML attributes on, so
 * it can be created from code and from layouts.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The brand's button.
 */
public class TortevoButton extends AppCompatButton {

    public TortevoButton(Context context) {
        super(context);
    }

    public TortevoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
