package com.tortevo.mobile.core.exception

/**
 * A backend call that failed: the HTTP status and the body the backend answered with.
 */
class TortevoException(val tortevoError: TortevoError) : Exception("HTTP ${tortevoError.status}: ${tortevoError.body}") {

    data class TortevoError(val status: Int, val body: String)
}
