/*
 * Follows an incoming push message from storage, through the posted system notification, to the
 * preview screen and its button. It also checks that the notification DAO filters by the signed-in
 * user. Each test starts signed in as the same stub user with features loaded, because the preview
 * button's destination depends on feature state. NotificationUtils stores and posts messages,
 * NotificationsDAO reads them back for the current credentials, and NotificationPreviewActivity
 * with its convert adapter decides the message and button that are shown.
 */
package com.tortevo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.NotificationUtils;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity;
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments;
import com.tortevo.mobile.notification_preview.ui.adapter.NotificationPreviewConvertAdapter;
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.tasks.LoadNotificationsTask;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public TestBackend backend = new TestBackend();
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationManager manager;

    @Before
    public void signIn() throws Exception {
        backend.signIn("X100", "1111");
        TortevoApplication.getComponent().features().loadFeatures();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushMessageIsStoredPostedAndOpensItsPreview() {
        // A nonzero last-run time is planted so the check below can show that saving a message
        // resets the load task's timestamp to 0.
        TasksExecutor.setTaskLastExecutionTime(app, LoadNotificationsTask.class, 5);
        NotificationUtils.saveAndShowNotification(app, "n1", "Hi", "advancedWorkouts", "Title", "1700000000000");
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The posted title is the app's name rather than the passed title, and a single message
        // carries no subtext.
        assertEquals("Tortevo Fitness", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hi", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNull(shown.extras.get(Notification.EXTRA_SUB_TEXT));
        assertEquals(0, TasksExecutor.getTaskLastExecutionTime(app, LoadNotificationsTask.class));

        // After a second message, the first posted notification carries a count subtext, and the
        // DAO reports both messages as unread.
        NotificationUtils.saveAndShowNotification(app, "n2", "Again", null, "Title", "1700000001000");
        shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("2 new messages", shown.extras.getString(Notification.EXTRA_SUB_TEXT));
        assertEquals(2, new NotificationsDAO(app, "Title").getUnread().size());

        // The saved intent behind the notification opens the preview on the latest message. Its
        // null target gives the generic button label.
        Intent open = shadowOf(shown.contentIntent).getSavedIntents()[0];
        Activity preview = Robolectric.buildActivity(NotificationPreviewActivity.class, open).setup().get();
        assertEquals("Again", ((TextView) preview.findViewById(R.id.tv_notification_message)).getText().toString());
        assertEquals("Go to the app", ((TextView) preview.findViewById(R.id.btn_go_to_app_from_notification_preview_screen)).getText().toString());

        NotificationUtils.cancelUnreadNotification(app);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // After cancelling, a message with the rateClubVisit target and a null time posts nothing.
        NotificationUtils.saveAndShowNotification(app, "n3", "Rate us", "rateClubVisit", "Title", null);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void unreadMessagesAreTheSignedInUsers() {
        NotificationsDAO dao = new NotificationsDAO(app, "Title");
        dao.createForCurrentUserAndTime("n1", "Hi", null, "10", false);
        // The last argument is read as the processed time, so the string 10 gives 10.
        assertEquals(10, dao.get("n1", "Title").getProcessedAt());
        // Switching the credentials to another user hides the first user's unread message.
        TortevoApplication.getComponent().exerciser().setCredentials(new UserCredentials("u-2", "t"));
        assertTrue(dao.getUnread().isEmpty());
        // An icon name maps to a path under the current base URL in the mdpi folder with a png
        // suffix, and an empty name gives null.
        assertEquals(TortevoUrl.getBase() + "/img/notificationCenterIcons/mdpi/abc.png", NotificationUtils.getNotificationIconPath("abc", app));
        assertNull(NotificationUtils.getNotificationIconPath("", app));
    }

    /**
     * Builds a preview for one target, taps its button and returns the started intent. The
     * assertion shows that every tap also finishes the preview.
     */
    private Intent clickPreviewButton(String target) {
        Activity preview = Robolectric.buildActivity(NotificationPreviewActivity.class, NotificationPreviewActivity.createIntent(app,
                new NotificationPreviewArguments("n1", "Title", target, "Hi", 0, false))).setup().get();
        preview.findViewById(R.id.btn_go_to_app_from_notification_preview_screen).performClick();
        assertTrue(preview.isFinishing());
        return shadowOf(preview).getNextStartedActivity();
    }

    @Test
    public void thePreviewButtonGoesWhereThePresenterSays() {
        ShadowLog.clear();
        assertEquals(AdvancedWorkoutsListActivity.class.getName(), clickPreviewButton("advancedWorkouts").getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.equals("event Notification action=Advanced Workouts label=Nearby value=false")));
        // Challenges is locked for this user, so the button leads to the locked message instead of
        // the feature.
        assertEquals(R.string.feature_locked_message, clickPreviewButton("challenges").getIntExtra("EXTRA_MESSAGE", 0));
        // A null target falls back to the dashboard.
        assertEquals(DashboardActivity.class.getName(), clickPreviewButton(null).getComponent().getClassName());
    }

    @Test
    public void theAdapterTitlesTheButtonByTarget() {
        // The adapter runs with no activity, only mapping arguments to a view model.
        NotificationPreviewConvertAdapter adapter = new NotificationPreviewConvertAdapter(new NotificationPreviewView(), app);
        assertEquals("Go to Advanced Workouts", adapter.getViewModel(
                new NotificationPreviewArguments("n", null, "advancedWorkouts", "m", 0, false)).getButtonText());
        // An unknown target falls back to the News label, while notificationCenter gets the
        // generic label.
        assertEquals("Go to News", adapter.getViewModel(new NotificationPreviewArguments("n", null, "unknown", "m", 0, false)).getButtonText());
        assertEquals("Go to the app", adapter.getViewModel(new NotificationPreviewArguments("n", null, "notificationCenter", "m", 0, false)).getButtonText());
        // Null arguments still yield a view model, with an empty message.
        assertEquals("", adapter.getViewModel(null).getMessageText());
    }
}
