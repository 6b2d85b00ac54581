package com.tortevo.mobile.core.exception;

/**
 * A call failed while the device had no network.
 */
public class NoInternetException extends Exception {
}
