/*
 * Drives the operate tab through a full rental against the stub server. It books a car through the
 * real API managers, opens the main screen on tab 1, sends door, horn and search commands, and
 * returns the car. The static helpers book and cancel are shared with other tests, which reuse the
 * same member and cancel what they book. onServer reads the stub's own record, so effects are
 * checked on the server side, and each command is checked by the toast it shows.
 */
package com.fendatix.dk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.api.VehicleApi;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.activity.MainActivityTest;
import com.sgcc.evs.ego.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class OperateFragmentTest extends AppTestBase {
    /** The member kept for these tests: the orders they book and return touch no other test's data. */
    public static final String MOBILE = "13800000004", PASSWORD = "abc456";

    /** Books car 3 for two hours that many days ahead, and returns the order as the app reads it. */
    public static UnitOrderBean book(String token, int days) {
        // The start is 10:00 local time on the chosen day, so book(token, 40) picks a day 40 days
        // ahead. The return time adds 7 200 000 ms, which is two hours.
        long start = LocalDate.now().plusDays(days).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, String> fields = new HashMap<>();
        fields.put("access_token", token);
        fields.put("carId", "3");
        fields.put("takeOutletsId", "2");
        fields.put("retOutletsId", "2");
        fields.put("takeTime", String.valueOf(start));
        fields.put("retTime", String.valueOf(start + 7200000L));
        // toBlocking().first() waits for the single response, so the order exists on the server
        // before the list is read.
        Object orderId = ManagerFactory.getFactory().getManager(OrderApi.class).submitPersonalOrder(fields)
                .toBlocking().first().getData().get("orderId");
        // Ids are compared as strings because orderId comes out of the response map as an Object.
        // get() throws if the new order is not in the list.
        return ManagerFactory.getFactory().getManager(VehicleApi.class).getPersonOrders(token).toBlocking().first()
                .getData().getList().stream().filter(o -> String.valueOf(o.getOrderId()).equals(orderId)).findFirst().get();
    }

    public static void cancel(String token, UnitOrderBean order) {
        Map<String, String> fields = new HashMap<>();
        fields.put("access_token", token);
        fields.put("orderId", String.valueOf(order.getOrderId()));
        ManagerFactory.getFactory().getManager(OrderApi.class).cancelPersonalOrder(fields).toBlocking().first();
    }

    static StubData.Order onServer(UnitOrderBean order) {
        // get() throws NoSuchElementException when the stub holds no order with that id.
        return server.getData().getOrders().stream().filter(o -> order.getOrderId().equals(o.orderId)).findFirst().get();
    }

    static void click(View view, int id, String answer) {
        view.findViewById(id).performClick();
        // Polls instead of asserting once, because the toast answering the click may come after
        // the click returns.
        waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void oneCurrentOrderOpensTheOperateTabOnItAndItsCommandsReachTheCar() {
        String token = signIn(MOBILE, PASSWORD);
        UnitOrderBean order = book(token, 40);
        StubData.Car car = server.getData().getCar(3);
        MainActivity main = MainActivityTest.open(MainActivity.createIntentWithTab(1));
        waitFor(() -> MainActivityTest.shown(main, OperateFragment.class) != null);
        View view = MainActivityTest.shown(main, OperateFragment.class).getView();
        assertEquals(order.getCarno(), ((TextView) view.findViewById(R.id.tv_car_no)).getText().toString());

        // Locking before the door has been opened must be refused, so the order of these clicks is
        // itself what is being tested.
        click(view, R.id.btn_operate_lock, "请先开门取车");
        click(view, R.id.btn_operate_open, "开门成功，祝您用车愉快");
        assertEquals("open", car.door);
        click(view, R.id.btn_operate_whistle, "鸣笛指令已发送，请留意车辆位置");
        click(view, R.id.btn_operate_lock, "锁门成功");
        assertEquals("locked", car.door);

        // The position is read into a PoiItem that nothing shows: the loading closes without a toast.
        view.findViewById(R.id.btn_operate_search).performClick();
        // Asserted straight after the click with no idling, so the loading dialog must open
        // synchronously.
        assertTrue(main.loadingDialog.isShowing());
        waitFor(() -> !main.loadingDialog.isShowing());
        assertEquals("锁门成功", ShadowToast.getTextOfLatestToast());

        view.findViewById(R.id.btn_return).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("还车成功"));
        // Status 2 on the stub is what the return leaves, and the main screen stays open
        // afterwards.
        assertEquals(2, onServer(order).orderStatus);
        assertFalse(main.isFinishing());
    }
}
