/*
 * Tests the recharge form. Bad amounts are refused with a toast and create no payment. A valid
 * amount asks the stub server for a payment and hands it to the stubbed Alipay PayTask, whose next
 * result code decides the outcome. awaitPayment finds the new payment by waiting until the
 * server's list grows past the size noted before the submit.
 */
package com.fendatix.dk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubData;

public class RechargeNewActivityTest extends AppTestBase {

    private static RechargeNewActivity launch() {
        return Robolectric.buildActivity(RechargeNewActivity.class, RechargeNewActivity.newIntent()).setup().get();
    }

    private static void submit(RechargeNewActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.tv_number)).setText(amount);
        tap(activity.findViewById(R.id.btn_submit));
    }

    /** Waits for the order string the server issues for this submit. */
    private static StubData.Payment awaitPayment(int before) {
        // Assumes nothing else adds a payment in the meantime, so the newest entry is taken as
        // this submit's.
        waitFor(() -> server.getData().getPayments().size() > before);
        List<StubData.Payment> all = server.getData().getPayments();
        return all.get(all.size() - 1);
    }

    @Test
    public void emptyOrBadAmountsAreRefused() {
        signIn("13800000001", "abc123");
        RechargeNewActivity activity = launch();
        int before = server.getData().getPayments().size();
        submit(activity, "");
        toast("请输入金额");
        submit(activity, "abc");
        toast("请输入金额");
        // More than two decimals is refused with a different toast than an empty or non-numeric
        // amount.
        submit(activity, "12.345");
        toast("请输入正确金额");
        // Runs any queued main-thread work so that a late request would show up in the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.getData().getPayments().size());
    }

    @Test
    public void unpaidLeavesTheBalanceAndPaidRaisesIt() throws Exception {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        double money = m.money;
        RechargeNewActivity activity = launch();
        int before = server.getData().getPayments().size();
        // The stub PayTask answers 6001 for the next payment, which here has to leave the payment
        // unpaid.
        PayTask.setNextResult("6001");
        submit(activity, "50");
        StubData.Payment unpaid = awaitPayment(before);
        assertEquals(50.0, unpaid.amount, 0.001);
        // Sleeps and then drains the looper, giving a wrongly credited payment time to land before
        // the checks below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unpaid.paid);
        assertEquals(money, m.money, 0.001);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With 9000 the next payment counts as paid, so the balance has to rise by exactly the
        // amount.
        PayTask.setNextResult("9000");
        before = server.getData().getPayments().size();
        submit(activity, "30.5");
        StubData.Payment paid = awaitPayment(before);
        toast("充值成功");
        // For example, a balance of 100 becomes 130.5 after the 30.5 recharge.
        assertEquals(money + 30.5, m.money, 0.001);
        assertTrue(paid.paid);
        assertEquals(MyMoneyActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
