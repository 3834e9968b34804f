/*
 * Opens a checkout straight from an amount and gives Alipay a result the app does not treat as
 * paid. The server must still record a payment of that amount, but it must stay unpaid, the
 * member's balance must be unchanged and no further screen may start. settle gives work on other
 * threads time to post back to the main looper before the final checks.
 */
package com.fendatix.dk.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import java.util.List;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;

import stubserver.StubData;

public class RechargeCheckoutActivityTest extends AppTestBase {

    /** Lets the answer reach the screen and its pay thread take the stand-in's answer. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anUnpaidAlipayOrderLeavesTheBalance() throws Exception {
        signIn("13800000002", "abc234");
        StubData.Member m = server.getData().getMember("13800000002");
        double money = m.money;
        RechargeCheckoutActivity checkout = UserMoneyActivityTest.open(RechargeCheckoutActivity.class,
                RechargeCheckoutActivity.newIntent(20.5f));
        // Counting payments first lets the wait below detect the one this tap creates.
        int before = server.getData().getPayments().size();
        PayTask.setNextResult("6001");
        checkout.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> server.getData().getPayments().size() > before);
        List<StubData.Payment> all = server.getData().getPayments();
        // The float 20.5f converts to exactly 20.5, so the recorded amount matches within 0.001.
        assertEquals(20.5, all.get(all.size() - 1).amount, 0.001);
        // settle runs before the paid check so that a late result cannot change the record after
        // the assertion.
        settle();
        assertFalse(all.get(all.size() - 1).paid);
        assertEquals(money, m.money, 0.001);
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }
}
