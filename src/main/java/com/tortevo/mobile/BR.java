package com.tortevo.mobile;

/**
 * Ids of the variables the layouts bind.
 */
public class BR {
    public static final int _all = 0;
    public static final int actionsListener = 1;
    public static final int viewModel = 2;
}
