/*
 * Runs the time-rent booking detail screen against the stub server under Robolectric. The first
 * test picks a car in a real search result and follows the click intent into the detail screen. It
 * then confirms the personal-trip prompt and finds the new order in three places: the stub data,
 * the app's own OrderApi, and a fresh search that must no longer list the car. The second test
 * builds the intent by hand for a slot the server already holds, so no price loads and agreeing
 * submits nothing. Both tests go through confirmDialog, so every submit path checks the same
 * prompt text.
 */
package com.fendatix.dk.ui.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.bean.CarModelBean;
import com.fendatix.dk.bean.OrderTimeBean;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.mine.MainMineActivity;
import com.sgcc.evs.ego.R;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class TimeRentDetailActivityTest extends AppTestBase {

    /**
     * setup() runs create, start and resume, so the screen has already sent its requests when this
     * returns; callers still waitFor the results.
     */
    static TimeRentDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(TimeRentDetailActivity.class, intent).setup().get();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getLatestDialog returns whatever dialog was shown last, so asserting the content text is
     * what proves the submit tap opened this prompt.
     */
    static Dialog confirmDialog(TimeRentDetailActivity detail) {
        tap(detail.findViewById(R.id.btn_submit));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("您当前的订单为“个人出行”，\n费用将由您自行承担。", ((TextView) d.findViewById(R.id.dialog_content)).getText().toString());
        return d;
    }

    @Test
    public void confirmedOrderStandsOnTheServerInTheOrdersAndOnTheDashboard() {
        // The returned token is needed later for the direct OrderApi read.
        String token = signIn("13800000003", "abc345");
        TimeRentSearchResultActivity result = TimeRentSearchResultActivityTest.search(1, 1, "国贸网点", "国贸网点");
        // The row is found by plate because list order depends on the stub data; an indexOf of -1
        // would make the click fail the test.
        int row = TimeRentActivityTest.carNumbers(result).indexOf("京A·E1001");
        ListView list = result.getListView().getRefreshableView();
        list.performItemClick(null, row, row);
        // The detail screen is built from this same intent, and its timeBean extra is read back
        // below to match the stored order.
        Intent next = shadowOf(result).getNextStartedActivity();

        TimeRentDetailActivity detail = open(next);
        StubData.Car car = server.getData().getCar(1);
        // The expected fee is the car's hourly price put through the app's own format string,
        // because the search covers exactly one hour.
        String fee = String.format(detail.getString(R.string.order_checkout_fee), new BigDecimal(car.hourPrice));
        // The fee arrives asynchronously from the server, so the test polls for it instead of
        // reading it once.
        waitFor(() -> fee.equals(text(detail, R.id.tv_free)));
        assertEquals("(京A·E1001)", text(detail, R.id.checkout_carno));
        assertEquals("1小时", text(detail, R.id.tv_total));

        // Agreeing submits the order; on success the screen shows the toast, finishes, and starts
        // the dashboard.
        confirmDialog(detail).findViewById(R.id.btn_agree).performClick();
        waitFor(() -> "订单提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        Intent dashboard = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainMineActivity.class.getName(), dashboard.getComponent().getClassName());

        OrderTimeBean time = next.getParcelableExtra("timeBean");
        long member = server.getData().getMember("13800000003").id;
        // Exactly one order must match member, car and the slot times, so a submit sent twice
        // would make the count 2.
        assertEquals(1, server.getData().getOrders().stream()
                .filter(o -> o.person == member && o.car == 1 && o.startTime == time.getStart() && o.finishTime == time.getFinish()).count());
        List<UnitOrderBean> mine = ManagerFactory.getFactory().getManager(OrderApi.class)
                .getUnitOrders(token, "0", "0").toBlocking().first().getData().getList();
        assertEquals("京A·E1001", mine.get(0).getCarno());
        // A new search for the same hour and outlet must drop the booked car.
        assertFalse(TimeRentActivityTest.carNumbers(TimeRentSearchResultActivityTest.search(1, 1, "国贸网点", "国贸网点"))
                .contains("京A·E1001"));

        // The dashboard is built from the intent the detail started, and it must show the booked
        // plate once its data loads.
        MainMineActivity main = Robolectric.buildActivity(MainMineActivity.class, dashboard).setup().get();
        waitFor(() -> "京A·E1001".equals(text(main, R.id.tv_car_no)));
    }

    @Test
    public void aTakenSlotIsRefusedAndNothingIsSubmittedWithoutConfirming() {
        signIn("13800000003", "abc345");
        // Takes a car 1 order with type 0 and orderStatus 0 from the server data; get() throws if
        // none exists, which fails the test early.
        StubData.Order booked = server.getData().getOrders().stream()
                .filter(o -> o.car == 1 && o.type == 0 && o.orderStatus == 0).findFirst().get();
        UnitCarsBean car = new UnitCarsBean();
        car.setId(1);
        car.setCarno("京A·E1001");
        CarModelBean model = new CarModelBean();
        model.setName("北汽EU260");
        car.setCarmodel(model);
        OrderTimeBean time = new OrderTimeBean();
        time.setStart(booked.startTime);
        time.setFinish(booked.finishTime);
        time.setTakeOutlets(1);
        time.setRetOutlets(1);
        // The intent carries the booked order's exact start and finish, so the server's slot check
        // refuses it as soon as the screen opens.
        TimeRentDetailActivity detail = open(TimeRentDetailActivity.createIntent(0, 3, car, time));
        waitFor(() -> "该时段车辆已被预订，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // A refused slot leaves the fee field empty.
        assertEquals("", text(detail, R.id.tv_free));

        // Tapping the unit option only shows a toast; it does not change what is submitted.
        tap(detail.findViewById(R.id.tv_unit));
        waitFor(() -> detail.getString(R.string.close_unit_biz).equals(ShadowToast.getTextOfLatestToast()));
        // Orders are counted before submitting, so any record created by mistake shows up as a
        // larger size.
        int orders = server.getData().getOrders().size();
        Dialog d = confirmDialog(detail);
        // Disagree must close the prompt without sending anything.
        d.findViewById(R.id.btn_disagree).performClick();
        assertFalse(d.isShowing());
        confirmDialog(detail).findViewById(R.id.btn_agree).performClick();
        // The refusal text was already shown when the screen opened. Requiring at least three
        // toasts (refusal, unit notice, refusal again) makes sure the wait matches the refusal
        // that follows agreeing.
        waitFor(() -> "该时段车辆已被预订，请重新选择".equals(ShadowToast.getTextOfLatestToast())
                && ShadowToast.shownToastCount() >= 3);
        // A refused submit keeps the screen open.
        assertFalse(detail.isFinishing());
        assertEquals(orders, server.getData().getOrders().size());
    }
}
