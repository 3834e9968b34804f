/*
 * Tests coupon purchase. The screen is reached from the cash wallet as in the app, shows the
 * offer, and scales the total with the count. Payment goes through the pay-way dialog that submit
 * shows. Alipay reports unpaid or paid according to PayTask's next result, WeChat must only
 * produce a pay result, and balance pays at once. A paid purchase raises the member's coupon on
 * the stub server, lowers the balance when paid from it, and opens the cash wallet.
 */
package com.fendatix.dk.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.mine.CashActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubData;

public class BuyCouponActivityTest extends AppTestBase {

    /**
     * Reads text in any view tree, including a dialog's decor view, which the activity's
     * findViewById would not reach.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the cash wallet (it loads the member) and from it the purchase screen, as the app does. */
    private static BuyCouponActivity openFromCashWallet() {
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, CashActivity.getStartIntent()).setup().get();
        waitFor(() -> cash.findViewById(R.id.text_money).getVisibility() == View.VISIBLE);
        tap(cash.findViewById(R.id.rlyt_buy));
        Intent buy = shadowOf(cash).getNextStartedActivityForResult().intent;
        BuyCouponActivity activity = Robolectric.buildActivity(BuyCouponActivity.class, buy).setup().get();
        waitFor(() -> activity.couponItem != null);
        return activity;
    }

    /** Opens the pay-way dialog and taps a row. */
    private static void pay(BuyCouponActivity activity, int row) {
        tap(activity.findViewById(R.id.btn_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(row));
    }

    @Test
    public void offerIsShownAndTheCountChangesTheTotal() {
        signIn("13800000001", "abc123");
        BuyCouponActivity activity = openFromCashWallet();
        View content = activity.getWindow().getDecorView();
        assertEquals("100元现金券", text(content, R.id.txt_item_name));
        // One coupon with a face value of 100 sells for 90, shown to two decimals.
        assertEquals("90.00元", text(content, R.id.txt_item_total_fee));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_benefit).getVisibility());
        // Several dialogs may be showing, so the benefit dialog is picked out by its confirm
        // button.
        Dialog benefit = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_comfirm) != null).findFirst().get();
        assertTrue(benefit.isShowing());
        assertTrue(text(benefit.getWindow().getDecorView(), R.id.dialog_content).contains("售价90元"));

        tap(activity.findViewById(R.id.img_count_add));
        // The total updates asynchronously, so the test waits for it; 2 × 90 gives 180.00.
        waitFor(() -> "180.00元".equals(text(content, R.id.txt_item_total_fee)));
        assertEquals("2", text(content, R.id.txt_count_number));
        // Tapping decrease twice from 2 stops at 1, so the count never goes below one.
        tap(activity.findViewById(R.id.img_count_dec));
        tap(activity.findViewById(R.id.img_count_dec));
        waitFor(() -> "90.00元".equals(text(content, R.id.txt_item_total_fee)));
        assertEquals("1", text(content, R.id.txt_count_number));
    }

    @Test
    public void alipayUnpaidChangesNothingAndPaidRaisesTheCoupon() throws Exception {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        double coupon = m.coupon;
        BuyCouponActivity activity = openFromCashWallet();
        int before = server.getData().getPayments().size();
        PayTask.setNextResult("6001");
        pay(activity, R.id.rlyt_alipay);
        waitFor(() -> server.getData().getPayments().size() > before);
        // A short sleep and a drain let any late result arrive before the check that the coupon is
        // unchanged.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(coupon, m.coupon, 0.001);

        PayTask.setNextResult("9000");
        pay(activity, R.id.rlyt_alipay);
        toast("购买成功");
        // A paid purchase adds the face value of 100, not the price of 90.
        assertEquals(coupon + 100, m.coupon, 0.001);
        waitFor(activity::isFinishing);
        Intent cash = shadowOf(activity).getNextStartedActivity();
        CashActivity wallet = Robolectric.buildActivity(CashActivity.class, cash).setup().get();
        waitFor(() -> wallet.findViewById(R.id.text_money).getVisibility() == View.VISIBLE);
        // Two seconds of looper time let the wallet's counting animation finish before the amount
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(String.format("%.2f", coupon + 100), text(wallet.getWindow().getDecorView(), R.id.text_money));
    }

    @Test
    public void balancePaysAtOnceAndWechatDoesNotCrash() {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        double money = m.money, coupon = m.coupon;
        BuyCouponActivity activity = openFromCashWallet();
        pay(activity, R.id.rlyt_wechat);
        // The WeChat path is checked only up to the pay result for the order: its package must be
        // Sign=WXPay, and no coupon is added.
        waitFor(() -> activity.payResult != null);
        assertEquals("Sign=WXPay", activity.payResult.getPackageX());
        assertEquals(coupon, m.coupon, 0.001);

        pay(activity, R.id.rlyt_balance);
        toast("购买成功");
        // Paying from the balance deducts the price of 90 and adds the face value of 100 in one
        // step.
        assertEquals(money - 90, m.money, 0.001);
        assertEquals(coupon + 100, m.coupon, 0.001);
        assertEquals(CashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
