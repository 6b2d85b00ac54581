package com.tortevo.mobile.core.presentation;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.FieldValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * A form's field validators by field name.
 */
public class ValuesFormValidator {

    private final Map<String, FieldValidator> validators = new HashMap<>();

    public ValuesFormValidator add(String field, FieldValidator validator) {
        validators.put(field, validator);
        return this;
    }

    /**
     * The message for the field's value, or null when it is valid or the field has no validator.
     */
    @Nullable
    public String validate(Context context, String field, String value) {
        FieldValidator validator = validators.get(field);
        return validator == null ? null : validator.validate(context, value);
    }
}
