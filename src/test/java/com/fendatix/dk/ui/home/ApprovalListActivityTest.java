/*
 * Checks that each approval tab lists only orders in the matching server state, and that the back
 * control finishes the screen with RESULT_OK. The approval detail tests reuse tab and holds to see
 * where an order ended up after a decision.
 */
package com.fendatix.dk.ui.home;

import static com.fendatix.dk.ui.home.OrderListActivityTest.loadedList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.sgcc.evs.ego.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ApprovalListActivityTest extends AppTestBase {

    static ApprovalListActivity open() {
        return Robolectric.buildActivity(ApprovalListActivity.class, ApprovalListActivity.createIntent()).setup().get();
    }

    /** Shows the tab and returns the orders its list holds once loaded. */
    static List<UnitOrderBean> tab(ApprovalListActivity activity, int tab) {
        // The tap switches the visible list, and loadedList waits for that list's data.
        tap(activity.findViewById(tab));
        ListView list = loadedList(activity);
        List<UnitOrderBean> orders = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            orders.add((UnitOrderBean) list.getAdapter().getItem(i));
        }
        return orders;
    }

    /**
     * allMatch is true on an empty list, so the anyMatch on a known profile is what proves the tab
     * actually loaded orders.
     */
    static boolean holds(List<UnitOrderBean> orders, int state, String profile) {
        return orders.stream().allMatch(o -> o.getState() == state)
                && orders.stream().anyMatch(o -> profile.equals(o.getProfile()));
    }

    @Test
    public void eachTabListsTheUnitOrdersTheServerHoldsInThatState() {
        signIn("13800000001", "abc123");
        ApprovalListActivity activity = open();
        assertTrue(holds(tab(activity, R.id.tab_approval_pending), 1, "客户拜访"));
        assertTrue(holds(tab(activity, R.id.tab_approval_passed), 2, "参加会议"));
        assertTrue(holds(tab(activity, R.id.tab_approval_unpassed), 3, "外出办事"));

        // Title bar index 0 is the back control in every test here.
        tap(OrderListActivityTest.titleBar(activity, 0));
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }
}
