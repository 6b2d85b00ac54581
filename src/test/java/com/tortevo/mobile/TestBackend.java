package com.tortevo.mobile;

import com.tortevo.backend.BackendStub;
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the backend stand-in on src/test/resources/backend.json, points the app at it, and runs
 * the app's Rx work on the calling thread so each test step completes before the next.
 */
public class TestBackend extends ExternalResource {

    public BackendStub stub;

    @Override
    protected void before() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        stub = new BackendStub("src/test/resources/backend.json");
        new BrandingConfigUseCase(RuntimeEnvironment.getApplication())
                .setDynamicConfigResource(new BrandingConfigUseCase.DynamicConfigResource(stub.getUrl()));
        TortevoApplication.getComponent().tortevoUrlUseCase().updateBaseUrl();
    }

    @Override
    protected void after() {
        stub.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Signs the member in through the app's client, as a finished sign-in leaves it.
     */
    public void signIn(String login, String password) throws Exception {
        TortevoApplication.getComponent().exerciser().login(login, password, "xid");
    }
}
