/*
 * Checks that the orders tab of the main screen refreshes when an order's detail screen cancels it
 * and returns a result. A personal order is booked 42 days ahead, the main screen opens on the
 * orders tab, the row is clicked, and the intent it starts is used to build the detail activity.
 * After the cancel there, the detail's result intent is handed back to the main activity. The row
 * for that id must then show status 3 and still be listed.
 */
package com.fendatix.dk.fragment;

import static com.fendatix.dk.ui.home.OrderListActivityTest.ids;
import static com.fendatix.dk.ui.home.OrderListActivityTest.loadedList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.home.OrderBussinessDetailActivity;
import com.sgcc.evs.ego.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OrderListFragmentTest extends AppTestBase {

    @Test
    public void theOrdersTabOfTheMainScreenReloadsAfterTheDetailCancelsAnOrder() {
        signIn("13800000002", "abc234");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 42);
        long id = com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.book(0, 1, start, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntentWithType(2, 0, 0))
                .setup().get();
        OrderListFragment orders = (OrderListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment).findFirst().get();
        assertEquals(main.getString(R.string.tab_main_order),
                ((TextView) ((android.view.ViewGroup) orders.getView().findViewById(R.id.view_title)).getChildAt(1)).getText().toString());
        ListView list = loadedList(orders.getChildFragmentManager().getFragments());
        // The row is found by order id, not by position, since this member may have other orders
        // listed. indexOf gives -1 if the id is absent, and getItem then fails.
        int row = ids(list).indexOf(id);
        // Type 0 is expected for an order booked through the detail test's book helper.
        assertEquals(0, ((UnitOrderBean) list.getAdapter().getItem(row)).getType());

        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent request = shadowOf(main).getNextStartedActivity();
        OrderBussinessDetailActivity detail = Robolectric.buildActivity(OrderBussinessDetailActivity.class, request)
                .setup().get();
        tap(detail.findViewById(R.id.btn_cancel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_agree));
        waitFor(detail::isFinishing);
        // Activities built separately by Robolectric do not pass results to each other, so the
        // detail's result is delivered to main by hand with the same request intent.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        waitFor(() -> ((UnitOrderBean) list.getAdapter().getItem(ids(list).indexOf(id))).getOrderStatus() == 3);
        assertTrue(ids(list).contains(id));
    }
}
