/*
 * Holds the screen helpers that other wallet tests reuse, and tests the money wallet itself. The
 * wallet must show the server's balance and coupon and open the records, coupon wallet, recharge
 * and main screens. Its refund button must refuse a member with no refundable money, apply for a
 * refund through a confirmation dialog, and then open the detail of that open refund. The helpers
 * drain the main looper after taps, so any start posted by the click is visible before the next
 * intent is read.
 */
package com.fendatix.dk.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.bean.RefoundBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.sgcc.evs.ego.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class UserMoneyActivityTest extends AppTestBase {

    /**
     * setup drives create, start and resume, so the returned activity has its views inflated and
     * its first requests sent.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The animated amount once it has settled. */
    static String amount(Activity a) {
        waitFor(() -> a.findViewById(R.id.text_money).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return text(a, R.id.text_money);
    }

    /** Taps a view and returns the intent it starts for result 101. */
    static Intent clickForResult(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(101, next.requestCode);
        return next.intent;
    }

    /**
     * The first child of the title bar is taken as its back control. Returns the next started
     * intent, or null if none.
     */
    static Intent back(Activity a) {
        ((ViewGroup) a.findViewById(R.id.view_title)).getChildAt(0).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void walletShowsTheServersMoneyAndCouponAndOpensItsScreens() {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        UserMoneyActivity wallet = open(UserMoneyActivity.class, UserMoneyActivity.createIntent());
        // The amount is formatted to two decimals, so 88.5 shows as "88.50"; the coupon line adds
        // the yuan sign.
        assertEquals(String.format("%.2f", m.money), amount(wallet));
        assertEquals(String.format("%.2f元", m.coupon), text(wallet, R.id.subvalue));

        Intent records = clickForResult(wallet, R.id.money_view);
        assertEquals(ConsumerRecordListActivity.class.getName(), records.getComponent().getClassName());
        // A type of 0 selects money records.
        assertEquals(0, records.getIntExtra("type", -1));
        assertEquals(UserCouponActivity.class.getName(), clickForResult(wallet, R.id.tabview_coupon).getComponent().getClassName());
        assertEquals(RechargeActivity.class.getName(), clickForResult(wallet, R.id.btn_recharge).getComponent().getClassName());
        Intent main = back(wallet);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Back reopens the main screen on tab index 3 rather than just finishing.
        assertEquals(3, main.getIntExtra("tabIndex", -1));
    }

    @Test
    public void refundIsRefusedWithoutMoneyThenAppliedForAndThenShown() {
        signIn("13800000003", "abc345");
        UserMoneyActivity empty = open(UserMoneyActivity.class, UserMoneyActivity.createIntent());
        // Waiting for the amount first means the member data has loaded, so the refund tap decides
        // on real values.
        amount(empty);
        empty.findViewById(R.id.btn_refound).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的可退款余额不足，暂不能申请退款", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());

        String token = signIn("13800000002", "abc234");
        MemberApi api = ManagerFactory.getFactory().getManager(MemberApi.class);
        // Cancels any refund left open earlier, so the tap below must show the apply dialog rather
        // than a detail page. toBlocking waits for the server to finish before the screen loads.
        api.cancelRefund(token).toBlocking().first();
        long memberId = server.getData().getMember("13800000002").id;
        UserMoneyActivity wallet = open(UserMoneyActivity.class, UserMoneyActivity.createIntent());
        amount(wallet);
        wallet.findViewById(R.id.btn_refound).performClick();
        // The dialog appears only after the server answers, so the wait checks both that it is
        // showing and that it is the agreement dialog, identified by its agree button.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btn_agree) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        RefoundBean applied = nextStarted(wallet).getParcelableExtra("refound");
        assertEquals("退款申请提交成功", ShadowToast.getTextOfLatestToast());
        // The refund id passed to the detail screen must equal the open refund the server recorded
        // for this member.
        assertEquals(server.getData().getOpenRefund(memberId).refundId, applied.getRefundId());

        // An open refund opens its detail instead of the dialog.
        wallet.findViewById(R.id.btn_refound).performClick();
        RefoundBean shown = nextStarted(wallet).getParcelableExtra("refound");
        assertEquals(applied.getRefundId(), shown.getRefundId());
        // Cancelling again leaves the member without an open refund for other tests.
        api.cancelRefund(token).toBlocking().first();
    }
}
