/*
 * Every public call opens a fresh helper and a writable database and closes it at the end of that
 * call. Rows are tagged with the signed-in user's uuid, read from the current credentials. Stored
 * rows carry no title, so each Notification built gets the title the DAO was created with. The
 * first open runs the schema's statements, split at semicolons.
 */
package com.tortevo.mobile.notificationcenter.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The notification center's store: the signed-in user's push messages in SQLite. The schema
 * ships as the raw resource notification_center_schema.
 */
public class NotificationsDAO {

    private static final String DATABASE = "notification_center.db";
    /**
     * query reads the cursor by position, so this order must match the getString and getInt
     * indexes used there.
     */
    private static final String[] COLUMNS = {"id", "message", "target", "processed_at", "is_nearby", "is_read"};

    private final Context context;
    /**
     * Rows have no title column, so every Notification this DAO returns gets this one.
     */
    private final String title;

    public NotificationsDAO(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    private SQLiteDatabase database() {
        // Each call makes a new helper; the caller closes the returned database.
        return new Helper(context).getWritableDatabase();
    }

    private static String currentUser() {
        UserCredentials credentials = TortevoApplication.getComponent().exerciser().getCredentials();
        // When nobody is signed in, rows are written and looked up under an empty user id.
        return credentials == null ? "" : credentials.getUuid();
    }

    /**
     * Stores an unread message of the signed-in user; processedAt is epoch milliseconds, now when
     * absent. Returns the stored message's id.
     */
    public String createForCurrentUserAndTime(String uuid, String message, String target, String processedAt, boolean isNearby) {
        ContentValues values = new ContentValues();
        values.put("id", uuid);
        values.put("user_uuid", currentUser());
        values.put("message", message);
        values.put("target", target);
        // Any other text must be a whole number, or Long.parseLong throws NumberFormatException.
        // For example "1500000000000" is stored as that long.
        values.put("processed_at", processedAt == null || processedAt.isEmpty() ? System.currentTimeMillis() : Long.parseLong(processedAt));
        values.put("is_nearby", isNearby ? 1 : 0);
        values.put("is_read", 0);
        try (SQLiteDatabase db = database()) {
            // With CONFLICT_REPLACE, inserting an id that already exists replaces the whole row,
            // which marks it unread again.
            db.insertWithOnConflict("notifications", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        // Returns the id it was given, whether the row was new or replaced.
        return uuid;
    }

    public List<Notification> getUnread() {
        return query("user_uuid = ? AND is_read = 0", currentUser());
    }

    @Nullable
    public Notification get(String id, String title) {
        // Matches on id alone and takes the first row, or returns null when none matches.
        List<Notification> found = query("id = ?", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<Notification> query(String where, String... args) {
        List<Notification> notifications = new ArrayList<>();
        try (SQLiteDatabase db = database();
             Cursor cursor = db.query("notifications", COLUMNS, where, args, null, null, "processed_at DESC")) {
            while (cursor.moveToNext()) {
                // is_nearby and is_read are stored as 0 or 1; only 1 reads as true.
                notifications.add(new Notification(cursor.getString(0), title, cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getInt(4) == 1, cursor.getInt(5) == 1));
            }
        }
        return notifications;
    }

    private static class Helper extends SQLiteOpenHelper {

        private final Context context;

        Helper(Context context) {
            // The schema version is 1, so onUpgrade is never reached while it stays so.
            super(context, DATABASE, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try (InputStream in = context.getResources().openRawResource(R.raw.notification_center_schema);
                 Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter(";")) {
                while (scanner.hasNext()) {
                    String statement = scanner.next().trim();
                    // Skips blank pieces, such as the text after the final semicolon.
                    if (!statement.isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            } catch (IOException e) {
                // Closing the stream can throw IOException; it is rethrown unchecked, so the
                // database is not created.
                throw new IllegalStateException("Notification center schema not readable", e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
