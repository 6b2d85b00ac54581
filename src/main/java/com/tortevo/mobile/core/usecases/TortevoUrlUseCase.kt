/*
 * Chooses the server base URL and stores it in the global TortevoUrl base, then asks GcmHelper to
 * register the device if needed. updateBaseUrl tries the branding config's server URL first, then
 * a fixed URL, then BrandingConfigFactory, and keeps the first value that is not empty.
 */
package com.tortevo.mobile.core.usecases

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.dynamic_branding.BrandingConfigFactory
import com.tortevo.mobile.gcm.GcmHelper

class TortevoUrlUseCase(
    private val context: Context,
    private val brandingConfigUseCase: BrandingConfigUseCase
) : ITortevoUrlUseCase {

    /**
     * Backed by the global TortevoUrl base, so a write affects every caller of TortevoUrl.
     */
    override var urlBase: String
        get() = TortevoUrl.getBase()
        set(url) {
            TortevoUrl.setBase(url)
        }

    @SuppressLint("StringFormatInvalid")
    override fun updateBaseUrl() {
        // A null config, a null serverUrl or an empty string each fall through to the next source.
        urlBase = brandingConfigUseCase.dynamicConfigResource?.serverUrl?.takeIf { !TextUtils.isEmpty(it) }
            ?: "https://fitness-club.example".takeIf { !TextUtils.isEmpty(it) }
                    ?: BrandingConfigFactory.getDynamicServerUrl(context)
        // Registration is attempted on every update, after the new base has been stored.
        GcmHelper.registerDeviceIfNeeded()
    }
}
