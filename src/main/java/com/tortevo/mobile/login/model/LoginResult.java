package com.tortevo.mobile.login.model;

/**
 * The backend's answer to a sign-in: a status, a message for the user, and on success the
 * user's id and token.
 */
public class LoginResult {

    public static final String SUCCESS = "success";
    public static final String NO_SUCH_USER = "noSuchUser";
    public static final String MIGRATION_NEEDED = "migrationNeeded";
    public static final String NEED_MEMBER_ID = "needMemberId";
    public static final String MEMBER_ID_EXPIRED = "memberIdExpired";
    public static final String HOME_CLUB_REQUIRED = "homeClubRequired";

    private String status;
    private String message;
    private String uuid;
    private String token;

    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUuid() {
        return uuid;
    }

    public String getToken() {
        return token;
    }

    public static class Request {
        final String login;
        final String password;
        final String flow;

        public Request(String login, String password, String flow) {
            this.login = login;
            this.password = password;
            this.flow = flow;
        }
    }
}
