package com.tortevo.mobile.notification_preview.ui.view

/**
 * Declares no methods. The presenter is typed against it.
 */
interface INotificationPreviewView

/**
 * Declares no methods. The activity, which holds the toolbar, implements it.
 */
interface INotificationPreviewToolbarView
