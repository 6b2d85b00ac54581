/*
 * A ready-made FieldValidator for required fields that rejects blank and whitespace-only input.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;

public class Validators {

    public static FieldValidator createNonEmpty() {
        return new FieldValidator().addConstraint(new NoEmptyConstaint());
    }
}
