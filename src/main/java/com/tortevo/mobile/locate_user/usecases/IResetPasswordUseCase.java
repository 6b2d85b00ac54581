package com.tortevo.mobile.locate_user.usecases;

import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public interface IResetPasswordUseCase {

    /**
     * Asks the backend to send a reset link to email; the observer gets onData on success.
     */
    Subscription resetPassword(String email, UseCaseObserver<Boolean> observer);
}
