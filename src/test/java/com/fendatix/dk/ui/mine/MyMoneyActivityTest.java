/*
 * Tests the wallet screen and the refund flow against the stub server. openWallet launches
 * MyMoneyActivity and waits until the balance text is visible. confirm waits for an alert that has
 * an agree button and presses it. The refund tests first cancel any open refund through MemberApi,
 * so each one starts from a known state. They then apply for, show and cancel a refund through the
 * screens, and check that a member with no refundable balance gets a refusal toast and no new
 * refund.
 */
package com.fendatix.dk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.RefoundBean;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.fendatix.dk.ui.user.RefoundDetailActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubData;

public class MyMoneyActivityTest extends AppTestBase {

    /**
     * Builds an activity through its full create, start and resume setup and returns the instance.
     */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the shown alert dialog and presses its confirm button. */
    static void confirm() {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // All three checks are needed: the latest dialog is null before any is shown, may
            // already be dismissed, or may be a dialog without the agree button.
            return d != null && d.isShowing() && d.findViewById(R.id.btn_agree) != null;
        });
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
    }

    private static MyMoneyActivity openWallet() {
        MyMoneyActivity activity = launch(MyMoneyActivity.class, MyMoneyActivity.createIntent());
        // The wait ends when textMoney is shown, and the tests read balances only after that
        // point.
        waitFor(() -> activity.textMoney.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void walletShowsTheServersMoneyAndCouponAndItsLinks() {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        MyMoneyActivity activity = openWallet();
        assertEquals(m.money, GlobalContext.getInstance().getMember().getMoney());
        // The coupon is shown with two decimals and a unit suffix, so 12.5 becomes "12.50元".
        assertEquals(String.format("%.2f元", m.coupon), ((TextView) activity.findViewById(R.id.tv_cash_number)).getText().toString());

        tap(activity.findViewById(R.id.tv_detail));
        // The records screen is started for a result, so it is read from the for-result queue
        // rather than with nextStarted.
        Intent records = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ConsumerRecordListActivity.class.getName(), records.getComponent().getClassName());
        // The type extra has to be 0; -1 is only the fallback used when the extra is missing.
        assertEquals(0, records.getIntExtra("type", -1));
        tap(activity.findViewById(R.id.rlyt_rechage));
        assertEquals(RechargeNewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tap(activity.findViewById(R.id.rlyt_chsh));
        assertEquals(CashActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void refundIsAppliedForShownAndCancelled() {
        String token = signIn("13800000002", "abc234");
        long memberId = server.getData().getMember("13800000002").id;
        // Cancels any refund left over from an earlier test so the apply below starts with no open
        // refund.
        ManagerFactory.getFactory().getManager(MemberApi.class).cancelRefund(token).toBlocking().first();
        MyMoneyActivity wallet = openWallet();

        tap(wallet.findViewById(R.id.rlyt_refund));
        confirm();
        Intent detail = nextStarted(wallet);
        toast("退款申请提交成功");
        RefoundBean refund = detail.getParcelableExtra("refound");
        // The refund passed to the detail screen has to be the one the server now holds as open
        // for this member.
        assertEquals(server.getData().getOpenRefund(memberId).refundId, refund.getRefundId());

        RefoundDetailActivity page = launch(RefoundDetailActivity.class, detail);
        assertEquals(View.VISIBLE, page.findViewById(R.id.temp_view).getVisibility());
        tap(page.findViewById(R.id.btn_cancel));
        confirm();
        toast("取消退款申请成功");
        waitFor(page::isFinishing);
        // Once the refund is cancelled, the server holds no open refund for the member.
        assertNull(server.getData().getOpenRefund(memberId));
    }

    @Test
    public void anOpenRefundOpensItsDetailAndNoMoneyIsRefused() {
        String token = signIn("13800000002", "abc234");
        MemberApi api = ManagerFactory.getFactory().getManager(MemberApi.class);
        api.cancelRefund(token).toBlocking().first();
        // A refund applied directly through the API makes the refund row open its detail instead
        // of asking to apply.
        long refundId = api.applyRefund(token).toBlocking().first().getData().get("map").getRefundId();
        MyMoneyActivity wallet = openWallet();
        tap(wallet.findViewById(R.id.rlyt_refund));
        RefoundBean shown = nextStarted(wallet).getParcelableExtra("refound");
        assertEquals(refundId, shown.getRefundId());
        // Cancels again so later tests find no open refund.
        api.cancelRefund(token).toBlocking().first();

        // A third member, whose wallet has to refuse a refund application.
        signIn("13800000003", "abc345");
        MyMoneyActivity empty = openWallet();
        tap(empty.findViewById(R.id.rlyt_refund));
        toast("您的可退款余额不足，暂不能申请退款");
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertNull(server.getData().getOpenRefund(server.getData().getMember("13800000003").id));
    }
}
