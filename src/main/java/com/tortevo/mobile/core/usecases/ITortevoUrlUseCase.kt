/*
 * Exposes a settable base URL and a call that updates it.
 */
package com.tortevo.mobile.core.usecases

interface ITortevoUrlUseCase {

    var urlBase: String

    fun updateBaseUrl()
}
