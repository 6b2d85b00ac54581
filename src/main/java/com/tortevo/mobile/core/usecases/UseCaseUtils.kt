/*
 * Helpers that run blocking use-case work through RxJava. runWithRx wraps the callable in a Single
 * and uses checkIfOnline to turn any failure into NoInternetException when the device is offline.
 * The work runs on the io scheduler, and onData or onError is delivered on the Android main
 * thread. The resulting disposable is returned wrapped as a Subscription.
 */
package com.tortevo.mobile.core.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.NetworkUtils
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

// Replaces any error with NoInternetException when the device is offline
fun <T> Single<T>.checkIfOnline(networkInfoProvider: Provider<NetworkInfo>): Single<T> = onErrorResumeNext(Function<Throwable, SingleSource<T>> {
    // Connectivity is checked when the error arrives, not when the work starts; errors that occur
    // while online pass through unchanged.
    if (NetworkUtils.isConnectedToNetwork(networkInfoProvider.get())) {
        Single.error(it)
    } else {
        Single.error(NoInternetException())
    }
})

fun <T : Any> runWithRx(
    observer: UseCaseObserver<T>,
    networkInfoProvider: Provider<NetworkInfo>,
    callable: () -> T
): Subscription {
    // fromCallable defers the call until subscription, so the callable runs on an io thread.
    val singleUseCase = Single.fromCallable { callable() }
    val disposable = singleUseCase
        .checkIfOnline(networkInfoProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer::onData, observer::onError)
    return RxSubscription(disposable)
}
