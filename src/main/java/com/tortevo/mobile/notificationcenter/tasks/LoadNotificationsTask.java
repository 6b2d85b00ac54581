package com.tortevo.mobile.notificationcenter.tasks;

/**
 * Loads the notification center's messages for its screen, which this slice does not hold;
 * clearing its last run makes the center load its count anew.
 */
public class LoadNotificationsTask {
}
