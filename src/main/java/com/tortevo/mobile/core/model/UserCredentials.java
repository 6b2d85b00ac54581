package com.tortevo.mobile.core.model;

/**
 * The signed-in user's id and the token the backend gave at sign-in.
 */
public class UserCredentials {

    private final String uuid;
    private final String token;

    public UserCredentials(String uuid, String token) {
        this.uuid = uuid;
        this.token = token;
    }

    public String getUuid() {
        return uuid;
    }

    public String getToken() {
        return token;
    }
}
