package com.tortevo.mobile.my_profile.model;

import java.util.Objects;

/**
 * The profile changes to save; a password changes only when both passwords are given.
 */
public class UpdateProfileTaskArguments {

    private final String email;
    private final String firstName;
    private final String lastName;
    private final String oldPassword;
    private final String newPassword;

    public UpdateProfileTaskArguments(String email, String firstName, String lastName, String oldPassword, String newPassword) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateProfileTaskArguments)) return false;
        UpdateProfileTaskArguments that = (UpdateProfileTaskArguments) o;
        return Objects.equals(email, that.email) && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName) && Objects.equals(oldPassword, that.oldPassword)
                && Objects.equals(newPassword, that.newPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, firstName, lastName, oldPassword, newPassword);
    }
}
