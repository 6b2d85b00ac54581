package com.tortevo.mobile.locate_user.usecases;

import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public interface ILocateUseCase {

    /**
     * Asks the backend whether an account has this email; the observer gets true or false.
     */
    Subscription locate(String email, UseCaseObserver<Boolean> observer);
}
