package com.tortevo.mobile.core.usecases.observable;

/**
 * Receives a use case's result on the main thread; each use case calls the pair it names.
 */
public interface UseCaseObserver<T> {

    default void onData(T data) {
    }

    default void onError(Throwable throwable) {
    }

    default void onPrivacySuccess(T data) {
    }

    default void onPrivacyError(Throwable throwable) {
    }

    default void onPublicSuccess(T data) {
    }

    default void onPublicError(Throwable throwable) {
    }
}
