/*
 * Opens the coupon wallet for a signed-in member and checks that it shows the server's coupon
 * total to two decimals. Each tap must start the expected screen: exchange, purchase, and the
 * record list with type 1, all for request code 101. The title's back control must return to the
 * money wallet. The helpers come from UserMoneyActivityTest.
 */
package com.fendatix.dk.ui.old;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.user.BuyCouponActivity;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.fendatix.dk.ui.user.CouponExchangeActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;

public class UserCouponActivityTest extends AppTestBase {

    @Test
    public void couponWalletShowsTheServersCouponAndOpensItsScreens() {
        signIn("13800000001", "abc123");
        double coupon = server.getData().getMember("13800000001").coupon;
        UserCouponActivity activity = UserMoneyActivityTest.open(UserCouponActivity.class, UserCouponActivity.createIntent());
        assertEquals(String.format("%.2f", coupon), UserMoneyActivityTest.amount(activity));

        assertEquals(CouponExchangeActivity.class.getName(),
                UserMoneyActivityTest.clickForResult(activity, R.id.money_view).getComponent().getClassName());
        assertEquals(BuyCouponActivity.class.getName(),
                UserMoneyActivityTest.clickForResult(activity, R.id.btn_buy).getComponent().getClassName());
        Intent records = UserMoneyActivityTest.clickForResult(activity, R.id.btn_detail);
        assertEquals(ConsumerRecordListActivity.class.getName(), records.getComponent().getClassName());
        // The record list learns which records to show from the type extra; the coupon wallet
        // sends 1 where the money wallet sends 0, and the default of -1 makes a missing extra
        // fail.
        assertEquals(1, records.getIntExtra("type", -1));
        assertEquals(UserMoneyActivity.class.getName(), UserMoneyActivityTest.back(activity).getComponent().getClassName());
    }
}
