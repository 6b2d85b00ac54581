package com.tortevo.mobile.core.analytics

import android.content.Context
import com.tortevo.mobile.core.exception.TortevoException

/**
 * An event: its category, its action and named parameters, kept in the order they were added.
 */
class AnalyticsEvent(val category: String?, val action: String) {

    /**
     * Events the screens report by type.
     */
    enum class Type(private val category: String, private val action: String) {
        SIGN_IN_FORGOT_PASSCODE_PRESSED("Sign In", "Forgot Passcode Pressed"),
        SIGN_IN_FORGOT_PASSWORD_PRESSED("Sign In", "Forgot Password Pressed");

        fun toEvent() = AnalyticsEvent(category, action)
    }

    private val params = LinkedHashMap<String, String>()

    val paramsNames: List<String> get() = params.keys.toList()

    fun addParam(name: String, value: Any?) = apply { params[name] = value.toString() }

    /**
     * Adds the error's HTTP status and message as parameters.
     */
    fun addErrorParams(context: Context, e: TortevoException) =
        addParam("Error Code", e.tortevoError.status).addParam("Error", e.message)

    fun hasParams() = params.isNotEmpty()

    fun getParam(name: String) = params[name]
}
