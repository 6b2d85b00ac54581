/*
 * Stores incoming push messages and shows them as one system notification that opens a preview
 * screen when tapped. The public saveAndShowNotification overloads fill in a default title and
 * flag, then all end in the full overload. That overload filters by target, saves the message
 * through NotificationsDAO, and passes the saved record and the unread count to showNotification.
 * Every notification uses one fixed ID, so each new post replaces the previous one, and
 * cancelUnreadNotification removes it. getNotificationIconPath is separate and only builds an icon
 * URL.
 */
package com.tortevo.mobile.core.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.dynamic_branding.BrandingBitmapFactory;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity;
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.tasks.LoadNotificationsTask;

public class NotificationUtils {

    /**
     * Shared by notify and cancel, so at most one notification from this class is on screen at a
     * time.
     */
    private static final int NOTIFICATION_ID = 1273;
    private static final String CHANNEL_ID = "tortevo_channel_id_1";
    /**
     * Used only when the channel is created on Android 8.0 (API 26) and later.
     */
    private static final int importance = NotificationManager.IMPORTANCE_DEFAULT;

    /**
     * Uses the brand name from the app component as the visible title and treats the message as
     * not nearby.
     */
    public static void saveAndShowNotification(Context context, String uuid, String message, String target, String title, String processedAt) {
        saveAndShowNotification(context, uuid, TortevoApplication.getComponent().brandConfig().brandName(), message, target, title, processedAt, false);
    }

    public static void saveAndShowNotification(Context context, String uuid, String message, String target, String title, String processedAt, boolean isNearby) {
        saveAndShowNotification(context, uuid, TortevoApplication.getComponent().brandConfig().brandName(), message, target, title, processedAt, isNearby);
    }

    /**
     * shortText becomes the notification title; the title argument is passed only to the DAO.
     */
    public static void saveAndShowNotification(Context context, String uuid, String shortText, String message, String target, String title, String processedAt, boolean isNearby) {
        // An empty or null target falls back to the notification center code, so the check and the
        // tap intent always get a non-null target.
        String realTarget = TextUtils.isEmpty(target) ? Features.NOTIFICATION_CENTER.getServerCode() : target;
        if (!shouldSaveAndShowNotification(context, realTarget, uuid)) {
            return;
        }

        NotificationsDAO dao = new NotificationsDAO(context, title);
        // The DAO stores the raw target, not realTarget, and returns the ID of the new record,
        // which is then used as the notification's uuid.
        String id = dao.createForCurrentUserAndTime(uuid, message, target, processedAt, isNearby);
        // The unread count is read after saving, so it includes the new message, and processedAt
        // comes from the stored record rather than the input string.
        showNotification(context, id, shortText, message, realTarget, dao.getUnread().size(), dao.get(id, title).getProcessedAt(), isNearby);

        // this should trigger notifications count updating in center
        TasksExecutor.clearTaskLastExecutionTimeLegacy(context, LoadNotificationsTask.class);
    }

    private static boolean shouldSaveAndShowNotification(@NonNull Context context, @NonNull String target, String uuid) {
       // Any target other than the rate-club-visit code passes, and the helper is consulted only
       // for that one code.
       return !target.equals(Features.RATE_CLUB_VISIT.getServerCode()) || processRateClubVisitNotification(context, uuid);
    }

    private static boolean processRateClubVisitNotification(@NonNull Context context, String uuid) {
        return false;
    }

    /**
     * count controls the subtext: it shows only when more than one message is unread, for example
     * 3 unread adds the multiple-messages text formatted with 3.
     */
    public static void showNotification(Context context, String uuid, String shortText, String message,
                                         String target, int count, long processedAt, boolean isNearby) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BrandingBitmapFactory.getNotificationLargeIcon(context))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(shortText)
                .setContentIntent(createContentIntent(context, uuid, shortText, target, message, processedAt, isNearby))
                .setContentText(message)
                .setSound(soundUri)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setAutoCancel(true);
        if (count > 1) {
            builder.setSubText(context.getString(R.string.notification_multiple_messages_text, count));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.android_general_notifications), importance);
            channel.setShowBadge(true);
            // Creating a channel with an ID that already exists does not add a second channel, so
            // running this on every post is harmless.
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void cancelUnreadNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    private static PendingIntent createContentIntent(Context context, String uuid, String shortText, String target, String message, long processedAt, boolean isNearby) {
        Intent openIntent = NotificationPreviewActivity.createIntent(context, new NotificationPreviewArguments(uuid, shortText, target, message, processedAt, isNearby));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // Adds the preview activity's declared parent activities below it, so Back from the
        // preview goes to those screens instead of leaving the app.
        stackBuilder.addNextIntentWithParentStack(openIntent);

        // Request code 0 is reused for every post, so FLAG_UPDATE_CURRENT replaces the extras of
        // the earlier pending intent, and FLAG_ONE_SHOT allows it to fire only once.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static String getNotificationIconPath(String iconHash, Context context) {
        // Returns null for a null or empty hash, so callers must handle a missing URL.
        if(TextUtils.isEmpty(iconHash)) {
            return null;
        }
        // For example, the hash "abc" and the DPI name "xhdpi" give the base URL followed by
        // /img/notificationCenterIcons/xhdpi/abc.png.
        return TortevoUrl.getBase() + "/img/notificationCenterIcons/" + UIUtils.getScreenDpiName(context) + "/" + iconHash + ".png";
    }
}
