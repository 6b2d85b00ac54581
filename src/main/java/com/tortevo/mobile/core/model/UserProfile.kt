package com.tortevo.mobile.core.model

/**
 * The signed-in user's profile as the backend gives it.
 */
data class UserProfile(val uuid: String? = null,
                       val email: String? = null,
                       val firstName: String? = null,
                       val lastName: String? = null,
                       var privacy: String? = null,
                       val homeClubTimezone: String? = null)

/**
 * The signed-in user's id and the token the backend gave at sign-in.
 */
data class UserCredentials(val uuid: String, val token: String)
