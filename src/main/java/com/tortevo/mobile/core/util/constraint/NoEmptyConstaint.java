/*
 * Fails values that are null, empty or only whitespace, and reports the field-required message.
 */
package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.TextUtils;

public class NoEmptyConstaint implements Constraint {

    @Override
    public boolean isSatisfiedBy(String value) {
        // The value is trimmed first, so "  " fails.
        return !TextUtils.isEmpty(value == null ? null : value.trim());
    }

    @Override
    public int getErrorMessage() {
        return R.string.validator_field_required;
    }
}
