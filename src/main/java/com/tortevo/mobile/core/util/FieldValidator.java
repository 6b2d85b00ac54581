package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.constraint.Constraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks one field against its constraints; a custom message replaces a constraint's own.
 */
public class FieldValidator {

    private final List<Constraint> constraints = new ArrayList<>();
    private final Map<Class<? extends Constraint>, String> customErrorMessages = new HashMap<>();

    public FieldValidator addConstraint(Constraint constraint) {
        constraints.add(constraint);
        return this;
    }

    public FieldValidator addCustomErrorMessage(Class<? extends Constraint> constraintClass, String message) {
        customErrorMessages.put(constraintClass, message);
        return this;
    }

    /**
     * The message of the first constraint the value breaks, or null when it keeps them all.
     */
    @Nullable
    public String validate(Context context, String value) {
        for (Constraint constraint : constraints) {
            if (!constraint.isSatisfiedBy(value)) {
                String custom = customErrorMessages.get(constraint.getClass());
                return custom != null ? custom : context.getString(constraint.getErrorMessage());
            }
        }
        return null;
    }
}
