/*
 * Checks under Robolectric that the activity the package manager names as the launcher opens on
 * the xID sign-in form. The form must show its titles and forgot link, and both input fields must
 * be visible.
 */
package com.tortevo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheXidSignInForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent's component holds only a class name, so the class is loaded by
        // reflection with an unchecked cast, which the method's suppression covers.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());

        // setup() moves the activity through its lifecycle to a visible state, so the views are
        // attached and isShown can pass.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals("xID", text(activity, R.id.tv_login_title));
        assertEquals("Passcode", text(activity, R.id.tv_password_title));
        assertEquals("Forgot your passcode?", text(activity, R.id.tv_forgot_password));
        assertTrue(activity.findViewById(R.id.et_login).isShown());
        assertTrue(activity.findViewById(R.id.et_password).isShown());
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Each text lookup also asserts visibility, so a matching but hidden label still fails the
        // test.
        assertTrue(view.isShown());
        return ((TextView) view).getText().toString();
    }
}
