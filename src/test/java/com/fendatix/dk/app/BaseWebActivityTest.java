/*
 * Tests BaseWebActivity: a URL on the stub server is loaded and its JsBridge reacts to result
 * pages, while plain HTML content is loaded directly with no bridge. web gives the WebView shadow
 * that both tests inspect, and bridgeOpens drives the bridge as a page script would.
 */
package com.fendatix.dk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.old.UserCouponActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class BaseWebActivityTest extends AppTestBase {

    static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.baseweb_webview));
    }

    /** The page's bridge: a result page with "respcod" opens the wallet of its type and closes. */
    static void bridgeOpens(Activity activity, int type, Class<?> wallet) {
        // The bridge is the object the activity registered under "JsBridge", so the test calls the
        // same instance the page script would.
        JsBridge bridge = (JsBridge) web(activity).getJavascriptInterface("JsBridge");
        // A page without respcod must leave the activity open and start nothing; only the second
        // page, with respcod=0000, finishes it.
        bridge.showHtmlSource("<html><body>pending</body></html>", type);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        bridge.showHtmlSource("<html><body>respcod=0000</body></html>", type);
        // Waits because the bridge's reaction comes through the main looper, not at once.
        waitFor(activity::isFinishing);
        assertEquals(wallet.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageLoadsFromTheServerAndItsBridgeReachesTheScreen() {
        signIn("13800000001", "abc123");
        String page = server.getBaseUrl().substring("http://".length()) + "popup/price_2.html";
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class,
                BaseWebActivity.createIntent("价格", page, null)).setup().get();
        assertEquals("http://" + page, web(activity).getLastLoadedUrl());
        // Type 1 must open UserCouponActivity.
        bridgeOpens(activity, 1, UserCouponActivity.class);
    }

    @Test
    public void contentWithoutUrlIsShownAsHtml() {
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class,
                BaseWebActivity.createIntent("帮助", null, "<p>帮助内容</p>")).setup().get();
        assertTrue(web(activity).getLastLoadDataWithBaseURL().data.contains("<p>帮助内容</p>"));
        // Showing plain content registers no JsBridge.
        assertNull(web(activity).getJavascriptInterface("JsBridge"));
    }
}
