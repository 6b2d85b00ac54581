package com.tortevo.mobile.core.model;

/**
 * The signed-in user's profile as the backend gives it.
 */
public class UserProfile {

    private String uuid;
    private String email;
    private String firstName;
    private String lastName;
    private String privacy;
    private String homeClubTimezone;

    public String getUuid() {
        return uuid;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getHomeClubTimezone() {
        return homeClubTimezone;
    }
}
