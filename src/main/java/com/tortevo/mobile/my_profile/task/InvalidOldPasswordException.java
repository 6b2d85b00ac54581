package com.tortevo.mobile.my_profile.task;

/**
 * The backend refused the change because the old password was wrong.
 */
public class InvalidOldPasswordException extends Exception {
}
