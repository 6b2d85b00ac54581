package com.tortevo.mobile.my_profile.task;

/**
 * The backend refused a new password that equals the old one.
 */
public class NewPasswordMatchesOldPasswordException extends Exception {
}
