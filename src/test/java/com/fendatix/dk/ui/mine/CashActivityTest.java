/*
 * Tests the cash wallet screen. After sign-in it shows the member's coupon from the stub server to
 * two decimals. Its three links each start a screen for result with request code 101, and only the
 * detail link passes type 1.
 */
package com.fendatix.dk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.user.BuyCouponActivity;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.fendatix.dk.ui.user.CouponExchangeActivity;
import com.sgcc.evs.ego.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class CashActivityTest extends AppTestBase {

    @Test
    public void cashWalletShowsTheServersCouponAndItsLinks() {
        signIn("13800000001", "abc123");
        double coupon = server.getData().getMember("13800000001").coupon;
        CashActivity activity = Robolectric.buildActivity(CashActivity.class, CashActivity.getStartIntent()).setup().get();
        waitFor(() -> activity.textMoney.getVisibility() == View.VISIBLE);
        // Idles the main looper two more seconds after the amount appears, so the text has settled
        // before it is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The %.2f format means a coupon of 12.5 must show as 12.50.
        assertEquals(String.format("%.2f", coupon), ((TextView) activity.findViewById(R.id.text_money)).getText().toString());

        int[] ids = {R.id.tv_detail, R.id.rlyt_buy, R.id.rlyt_exchange};
        Class<?>[] screens = {ConsumerRecordListActivity.class, BuyCouponActivity.class, CouponExchangeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(activity.findViewById(ids[i]));
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), next.intent.getComponent().getClassName());
            assertEquals(101, next.requestCode);
            // A missing type extra reads as the -1 default given here, which the buy and exchange
            // links must produce.
            assertEquals(i == 0 ? 1 : -1, next.intent.getIntExtra("type", -1));
        }
    }
}
