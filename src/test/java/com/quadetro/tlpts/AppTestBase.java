package com.quadetro.tlpts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.RetrofitManager;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;

import com.bumptech.glide.Glide;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Shared by the app's tests: one backend stand-in per test class, the app's settings pointed at it,
 * and helpers that run the main looper while a request is in flight (the test thread is the main thread).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.apiBase());
        System.setProperty("wx.oauth.base.url", server.wxBase());
        HttpLoader.removeHttpLoaderInstance();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        HttpLoader.removeHttpLoaderInstance();
    }

    @Before
    public void installProviders() {
        // Android creates the manifest's providers before the app's onCreate; Robolectric leaves it to the test
        Robolectric.setupContentProvider(PicassoProvider.class, "com.daltabex.tulunshe.com.squareup.picasso");
    }

    @After
    public void drainMainLooper() {
        // ButterKnife's click debounce is re-armed by a post to the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // a request still in flight answers on the main looper: let it land in this test, before Glide is torn down
        Dispatcher calls = ((OkHttpClient) RetrofitManager.getInstance().callFactory()).dispatcher();
        waitFor("the requests in flight", () -> calls.runningCallsCount() == 0);
        LockSupport.parkNanos(50_000_000L);
        shadowOf(Looper.getMainLooper()).idle();
        // Glide keeps the application of the test that first used it; each test has a new one
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds (10 s at most); its clock moves on with the pauses. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // the sandbox's clocks are Robolectric's: count real pauses instead
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            LockSupport.parkNanos(10_000_000L);
            done = condition.getAsBoolean();
        }
        assertTrue("timed out waiting for " + what, done);
    }

    /** Logs in as a user of the stand-in's seed the way the login screen stores it. */
    protected static void loginAs(String phone, String password) {
        SharedPreferenceUtil.putUserPreferences("token", "");
        AtyLogin login = Robolectric.buildActivity(AtyLogin.class).setup().get();
        type(login, R.id.et_account, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.tv_login).performClick();
        waitFor("login", () -> !SharedPreferenceUtil.getUserPreferences("token", "").isEmpty());
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started (null if none). */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
