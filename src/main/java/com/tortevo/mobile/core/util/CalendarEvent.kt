/*
 * Pairs an event's identifier with the identifier of its calendar.
 */
package com.tortevo.mobile.core.util

data class CalendarEvent(val eventId: Long, val calendarId: Long)
