/*
 * Sends every request through call, which opens a connection to TortevoUrl's base plus the path,
 * adds the bearer token while credentials is set, writes any body as JSON, and reads the answer or
 * error stream as text. The typed members are thin wrappers that choose method, path, body and
 * result class, and most of them assert a non-null result. Within this class, login and
 * refreshToken are what set credentials, so the calls after them carry the token they store.
 */
package com.tortevo.mobile.core.client

import com.google.gson.Gson
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.withAttributes
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.FeatureState
import com.tortevo.mobile.login.model.LoginResult
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The backend client: JSON over HTTP to TortevoUrl's base, with the signed-in user's token.
 * A status of 400 or more becomes a TortevoException holding the backend's body.
 */
class ExerciserApi {

    /**
     * One Gson instance serves both request bodies and responses, so its configuration applies to
     * every call.
     */
    private val gson = Gson().newBuilder().withAttributes().create()
    /**
     * While this is null, requests go out without an Authorization header.
     */
    var credentials: UserCredentials? = null

    fun login(login: String, password: String, flow: String): LoginResult =
        call("POST", "/api/login", LoginResult.Request(login, password, flow), LoginResult::class.java)!!.also {
            // Credentials are stored only on a successful result; a success that lacks uuid or
            // token throws at the !! assertions.
            if (it.isSuccess) credentials = UserCredentials(it.uuid!!, it.token!!)
        }

    val userProfile: UserProfile get() = call("GET", "/api/profile", null, UserProfile::class.java)!!

    @Throws(IOException::class, TortevoException::class)
    fun updateUserProfile(arguments: UpdateProfileTaskArguments) {
        // Passing Void means the response body is read but never parsed.
        call("PUT", "/api/profile", arguments, Void::class.java)
    }

    fun updateProfileToPrivate() = updatePrivacy("Private")

    fun updateProfileToPublic() = updatePrivacy("Public")

    private fun updatePrivacy(privacy: String) =
        call("PUT", "/api/profile/privacy", mapOf("privacy" to privacy), Boolean::class.java)!!

    fun resetPassword(email: String) = call("POST", "/api/password/reset", mapOf("email" to email), Boolean::class.java)!!

    fun locateAccount(email: String) = call("POST", "/api/account/locate", mapOf("email" to email), Boolean::class.java)!!

    val features: Array<FeatureState> get() = call("GET", "/api/features", null, Array<FeatureState>::class.java)!!

    fun registerDevice(deviceId: String) {
        call("POST", "/api/devices", mapOf("deviceId" to deviceId), Void::class.java)
    }

    val advancedWorkoutsExercises: Array<AdvancedWorkoutsExercise>
        get() = call("GET", "/api/advanced-workouts/exercises", null, Array<AdvancedWorkoutsExercise>::class.java)!!

    val challenges: Array<Challenge> get() = call("GET", "/api/challenges", null, Array<Challenge>::class.java)!!

    /**
     * Gets a new token for the signed-in user, as after a change of user name or password.
     */
    @Throws(IOException::class, TortevoException::class)
    fun refreshToken() {
        // Needs credentials to be set, because the receiver is asserted before the request is
        // sent; only the token is replaced and the uuid is kept.
        credentials = credentials!!.copy(token = call("POST", "/api/token/refresh", null, LoginResult::class.java)!!.token!!)
    }

    val isMembershipMatched: Boolean get() = call("GET", "/api/membership/matching", null, Boolean::class.java)!!

    @Throws(IOException::class, TortevoException::class)
    fun <T> call(method: String, path: String, body: Any?, type: Class<T>): T? {
        val connection = URL(TortevoUrl.getBase() + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Accept", "application/json")
            credentials?.let { connection.setRequestProperty("Authorization", "Bearer " + it.token) }
            // Without a body no output stream is opened, so GET requests send nothing.
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
            }
            val status = connection.responseCode
            // Error responses carry their body on errorStream; either stream may be null, and then
            // the answer is an empty string.
            val answer = (if (status >= 400) connection.errorStream else connection.inputStream)
                ?.use { String(it.readBytes()) } ?: ""
            if (status >= 400) {
                // For example, a 401 with an error body becomes TortevoError(401, body), and the
                // finally block still closes the connection.
                throw TortevoException(TortevoException.TortevoError(status, answer))
            }
            @Suppress("UNCHECKED_CAST")
            return when (type) {
                Void::class.java -> null
                String::class.java -> answer as T
                else -> gson.fromJson(answer, type)
            }
        } finally {
            connection.disconnect()
        }
    }
}
