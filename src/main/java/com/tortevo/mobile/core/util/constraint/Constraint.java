package com.tortevo.mobile.core.util.constraint;

import android.support.annotation.StringRes;

/**
 * A rule a field's value must keep, with the message shown when it does not.
 */
public interface Constraint {

    boolean isSatisfiedBy(String value);

    @StringRes
    int getErrorMessage();
}
