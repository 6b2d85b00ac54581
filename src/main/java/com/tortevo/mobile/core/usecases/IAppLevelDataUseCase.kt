/*
 * Contract for reading and writing remembered details of the last user: email, standard name and
 * XId. Any value read may be null.
 */
package com.tortevo.mobile.core.usecases

interface IAppLevelDataUseCase {

    val lastUserEmail: String?

    fun setLastUserEmail(email: String)

    val lastUserNameStandard: String?

    fun setLastUserNameStandard(userNameStandard: String)

    val lastUserXId: String?

    fun setLastUserXId(xId: String)
}
