/*
 * Wraps a plain function so it can be passed wherever a CacheStrategy is expected.
 */
package com.tortevo.mobile.my_profile.widget.egym_linking

import com.tortevo.mobile.core.usecases.observable.CacheCleaner
import com.tortevo.mobile.core.usecases.observable.CacheStrategy

internal class CacheStrategyAdapter(private val function: (CacheCleaner) -> Boolean): CacheStrategy {

    /**
     * Returns whatever the wrapped function returns for the given cleaner and keeps no state of
     * its own.
     */
    override fun check(cacheCleaner: CacheCleaner) = function.invoke(cacheCleaner)
}
