package com.tortevo.mobile.notificationcenter.model

/**
 * A push message as the notification center keeps it.
 */
data class Notification(val id: String,
                        val title: String?,
                        val message: String,
                        val target: String?,
                        val processedAt: Long,
                        val isNearby: Boolean,
                        val isRead: Boolean)
