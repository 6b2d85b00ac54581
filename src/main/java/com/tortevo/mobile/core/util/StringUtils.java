/*
 * Null counts as empty, but whitespace-only text does not.
 */
package com.tortevo.mobile.core.util;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
