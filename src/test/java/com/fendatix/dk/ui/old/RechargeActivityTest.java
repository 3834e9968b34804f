/*
 * Drives the recharge screen for a signed-in member against the stub server. A submitted amount
 * must open the checkout screen, and a paid Alipay result there must raise the member's stored
 * balance, record a paid payment and open the wallet showing the new total. Empty, non-numeric and
 * negative amounts must start nothing and show the refusal toast. The tests rely on signIn, server
 * and nextStarted from AppTestBase, and on the screen helpers in UserMoneyActivityTest.
 */
package com.fendatix.dk.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class RechargeActivityTest extends AppTestBase {

    /**
     * Types the amount, taps submit and drains the main looper so any toast or start posted by the
     * click has run. Returns the next started intent, or null when the screen refused the amount.
     */
    static Intent submit(RechargeActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.edit_amount)).setText(amount);
        activity.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anAmountGoesToCheckoutWhoseAlipayPaymentRaisesTheBalance() {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        double money = m.money;
        // The balance is read before anything else so the later check compares against the value
        // at sign-in; m is the live record that the server updates, so it shows the change without
        // a new lookup.
        RechargeActivity recharge = UserMoneyActivityTest.open(RechargeActivity.class, RechargeActivity.newIntent());
        Intent next = submit(recharge, "50");
        assertEquals(RechargeCheckoutActivity.class.getName(), next.getComponent().getClassName());

        RechargeCheckoutActivity checkout = UserMoneyActivityTest.open(RechargeCheckoutActivity.class, next);
        assertEquals("50.00元", UserMoneyActivityTest.text(checkout, R.id.txt_item_total_fee));
        // Set before the tap, because the pay step reads the result when it runs.
        PayTask.setNextResult("9000");
        checkout.findViewById(R.id.btn_submit).performClick();
        Intent wallet = nextStarted(checkout);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // If money was 120.0 before, a paid 50 must leave 170.0; the 0.001 delta absorbs double
        // rounding.
        assertEquals(money + 50, m.money, 0.001);
        assertTrue(server.getData().getPayments().get(server.getData().getPayments().size() - 1).paid);
        UserMoneyActivity shown = UserMoneyActivityTest.open(UserMoneyActivity.class, wallet);
        assertEquals(String.format("%.2f", money + 50), UserMoneyActivityTest.amount(shown));
    }

    @Test
    public void emptyOrNonNumericAmountsAreRefused() {
        signIn("13800000001", "abc123");
        RechargeActivity recharge = UserMoneyActivityTest.open(RechargeActivity.class, RechargeActivity.newIntent());
        // The same activity is reused for every input, so each pass also shows that a refusal
        // leaves the screen ready for another try.
        for (String amount : new String[] {"", "abc", "-5"}) {
            assertNull(submit(recharge, amount));
            assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        }
    }
}
