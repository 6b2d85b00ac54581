package com.tortevo.mobile.login.usecases

import android.app.Activity
import android.net.NetworkInfo
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.task.TaskLauncher
import com.tortevo.mobile.core.ui.MessageActivity
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask
import com.tortevo.mobile.gcm.GcmHelper
import com.tortevo.mobile.login.di.LoginModule
import com.tortevo.mobile.login.model.LoginResult
import javax.inject.Provider

/**
 * The use cases the sign-in screen needs, in one place: the sign-in call, the last user, the
 * support settings and the signed-in state.
 */
class LoginUseCasesAggregator(
    private val activity: Activity,
    private val exerciserApi: ExerciserApi,
    private val appLevelDataUseCase: IAppLevelDataUseCase,
    private val featuresUseCase: FeaturesUseCase,
    private val networkInfoProvider: Provider<NetworkInfo>
) {

    /**
     * Signs in on a background thread; on success it loads the user's features, stores the profile,
     * fetches the brand's flags and registers the device. The observer gets the backend's answer on
     * the main thread.
     */
    fun login(login: String, password: String, flowType: Int, observer: UseCaseObserver<LoginResult>): Subscription {
        val flow = when {
            isStandard(flowType) -> "standard"
            flowType == LoginModule.TYPE_ABC -> "abc"
            else -> "xid"
        }
        return runWithRx(observer, networkInfoProvider) {
            val result = exerciserApi.login(login, password, flow)
            if (result.isSuccess) {
                featuresUseCase.loadFeatures()
                val app = TortevoApplication.getInstance()
                app.loadUserProfile()
                TaskLauncher.initTask(app, DynamicFeaturesTask(), false).launchSync()
                GcmHelper.registerDeviceIfNeeded()
            }
            result
        }
    }

    /**
     * Remembers who signed in, as the flow names its users: an email or user name for the
     * standard flow, an xID for the others.
     */
    fun saveLastUser(login: String, flowType: Int) {
        if (isStandard(flowType)) {
            appLevelDataUseCase.setLastUserNameStandard(login)
            if (login.contains("@")) {
                appLevelDataUseCase.setLastUserEmail(login)
            }
        } else {
            appLevelDataUseCase.setLastUserXId(login)
        }
    }

    val lastUserEmail: String?
        get() = appLevelDataUseCase.lastUserEmail

    val supportEmail: String
        get() = activity.getString(R.string.support_email)

    val isSignInEmailFailureEnabled: Boolean
        get() = activity.resources.getBoolean(R.bool.sign_in_email_failure_enabled)

    /**
     * Opens the home club search; with required the user can't go on without a home club, with
     * finishLogin the sign-in screen closes.
     */
    fun findHomeClub(required: Boolean, finishLogin: Boolean) {
        activity.startActivity(MessageActivity.createIntent(activity, R.string.find_home_club_title,
            if (required) R.string.find_home_club_required_message else R.string.find_home_club_message))
        if (finishLogin) {
            activity.finish()
        }
    }

    fun setNotAuthenticated() {
        exerciserApi.credentials = null
    }

    private fun isStandard(flowType: Int) =
        flowType == LoginModule.TYPE_STANDARD || flowType == LoginModule.TYPE_STANDARD_MIGRATION
}
