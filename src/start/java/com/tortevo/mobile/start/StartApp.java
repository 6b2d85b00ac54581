/*
 * The backend is opened first and closed when the try block ends, after the screenshot is written.
 * Before any activity exists, the branding config is pointed at the backend's URL and the base URL
 * is updated. The launcher activity is then found through the package manager, not named in code.
 * The visible texts are printed depth first, and the decor view is drawn into a bitmap of its own
 * size.
 */
package com.tortevo.mobile.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.backend.BackendStub;
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its launcher does, in Robolectric, against the backend stand-in seeded from
 * -Dbackend.data; prints the texts the screen shows and writes it to -Dscreenshot as a PNG.
 * Not part of the test run: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // When no backend.data property is set, the demo data file is used.
        try (BackendStub backend = new BackendStub(System.getProperty("backend.data", "stubs/backend/demo-data.json"))) {
            Application app = RuntimeEnvironment.getApplication();
            // The branding config is changed and the base URL refreshed before the activity is
            // built.
            new BrandingConfigUseCase(app).setDynamicConfigResource(new BrandingConfigUseCase.DynamicConfigResource(backend.getUrl()));
            TortevoApplication.getComponent().tortevoUrlUseCase().updateBaseUrl();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // launch is null when the manifest declares no launcher activity. The cast from
            // Class.forName is the unchecked cast the annotation covers.
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup runs the activity through create, start, resume and visible, so the views are
            // laid out before they are read.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View root = activity.getWindow().getDecorView();

            System.out.println("Screen: " + launcher.getSimpleName() + " (backend " + backend.getUrl() + ")");
            printTexts(root);
            // The size comes from the laid-out decor view; a zero width or height makes
            // createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = System.getProperty("screenshot", "target/start-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        }
    }

    private static void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden container hides its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field with a hint prints the hint in parentheses. An empty field hinted
            // "Password" prints "(Password)"; with no hint it prints an empty line.
            String shown = text.getText().length() == 0 && text.getHint() != null ? "(" + text.getHint() + ")" : text.getText().toString();
            // EditText extends TextView, so input fields reach this branch too and are marked as
            // fields.
            System.out.println("  " + (view instanceof EditText ? "[field] " : "") + shown);
        }
        // A TextView is never a ViewGroup, so only containers are searched further.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
