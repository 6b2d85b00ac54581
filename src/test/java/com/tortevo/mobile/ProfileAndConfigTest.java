/*
 * Checks profile updates, privacy changes, brand feature flags, base URL selection, analytics
 * output and one view extension, mostly through the application component against the test backend
 * rule. Tasks run synchronously through TaskLauncher, so their effects can be asserted right after
 * the call. Use cases report through UseCaseObserver callbacks, which are collected into a list in
 * call order. Backend failures come from closing the stub, from removing the network, or from
 * pointing the base URL at a local server that answers every API call with false.
 */
package com.tortevo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.extensions.ViewExtentionsKt;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments;
import com.tortevo.mobile.my_profile.task.InvalidOldPasswordException;
import com.tortevo.mobile.my_profile.task.NewPasswordMatchesOldPasswordException;
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndConfigTest {

    @Rule
    public TestBackend backend = new TestBackend();
    /**
     * The Robolectric application is cast to the app class so loadUserProfile can be called on it.
     */
    private final TortevoApplication app = (TortevoApplication) RuntimeEnvironment.getApplication();

    private void update(String oldPassword, String newPassword) throws Exception {
        // Runs the update synchronously with a fixed email and fixed names. Only the two passwords
        // vary between calls.
        TaskLauncher.initTask(app, new UpdateUserProfileTaskV2(
                new UpdateProfileTaskArguments("new@example.com", "Ann", "Lee", oldPassword, newPassword)), true).launchSync();
    }

    private static List<String> analyticsLog() {
        // Copies just the message text of each analytics log line, in order, so whole lines can be
        // compared.
        List<String> lines = new ArrayList<>();
        ShadowLog.getLogsForTag("FirebaseAnalytics").forEach(l -> lines.add(l.msg));
        return lines;
    }

    @Test
    public void aProfileUpdateIsSavedAndRefreshesTheStoredLogin() throws Exception {
        backend.signIn("X100", "1111");
        // Plants a nonzero last-run time so the update can be shown to reset the feature task's
        // timestamp to 0.
        TasksExecutor.setTaskLastExecutionTime(app, DynamicFeaturesTask.class, 5);
        update(null, null);

        // One update writes the email to the backend user and to both stored login names, and
        // switches off the membership matching check.
        assertEquals("new@example.com", backend.stub.userWhere("uuid", "u-1").get("email").getAsString());
        assertEquals("new@example.com", PreferenceUtils.getLastUserEmail(app));
        assertEquals("new@example.com", PreferenceUtils.getLastUserNameStandard(app));
        assertFalse(new MembershipMatchingUseCase(app).shouldCheckMatching());
        assertEquals(0, TasksExecutor.getTaskLastExecutionTime(app, DynamicFeaturesTask.class));
    }

    @Test
    public void backendPasswordErrorsBecomeTheirExceptions() throws Exception {
        backend.signIn("X100", "1111");
        ShadowLog.clear();
        try {
            // A wrong old passcode becomes InvalidOldPasswordException and is tracked as a
            // not-saved event with error code 400.
            update("bad", "2222");
            fail();
        } catch (InvalidOldPasswordException expected) {
            assertTrue(analyticsLog().contains("event My Profile action=Changes Not Saved label=Error Code value=400"));
        }
        try {
            // Reusing the current passcode as the new one becomes
            // NewPasswordMatchesOldPasswordException.
            update("1111", "1111");
            fail();
        } catch (NewPasswordMatchesOldPasswordException expected) {
        }
    }

    @Test
    public void privacyIsSetOnTheBackendAndStoredAndOfflineFailsAsNoInternet() throws Exception {
        backend.signIn("X100", "1111");
        app.loadUserProfile();
        List<Object> told = new ArrayList<>();
        // updatePrivacyToPublic reports through the public callbacks, so this observer overrides
        // only those two.
        UseCaseObserver<UserProfile> observer = new UseCaseObserver<UserProfile>() {
            @Override
            public void onPublicSuccess(UserProfile profile) {
                told.add(profile.getPrivacy());
            }

            @Override
            public void onPublicError(Throwable throwable) {
                told.add(throwable);
            }
        };
        TortevoApplication.getComponent().updateProfilePrivacyUseCase().updatePrivacyToPublic(observer);
        // Reading the result straight after the call requires the use case to deliver
        // synchronously here.
        assertEquals("Public", told.get(0));
        assertEquals("Public", TortevoApplication.getComponent().userProfileRepository().getProfile().getPrivacy());
        assertEquals("Public", backend.stub.userWhere("uuid", "u-1").get("privacy").getAsString());

        // With no active network and the stub closed, the failure arrives as NoInternetException.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        backend.stub.close();
        TortevoApplication.getComponent().updateProfilePrivacyUseCase().updatePrivacyToPublic(observer);
        assertTrue(told.get(1) instanceof NoInternetException);
    }

    @Test
    public void privacyRefusedByTheBackendFailsAndLeavesTheStoredProfile() throws Exception {
        backend.signIn("X100", "1111");
        app.loadUserProfile();
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/api/", exchange -> {
            // Every API path answers 200 with a body of false. The length 5 is the byte count of
            // that body.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("false".getBytes());
            exchange.close();
        });
        refusing.start();
        TortevoUrl.setBase("http://127.0.0.1:" + refusing.getAddress().getPort());
        List<Object> told = new ArrayList<>();
        UseCaseObserver<UserProfile> observer = new UseCaseObserver<UserProfile>() {
            @Override
            public void onPrivacySuccess(UserProfile profile) {
                told.add(profile);
            }

            @Override
            public void onPrivacyError(Throwable throwable) {
                told.add(throwable);
            }

            @Override
            public void onPublicSuccess(UserProfile profile) {
                told.add(profile);
            }

            @Override
            public void onPublicError(Throwable throwable) {
                told.add(throwable);
            }
        };
        try {
            TortevoApplication.getComponent().updateProfilePrivacyUseCase().updatePrivacyToPrivate(observer);
            TortevoApplication.getComponent().updateProfilePrivacyUseCase().updatePrivacyToPublic(observer);
        } finally {
            // Stopping in finally keeps the server from staying up if a call throws.
            refusing.stop(0);
        }
        // Both the private and the public change fail with IllegalStateException, and the stored
        // privacy keeps its previous value, Private.
        assertTrue(told.get(0) instanceof IllegalStateException);
        assertTrue(told.get(1) instanceof IllegalStateException);
        assertEquals("Private", TortevoApplication.getComponent().userProfileRepository().getProfile().getPrivacy());
    }

    @Test
    public void brandFeatureFlagsAreFetchedWithDefaultsForAbsentKeys() throws Exception {
        // Runs the fetch directly with no sign-in, then reads the configs back from storage.
        new DynamicFeaturesTask().execute(app);
        BrandFeatureConfigs configs = DynamicFeaturesTask.getStoredConfigs(app);
        assertTrue(configs.trialPass().enabled());
        assertFalse(configs.signInWeb().enabled());
        // The component exposes the same standardized flow config that was stored.
        assertEquals(configs.standardized(), TortevoApplication.getComponent().standardizedFlowConfig());
        // parse skips unknown top-level keys and extra fields inside a known entry, and the
        // joinNowWelcome key feeds joinNow.
        assertTrue(DynamicFeaturesTask.parse("{\"unknown\":1,\"joinNowWelcome\":{\"enabled\":true,\"x\":2}}").joinNow().enabled());
    }

    @Test
    public void theBaseUrlComesFromTheBrandingConfigAndTheDeviceRegistersOncePerUrl() throws Exception {
        // Before any update, the base URL is the stub's.
        assertEquals(backend.stub.getUrl(), TortevoUrl.getBase());
        backend.signIn("X100", "1111");
        TortevoApplication.getComponent().tortevoUrlUseCase().updateBaseUrl();
        TortevoApplication.getComponent().tortevoUrlUseCase().updateBaseUrl();
        // The sign-in and two updates with an unchanged URL together record just one device.
        assertEquals(1, backend.stub.recorded("devices").size());

        // With an empty dynamic config resource and no credentials, the update falls back to a
        // fixed branded base URL.
        new BrandingConfigUseCase(app).setDynamicConfigResource(new BrandingConfigUseCase.DynamicConfigResource(""));
        TortevoApplication.getComponent().exerciser().setCredentials(null);
        TortevoApplication.getComponent().tortevoUrlUseCase().updateBaseUrl();
        assertEquals("https://fitness-club.example", TortevoUrl.getBase());
    }

    @Test
    public void analyticsGetsEventsWithTheirFirstParameterAndMappedDimensions() {
        AnalyticsTracker tracker = TortevoApplication.getComponent().analyticsTracker();
        ShadowLog.clear();
        // A null category becomes ga_event, and only the first parameter is sent, as label and
        // value.
        tracker.trackEvent(new AnalyticsEvent(null, "Opened").addParam("a", 1).addParam("b", 2));
        // Setting the user UUID dimension logs both a user property and the user id.
        tracker.setGlobalCustomDimension(AnalyticsTracker.CustomDimension.USER_UUID, "u-9");
        assertEquals(List.of("event ga_event action=Opened label=a value=1", "userProperty USER_UUID=u-9", "userId u-9"), analyticsLog());

        // A second tracker built on the same app still brings the log to exactly four lines after
        // the next event, one more than the three above.
        new FirebaseAnalyticsTracker(app, true);
        tracker.trackEvent(new AnalyticsEvent("C", "A"));
        assertEquals(4, analyticsLog().size());
    }

    @Test
    public void doOnGlobalLayoutRunsItsActionOnce() {
        View view = new View(app);
        int[] runs = {0};
        // The action returns Unit because it is a Kotlin function type called from Java.
        ViewExtentionsKt.doOnGlobalLayout(view, v -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        // Dispatching twice shows the action runs only on the first layout pass.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, runs[0]);
    }
}
