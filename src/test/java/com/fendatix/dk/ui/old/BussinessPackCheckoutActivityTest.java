/*
 * Books a package trip. The test takes the second package the stub server lists and finds a free
 * car for a five-hour window 22 days ahead. It opens BussinessPackCheckoutActivity with the car,
 * window, package and a time span, then checks the package name, the price and which time row is
 * shown. Submitting goes straight to the main screen without a confirm dialog, and the stored
 * order has to need exactly the package price.
 */
package com.fendatix.dk.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.bean.PackBean;
import com.fendatix.dk.bean.RestrictedTimeLineBean;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.sgcc.evs.ego.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class BussinessPackCheckoutActivityTest extends AppTestBase {

    @Test
    public void aServerPackageIsShownAndBookedAtItsPrice() {
        String token = signIn("13800000003", "abc345");
        List<PackBean> packs = ManagerFactory.getFactory().getManager(PaymentApi.class).getMeals(token)
                .toBlocking().first().getData().get("list");
        // Index 1 requires the server to list at least two packages.
        PackBean pack = packs.get(1);
        long start = BussinessCheckoutActivityTest.at10(22), end = start + 5 * 3600000L;
        UnitCarsBean car = BussinessCheckoutActivityTest.freeCar(start, end);
        // The span is built from JSON with start and finish in epoch milliseconds, matching the
        // booking window.
        RestrictedTimeLineBean span = new Gson().fromJson("{\"start\":" + start + ",\"finish\":" + end + "}", RestrictedTimeLineBean.class);
        BussinessPackCheckoutActivity activity = UserMoneyActivityTest.open(BussinessPackCheckoutActivity.class,
                BussinessPackCheckoutActivity.createIntent(car, BussinessCheckoutActivityTest.window(car, start, end), pack, span));
        assertEquals(pack.getItemName(), UserMoneyActivityTest.text(activity, R.id.txt_pack_name));
        assertEquals(String.format("%.2f元", pack.getPrice()), UserMoneyActivityTest.text(activity, R.id.checkout_fee));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_pack_time1).getVisibility());
        // With this single span, only the first time row is visible.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_pack_time2).getVisibility());

        activity.findViewById(R.id.btn_submit).performClick();
        Intent main = nextStarted(activity);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        long member = server.getData().getMember("13800000003").id;
        StubData.Order order = server.getData().getOrders().stream()
                .filter(o -> o.person == member && o.car == car.getId() && o.startTime == start).findFirst().get();
        // The amount to pay has to equal the package price, within 0.001.
        assertEquals(pack.getPrice(), order.payNeed, 0.001);
    }
}
