package com.tortevo.mobile.core.model;

/**
 * What a standard sign-in takes as the user name.
 */
public enum UserNameType {
    EMAIL, USERNAME
}
