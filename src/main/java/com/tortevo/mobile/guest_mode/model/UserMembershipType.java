/*
 * Two kinds of user account, MEMBER or GUEST, with no data attached.
 */
package com.tortevo.mobile.guest_mode.model;

public enum UserMembershipType {
    MEMBER, GUEST
}
