package com.tortevo.mobile.my_profile.model

/**
 * The profile changes to save; the password changes only when both passwords are given.
 */
data class UpdateProfileTaskArguments(val email: String?,
                                      val firstName: String?,
                                      val lastName: String?,
                                      val oldPassword: String? = null,
                                      val newPassword: String? = null)
