package com.tortevo.mobile.core.usecases.observable;

/**
 * Handed to a CacheStrategy, which decides whether the cached data is to be dropped.
 */
public interface CacheCleaner {
}
