/*
 * Exposes the last user's email, standard user name and XId as properties backed by
 * PreferenceUtils. Each getter reads on every access and each setter writes straight through. No
 * state is cached here, so the values always match what the preferences currently hold.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import com.tortevo.mobile.core.util.PreferenceUtils

class AppLevelDataUseCase(private val context: Context) : IAppLevelDataUseCase {


    override val lastUserEmail: String?
        get() = PreferenceUtils.getLastUserEmail(context)

    override fun setLastUserEmail(email: String) {
        PreferenceUtils.setLastUserEmail(context, email)
    }

    override val lastUserNameStandard: String?
        get() = PreferenceUtils.getLastUserNameStandard(context)

    override fun setLastUserNameStandard(userNameStandard: String) {
        PreferenceUtils.setLastUserNameStandard(context, userNameStandard)
    }

    override val lastUserXId: String?
        get() = PreferenceUtils.getLastUserXId(context)

    override fun setLastUserXId(xId: String) {
        PreferenceUtils.setLastUserXId(context, xId)
    }

}
