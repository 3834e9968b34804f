/*
 * Tests the two tabs of the order list. The personal tab opens first and holds type-0 orders, and
 * the unit tab holds type-1 orders. A member without orders sees the empty text on both tabs.
 * loadedList and titleBar are borrowed from OrderListActivityTest.
 */
package com.fendatix.dk.ui.mine;

import static com.fendatix.dk.ui.home.OrderListActivityTest.loadedList;
import static com.fendatix.dk.ui.home.OrderListActivityTest.titleBar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyOrderActivityTest extends AppTestBase {

    static MyOrderActivity open() {
        return Robolectric.buildActivity(MyOrderActivity.class, MyOrderActivity.createIntent()).setup().get();
    }

    /**
     * Returns true only if the adapter has at least one item and every item has the given type; an
     * empty list returns false, so an empty tab cannot pass.
     */
    static boolean allOfType(ListView list, int type) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((UnitOrderBean) list.getAdapter().getItem(i)).getType() != type) {
                return false;
            }
        }
        return list.getAdapter().getCount() > 0;
    }

    @Test
    public void personalOrdersFirstThenUnitOrdersAndBackCloses() {
        signIn("13800000001", "abc123");
        MyOrderActivity activity = open();
        assertEquals("我的订单", ((TextView) titleBar(activity, 1)).getText().toString());
        assertTrue(allOfType(loadedList(activity), 0));
        tap(activity.findViewById(R.id.tab_message_approval));
        ListView unit = loadedList(activity);
        assertTrue(allOfType(unit, 1));
        // The last unit order is checked by its profile text, which pins down the order of the
        // list.
        assertEquals("外出办事", ((UnitOrderBean) unit.getAdapter().getItem(unit.getAdapter().getCount() - 1)).getProfile());
        // Index 0 of the title bar is its back control, so tapping it finishes the activity.
        tap(titleBar(activity, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutOrdersBothTabsShowTheEmptyText() {
        signIn("13800000003", "abc345");
        MyOrderActivity activity = open();
        // Each tab is tapped in turn so both lists are checked, including the one shown on open.
        for (int tab : new int[]{R.id.tab_message_system, R.id.tab_message_approval}) {
            tap(activity.findViewById(tab));
            ListView list = loadedList(activity);
            assertEquals(0, list.getAdapter().getCount());
            assertTrue(list.getEmptyView().isShown());
            assertEquals(activity.getString(R.string.list_empty_msg),
                    ((TextView) list.getEmptyView().findViewById(R.id.empty_text)).getText().toString());
        }
    }
}
