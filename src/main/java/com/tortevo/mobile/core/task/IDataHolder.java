/*
 * Exposes the data an object holds through a single getter.
 */
package com.tortevo.mobile.core.task;

public interface IDataHolder<T> {

    T getData();
}
