/*
 * Serves as the base for Robolectric tests that run the app against a StubServer. The server
 * starts once, is kept in a static field and is reset for each test class; before each test
 * GlobalContext is pointed at that test's Application; after each test in-flight OkHttp calls and
 * the main looper are drained. The static helpers wait on async results by repeatedly idling the
 * paused main looper, since server calls finish on other threads and post back to it. signIn logs
 * in through the real API and stores the token and uid in GlobalContext.
 */
package com.fendatix.dk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.common.api.RetrofitFactory;
import com.fendatix.dk.api.AccountApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.wxapi.PasswordHasher;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Starts the stub server once and points the app's server URLs at it (system property dk.server).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    /**
     * Each test class starts from the seeded data. The server and its sessions stay: a call still on
     * its way from an earlier test must not be answered code "100", which signs the next test out.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            // Port 0 asks for any free port, which is then read back and published as dk.server.
            server = StubServer.start(0);
            System.setProperty("dk.server", "http://127.0.0.1:" + server.getPort());
        } else {
            server.reset();
        }
    }

    /**
     * GlobalContext keeps the first Application it sees; Robolectric makes a new one per test, so
     * the app's static handle is moved to this test's Application.
     */
    @Before
    public void useThisTestsApplication() throws Exception {
        // Reflection is needed because the field is private; passing null as the target works
        // because it is static.
        Field instance = GlobalContext.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Lets the test's server calls come back and posted work run before the next test: an answer
     * arriving later would reach the next test's session (e.g. a code "100" signing it out), and
     * ButterKnife's click debounce stays shut if its post is dropped.
     */
    @After
    public void awaitCalls() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) RetrofitFactory.getRetrofit().callFactory();
        // The dispatcher counts calls running on the Retrofit instance's OkHttp client; it is
        // polled while the looper idles, so callbacks posted back can run.
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        // A short pause after the count reaches zero gives work posted after the responses time to
        // reach the looper before the final idle.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the app's calls run on RxJava's io threads. */
    public static void waitFor(BooleanSupplier condition) {
        // 15 s overall timeout; the condition is checked after each idle, so work posted just
        // before it runs first.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The sleep gives background threads time to post, and an interrupt becomes a test
                // failure.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks and lets the posted work run (ButterKnife's debounce, the framework's messages). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock forward, for what the app posts with a delay. */
    public static void idle(long ms) {
        // idleFor moves the paused looper's clock forward and runs whatever falls due, so
        // idle(500) releases a postDelayed of 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for this toast: the framework posts its toasts through a handler. */
    public static void toast(String text) {
        // Only the latest toast is compared, so a matching toast followed by another one never
        // satisfies the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the next activity that this one starts. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep what it found; getNextStartedActivity consumes the
        // intent, so it is captured in the same call that tests it.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs in through the app's AccountApi and stores the session as LoginActivity does. */
    public static String signIn(String mobile, String password) {
        CommonResultBean result = ManagerFactory.getFactory().getManager(AccountApi.class)
                .login(mobile, PasswordHasher.hash(password)).toBlocking().first();
        String token = result.getData().get("access_token").toString();
        GlobalContext.getInstance().setToken(token);
        GlobalContext.getInstance().setUid(result.getData().get("id").toString());
        return token;
    }
}
