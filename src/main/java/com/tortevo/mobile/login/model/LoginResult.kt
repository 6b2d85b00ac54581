package com.tortevo.mobile.login.model

/**
 * The backend's answer to a sign-in: a status, a message for the user, and on success the
 * user's id and token.
 */
class LoginResult(val status: String = "", val message: String? = null, val uuid: String? = null, val token: String? = null) {

    val isSuccess get() = status == SUCCESS

    class Request(val login: String, val password: String, val flow: String)

    companion object {
        const val SUCCESS = "success"
        const val NO_SUCH_USER = "noSuchUser"
        const val MIGRATION_NEEDED = "migrationNeeded"
        const val NEED_MEMBER_ID = "needMemberId"
        const val MEMBER_ID_EXPIRED = "memberIdExpired"
        const val HOME_CLUB_REQUIRED = "homeClubRequired"
    }
}
