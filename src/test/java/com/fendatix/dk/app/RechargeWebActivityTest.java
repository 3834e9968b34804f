/*
 * Checks that RechargeWebActivity, opened by a signed-in member with a page on the stub server,
 * loads exactly that URL and does not catch it in its URL check. It also checks that its script
 * bridge at index 0 starts UserMoneyActivity.
 */
package com.fendatix.dk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.old.UserMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RechargeWebActivityTest extends AppTestBase {

    @Test
    public void bankPageLoadsFromTheServerAndItsBridgeOpensTheWallet() {
        signIn("13800000001", "abc123");
        String page = server.getBaseUrl() + "popup/price_2.html";
        RechargeWebActivity activity = Robolectric.buildActivity(RechargeWebActivity.class,
                RechargeWebActivity.createIntent("充值", page, "cmb.notice.do", 0)).setup().get();
        assertEquals(page, BaseWebActivityTest.web(activity).getLastLoadedUrl());
        assertFalse(activity.shouldInterceptUrl(page));
        // bridgeOpens is shared with BaseWebActivityTest, so the recharge screen's bridge is
        // checked the same way as the base web screen's.
        BaseWebActivityTest.bridgeOpens(activity, 0, UserMoneyActivity.class);
    }
}
