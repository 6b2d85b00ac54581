package com.tortevo.mobile.core.usecases;

/**
 * A running use case call that the caller can cancel.
 */
public interface Subscription {

    void unsubscribe();
}
