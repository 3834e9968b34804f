/*
 * Tests buying a coupon offer. open fetches the offer for a count from MemberApi, launches the
 * checkout with it and waits until the balance subtitle appears. A member with enough money pays
 * from the account (payType 1) and gains the coupon at once. A member with too little stays on
 * Alipay (payType 2) even after tapping the account option, gains nothing when the stubbed payment
 * returns 6001, and gains the coupon when it returns 9000. A null item shows the empty layout.
 */
package com.fendatix.dk.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.bean.CouponItemBean;
import com.sgcc.evs.ego.R;

import org.junit.Test;

import stubserver.StubData;

public class BuyCouponCheckoutActivityTest extends AppTestBase {

    /** Opens the checkout for the server's coupon offer and waits for the balance. */
    private static BuyCouponCheckoutActivity open(String token, int count) {
        CouponItemBean item = ManagerFactory.getFactory().getManager(MemberApi.class)
                .getPreferredCoupons(token, String.valueOf(count)).toBlocking().first().getData().get("map");
        BuyCouponCheckoutActivity activity = UserMoneyActivityTest.open(BuyCouponCheckoutActivity.class,
                BuyCouponCheckoutActivity.createIntent(item));
        // Waits for the balance prefix on the subtitle; the tests read the balance and payType
        // only after this.
        waitFor(() -> UserMoneyActivityTest.text(activity, R.id.subtitle).startsWith("账户余额"));
        return activity;
    }

    @Test
    public void enoughMoneyPaysFromTheAccountAndRaisesTheCoupon() {
        String token = signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        double money = m.money, coupon = m.coupon;
        BuyCouponCheckoutActivity activity = open(token, 1);
        // The offer for one coupon costs 90 and adds 100 to the coupon balance, as the checks
        // below confirm.
        assertEquals("90.00元", UserMoneyActivityTest.text(activity, R.id.txt_item_total_fee));
        assertEquals(String.format("账户余额：%.2f元", money), UserMoneyActivityTest.text(activity, R.id.subtitle));
        assertEquals(1, activity.payType);

        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(UserCouponActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Money falls by the price and coupons rise by the face value, so 200 and 10 become 110
        // and 110.
        assertEquals(money - 90, m.money, 0.001);
        assertEquals(coupon + 100, m.coupon, 0.001);
    }

    @Test
    public void tooLittleMoneyKeepsAlipayWhichPaysOnlyWhenPaid() throws Exception {
        String token = signIn("13800000003", "abc345");
        StubData.Member m = server.getData().getMember("13800000003");
        double coupon = m.coupon;
        BuyCouponCheckoutActivity activity = open(token, 1);
        assertEquals(2, activity.payType);
        // Tapping the account option with too little money leaves payType at 2.
        activity.findViewById(R.id.layout_acount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.payType);

        int before = server.getData().getPayments().size();
        PayTask.setNextResult("6001");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> server.getData().getPayments().size() > before);
        // The recharge test's settle helper runs before the coupon balance is compared, which has
        // to be unchanged after the 6001 result.
        RechargeCheckoutActivityTest.settle();
        assertEquals(coupon, m.coupon, 0.001);

        PayTask.setNextResult("9000");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(UserCouponActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(coupon + 100, m.coupon, 0.001);
        // The newest payment on the server is the one the 9000 result marked as paid.
        assertTrue(server.getData().getPayments().get(server.getData().getPayments().size() - 1).paid);
    }

    @Test
    public void noItemShowsTheEmptyState() {
        signIn("13800000001", "abc123");
        BuyCouponCheckoutActivity activity = UserMoneyActivityTest.open(BuyCouponCheckoutActivity.class,
                BuyCouponCheckoutActivity.createIntent(null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_content).getVisibility());
    }
}
