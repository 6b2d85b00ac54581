package com.tortevo.mobile.notificationcenter.model;

/**
 * A push message as the notification center keeps it.
 */
public class Notification {

    private final String id;
    private final String title;
    private final String message;
    private final String target;
    private final long processedAt;
    private final boolean isNearby;
    private final boolean read;

    public Notification(String id, String title, String message, String target, long processedAt, boolean isNearby, boolean read) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.target = target;
        this.processedAt = processedAt;
        this.isNearby = isNearby;
        this.read = read;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTarget() {
        return target;
    }

    public long getProcessedAt() {
        return processedAt;
    }

    public boolean isNearby() {
        return isNearby;
    }

    public boolean isRead() {
        return read;
    }
}
