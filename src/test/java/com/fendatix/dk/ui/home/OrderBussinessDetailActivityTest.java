/*
 * Covers the order detail screen: cancelling a personal order from My Orders, withdrawing and
 * cancelling unit orders, the fee quoted before cancelling, and keeping the order across
 * recreation. The other home tests import its helpers. book submits through the app's OrderApi
 * with the current token, and fetch reads the order back the way the app does. onServer returns
 * the stub record, and confirm opens a button's dialog and agrees. Every test books on its own day
 * offset, so slots never overlap.
 */
package com.fendatix.dk.ui.home;

import static com.fendatix.dk.ui.home.OrderListActivityTest.ids;
import static com.fendatix.dk.ui.home.OrderListActivityTest.loadedList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.AuditApi;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.mine.MyOrderActivity;
import com.sgcc.evs.ego.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class OrderBussinessDetailActivityTest extends AppTestBase {

    /** Books car from start for hours as the signed-in member through the app's OrderApi (type 0
     * personal, 1 unit); returns the order's id. */
    public static long book(int type, long car, Calendar start, int hours) {
        // Seconds are always written as 00, so only hours and minutes of start and end reach the
        // server.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        Map<String, String> form = new HashMap<>();
        // Uses the token the last signIn stored in GlobalContext, so callers must sign in first.
        form.put("access_token", GlobalContext.getInstance().getToken());
        form.put("carId", String.valueOf(car));
        form.put("type", String.valueOf(type));
        form.put("profile", "测试出行");
        form.put("takeTime", f.format(start.getTime()));
        // Cloning keeps the caller's Calendar unmoved when the hours are added.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, hours);
        form.put("retTime", f.format(end.getTime()));
        OrderApi api = ManagerFactory.getFactory().getManager(OrderApi.class);
        // Both submit calls return a map with unitOrderId; toString followed by parseLong accepts
        // the value whether it arrives as a number or a string.
        Object id = (type == 0 ? api.submitPersonalOrder(form) : api.submitUnitOrder(form))
                .toBlocking().first().getData().get("unitOrderId");
        return Long.parseLong(id.toString());
    }

    /** days from today at hour:00. */
    static Calendar day(int days, int hour) {
        Calendar c = Calendar.getInstance();
        // days 31 and hour 10 give 10:00 thirty-one days from now; the leftover seconds are
        // dropped by book's format.
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c;
    }

    /** The order as the app reads it from the server. */
    static UnitOrderBean fetch(long id) {
        // The detail call puts the order under the key "map".
        return ManagerFactory.getFactory().getManager(OrderApi.class)
                .getOrderById(GlobalContext.getInstance().getToken(), String.valueOf(id)).toBlocking().first()
                .getData().get("map");
    }

    static StubData.Order onServer(long id) {
        // get() throws when no order has the id, which fails the calling test.
        return server.getData().getOrders().stream().filter(o -> o.id == id).findFirst().get();
    }

    static OrderBussinessDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(OrderBussinessDetailActivity.class, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the confirm dialog of the button and agrees. */
    static void confirm(Activity a, int button) {
        // The previous dialog is kept so the check fails if the tap did not open a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_agree));
    }

    @Test
    public void cancellingAPersonalOrderFromMyOrdersEndsItOnTheServerAndInTheList() {
        signIn("13800000001", "abc123");
        long id = book(0, 2, day(31, 10), 2);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView list = loadedList(orders);
        int row = ids(list).indexOf(id);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent request = shadowOf(orders).getNextStartedActivity();

        OrderBussinessDetailActivity detail = open(request);
        assertEquals(String.valueOf(onServer(id).orderId), text(detail, R.id.order_id));
        assertEquals("预定中", text(detail, R.id.order_status));
        assertEquals("京A·E1002", text(detail, R.id.order_carNo));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn_parent).getVisibility());
        confirm(detail, R.id.btn_cancel);
        waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());
        // orderStatus 3 is what the list shows with the ended label below.
        assertEquals(3, onServer(id).orderStatus);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // No result data is needed; RESULT_OK alone makes My Orders reload.
        shadowOf(orders).receiveResult(request, Activity.RESULT_OK, null);
        waitFor(() -> ((UnitOrderBean) list.getAdapter().getItem(ids(list).indexOf(id))).getOrderStatus() == 3);
        View item = list.getAdapter().getView(ids(list).indexOf(id), null, list);
        assertEquals("已结束", ((TextView) item.findViewById(R.id.order_status)).getText().toString());
    }

    @Test
    public void withdrawingAndCancellingUnitOrders() {
        signIn("13800000002", "abc234");
        long pending = book(1, 2, day(32, 10), 2);
        OrderBussinessDetailActivity detail = open(OrderBussinessDetailActivity.newIntent(fetch(pending)));
        assertEquals("待审批", text(detail, R.id.order_status));
        assertEquals("测试出行", text(detail, R.id.order_profile));
        // A pending unit order hides the second continue button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_continue2).getVisibility());
        confirm(detail, R.id.btn_cancel_approval);
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());
        // Withdrawing a pending unit order sets state 4.
        assertEquals(4, onServer(pending).state);

        // an approved unit order is cancelled through cancelOrder; a second try is refused
        long approved = book(1, 2, day(33, 10), 2);
        ManagerFactory.getFactory().getManager(AuditApi.class)
                .submitAudit(signIn("13800000001", "abc123"), String.valueOf(approved), "2").toBlocking().first();
        signIn("13800000002", "abc234");
        UnitOrderBean bean = fetch(approved);
        OrderBussinessDetailActivity second = open(OrderBussinessDetailActivity.newIntent(bean));
        confirm(second, R.id.btn_cancel);
        waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()) && second.isFinishing());
        assertEquals(4, onServer(approved).state);
        // The bean was fetched before the cancel, so the screen still offers cancel; the server
        // refuses it, and the screen shows the toast and stays open.
        OrderBussinessDetailActivity again = open(OrderBussinessDetailActivity.newIntent(bean));
        confirm(again, R.id.btn_cancel);
        waitFor(() -> "该订单当前不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void theCancelDialogQuotesTheFeeTheServerComputesAndDisagreeKeepsTheOrder() {
        signIn("13800000001", "abc123");
        Calendar soon = Calendar.getInstance();
        soon.set(Calendar.MINUTE, 0);
        // The next whole hour is at most one hour away, which is inside the window that charges a
        // fee.
        soon.add(Calendar.HOUR_OF_DAY, 1);
        long id = book(0, 3, soon, 1);
        OrderBussinessDetailActivity detail = open(OrderBussinessDetailActivity.newIntent(fetch(id)));
        tap(detail.findViewById(R.id.btn_cancel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tip = dialog.findViewById(R.id.dialog_content);
        // less than two hours before the start: one hour at the car's rate
        waitFor(() -> tip.getText().toString().equals("取消订单需支付手续费30.00元\n确定要取消该订单吗？"));
        tap(dialog.findViewById(R.id.btn_disagree));
        assertTrue(!dialog.isShowing());
        // orderStatus 0 shows the order is still booked after disagreeing.
        assertEquals(0, onServer(id).orderStatus);
    }

    @Test
    public void recreatedScreensKeepTheirOrder() {
        signIn("13800000001", "abc123");
        UnitOrderBean booked = fetch(book(0, 2, day(43, 10), 1));
        ActivityController<OrderBussinessDetailActivity> detail = Robolectric.buildActivity(
                OrderBussinessDetailActivity.class, OrderBussinessDetailActivity.newIntent(booked)).setup().recreate();
        assertEquals(String.valueOf(booked.getOrderId()), text(detail.get(), R.id.order_id));
        ActivityController<OrderBussinessContinueActivity> renew = Robolectric.buildActivity(
                OrderBussinessContinueActivity.class, OrderBussinessContinueActivity.createIntent(booked)).setup().recreate();
        // The continue screen shows the order id in its carId field.
        assertEquals(String.valueOf(booked.getOrderId()), text(renew.get(), R.id.carId));
    }
}
