/*
 * Tests booking a personal trip through BussinessCheckoutActivity. Helpers build a time window at
 * 10:00 some days ahead and ask the stub server through OutletApi for the first car free in that
 * window. They pack car and window into an OrderTimeBean, using the car's outlet for both pickup
 * and return. The first test checks the price shown, that the unit option is refused, and that
 * confirming the personal-trip dialog books an order stored with the expected type and profile.
 * The second test books a window once, then shows a second booking of the same window being
 * refused while the screen stays open.
 */
package com.fendatix.dk.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.OutletApi;
import com.fendatix.dk.bean.OrderTimeBean;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.app.GlobalContext;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class BussinessCheckoutActivityTest extends AppTestBase {

    /** 10:00 on the given day from today. */
    static long at10(int days) {
        // Starts from the current local time, moves by whole days, then sets the hour and clears
        // everything below it, so at10(20) is 10:00:00.000 twenty days from today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The first car the server offers as free in the window. */
    static UnitCarsBean freeCar(long start, long end) {
        // Times go to the server as local yyyy-MM-dd HH:mm:ss strings along with the signed-in
        // token; page 0 is the first page.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        params.put("takeTime", DateTimeUtils.formatDate(new Date(start), "yyyy-MM-dd HH:mm:ss"));
        params.put("retTime", DateTimeUtils.formatDate(new Date(end), "yyyy-MM-dd HH:mm:ss"));
        params.put("page", "0");
        // Throws if the server offers no free car, because get(0) on an empty list fails.
        return ManagerFactory.getFactory().getManager(OutletApi.class).getUnitCars(params).toBlocking().first().getData().getList().get(0);
    }

    static OrderTimeBean window(UnitCarsBean car, long start, long end) {
        OrderTimeBean time = new OrderTimeBean();
        time.setStart(start);
        time.setFinish(end);
        // Pickup and return both use the car's own outlet.
        time.setTakeOutlets(car.getOutletsId());
        time.setRetOutlets(car.getOutletsId());
        time.setTakeOutletsName(car.getOutletsName());
        time.setRetOutletsName(car.getOutletsName());
        return time;
    }

    private static void submitAndConfirm(BussinessCheckoutActivity activity) {
        // Submitting only shows the confirm dialog; the order is sent after its agree button is
        // pressed.
        activity.findViewById(R.id.btn_submit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("您当前的订单为“个人出行”，\n费用将由您自行承担。", ((TextView) d.findViewById(R.id.dialog_content)).getText().toString());
        d.findViewById(R.id.btn_agree).performClick();
    }

    @Test
    public void theServersPriceIsShownAndThePersonalOrderIsBooked() {
        signIn("13800000003", "abc345");
        // Each test uses its own day, 20 and 21 here, so its booking does not collide with the
        // others.
        long start = at10(20), end = start + 2 * 3600000L;
        UnitCarsBean car = freeCar(start, end);
        BussinessCheckoutActivity activity = UserMoneyActivityTest.open(BussinessCheckoutActivity.class,
                BussinessCheckoutActivity.createIntent(0, 3, car, window(car, start, end)));
        // Two hours at the car's hourly price, so a price of 15 gives "30.00元".
        String fee = String.format("%.2f元", 2 * Double.parseDouble(car.getHourPrice()));
        waitFor(() -> fee.equals(UserMoneyActivityTest.text(activity, R.id.checkout_fee)));
        assertEquals(car.getCarno(), UserMoneyActivityTest.text(activity, R.id.checkout_carno));
        assertEquals(car.getOutletsName(), UserMoneyActivityTest.text(activity, R.id.checkout_take_outlets));
        activity.findViewById(R.id.btn_unit).performClick();
        // The toast is posted rather than shown at once, so the main looper is drained before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.close_unit_biz), ShadowToast.getTextOfLatestToast());

        submitAndConfirm(activity);
        Intent main = nextStarted(activity);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is asked to open tab index 2.
        assertEquals(2, main.getIntExtra("tabIndex", -1));
        long member = server.getData().getMember("13800000003").id;
        // The order is found by member, car and exact start and finish times; get() throws if the
        // server stored none.
        StubData.Order order = server.getData().getOrders().stream()
                .filter(o -> o.person == member && o.car == car.getId() && o.startTime == start && o.finishTime == end).findFirst().get();
        assertEquals(0, order.type);
        // The stored profile has to be the first entry of the profile string array.
        assertEquals(activity.getResources().getStringArray(R.array.profile)[0], order.profile);
    }

    @Test
    public void aTakenWindowShowsTheServersRefusalAndStays() {
        signIn("13800000003", "abc345");
        long start = at10(21), end = start + 3600000L;
        UnitCarsBean car = freeCar(start, end);
        OrderTimeBean time = window(car, start, end);
        BussinessCheckoutActivity first = UserMoneyActivityTest.open(BussinessCheckoutActivity.class,
                BussinessCheckoutActivity.createIntent(0, 3, car, time));
        submitAndConfirm(first);
        // Takes the main-screen start of the first booking off the queue; the window is now
        // booked.
        nextStarted(first);

        BussinessCheckoutActivity again = UserMoneyActivityTest.open(BussinessCheckoutActivity.class,
                BussinessCheckoutActivity.createIntent(0, 3, car, time));
        waitFor(() -> "该时段车辆已被预订，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The fee stays empty when the server refuses the window.
        assertEquals("", UserMoneyActivityTest.text(again, R.id.checkout_fee));
        // Clearing toasts makes the wait below see the refusal from the second submit, not the one
        // already shown when the screen opened.
        ShadowToast.reset();
        submitAndConfirm(again);
        waitFor(() -> "该时段车辆已被预订，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
