package com.fendatix.dk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AccountApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.wxapi.PasswordHasher;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Starts the stub server once and points the app's server URLs at it (system property dk.server).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("dk.server", "http://127.0.0.1:" + server.getPort());
        }
    }

    /** Runs the main looper until the condition holds: the app's calls run on RxJava's io threads. */
    public static void waitFor(BooleanSupplier condition) {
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
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
