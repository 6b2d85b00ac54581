/*
 * One boolean test that takes the CacheCleaner it is handed.
 */
package com.tortevo.mobile.core.usecases.observable;

public interface CacheStrategy {

    boolean check(CacheCleaner cacheCleaner);
}
