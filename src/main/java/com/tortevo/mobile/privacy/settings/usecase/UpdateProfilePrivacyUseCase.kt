/*
 * Sets the user profile's privacy to private or public. The server call comes first, and the local
 * profile is written only when that call reports success. Both methods wrap this work in a Single
 * that runs on the io scheduler and delivers on the Android main thread. Each reports to its own
 * pair of observer callbacks and returns the result as an RxSubscription.
 */
package com.tortevo.mobile.privacy.settings.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.checkIfOnline
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Provider

class UpdateProfilePrivacyUseCase constructor(
    private val exerciserApi: ExerciserApi,
    private val profileRepository: IUserProfileRepository,
    private val networkInfoProvider: Provider<NetworkInfo>
) : IUpdateProfilePrivacyUseCase {

    override fun updatePrivacyToPrivate(observer: UseCaseObserver<UserProfile>): Subscription {
        return RxSubscription(Single.fromCallable {
            // The profile is read before the API call. If getProfile returns null, the safe calls
            // below skip the assignment, and the null is still passed to saveProfile and emitted.
            val profile = profileRepository.getProfile()
            val isSuccess = exerciserApi.updateProfileToPrivate()

            // If the server reports failure, nothing is saved, and onPrivacyError fires.
            if (isSuccess) {
                profile?.privacy = "Private"
                profileRepository.saveProfile(profile)
            } else {
                // Throwing inside fromCallable turns into the Single's error signal, so this
                // exception reaches the error callback.
                throw IllegalStateException("The server refused the privacy change")
            }

            // The emitted value is the profile object with its privacy field already changed.
            profile
        }.checkIfOnline(networkInfoProvider)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { observer.onPrivacySuccess(it) },
                { observer.onPrivacyError(it) }))
    }

    /**
     * Same flow as the private path, but it reports through onPublicSuccess and onPublicError.
     */
    override fun updatePrivacyToPublic(observer: UseCaseObserver<UserProfile>): Subscription {
        return RxSubscription(Single.fromCallable {
            val profile = profileRepository.getProfile()
            val isSuccess = exerciserApi.updateProfileToPublic()

            // A false result saves nothing and ends in onPublicError.
            if (isSuccess) {
                profile?.privacy = "Public"
                profileRepository.saveProfile(profile)
            } else {
                throw IllegalStateException("The server refused the privacy change")
            }

            profile
        }.checkIfOnline(networkInfoProvider)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { observer.onPublicSuccess(it) },
                { observer.onPublicError(it) }))
    }
}
