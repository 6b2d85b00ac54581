/*
 * Implements both locate-screen use cases on one backend client. Each method wraps a single API
 * call in runWithRx, which also takes the caller's observer and a provider of the current network
 * info, and returns its Subscription.
 */
package com.tortevo.mobile.locate_user.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import javax.inject.Provider

/**
 * Locates accounts and resets passwords through the backend, off the main thread.
 */
class AccountUseCase(
    private val exerciserApi: ExerciserApi,
    private val networkInfoProvider: Provider<NetworkInfo>
) : ILocateUseCase, IResetPasswordUseCase {

    /**
     * The email is passed on as given; the presenter has already validated it.
     */
    override fun locate(email: String, observer: UseCaseObserver<Boolean>): Subscription =
        runWithRx(observer, networkInfoProvider) { exerciserApi.locateAccount(email) }

    override fun resetPassword(email: String, observer: UseCaseObserver<Boolean>): Subscription =
        runWithRx(observer, networkInfoProvider) { exerciserApi.resetPassword(email) }
}
