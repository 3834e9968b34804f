/*
 * Checks that the operate tab shows an order list instead of one order's controls when the member
 * has no current order or several. With none, the empty layout and its text appear. After two
 * orders are booked, switching tabs away and back builds a new list fragment that holds both. Both
 * orders are cancelled at the end so the shared member's data is left as it was found.
 */
package com.fendatix.dk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.activity.MainActivityTest;
import com.sgcc.evs.ego.R;

import java.time.Duration;

import org.junit.Test;

public class OperateOrderListFragmentTest extends AppTestBase {

    @Test
    public void noOrSeveralCurrentOrdersShowTheOrderList() {
        String token = signIn(OperateFragmentTest.MOBILE, OperateFragmentTest.PASSWORD);
        MainActivity main = MainActivityTest.open(MainActivity.createIntentWithTab(1));
        waitFor(() -> MainActivityTest.shown(main, OperateOrderListFragment.class) != null);
        OperateOrderListFragment none = MainActivityTest.shown(main, OperateOrderListFragment.class);
        // Advances the main looper by a second so that delayed work posted by the fragment runs
        // before the empty layout is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> none.getEmptyLayout().getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.list_empty_operate),
                ((TextView) none.getView().findViewById(R.id.empty_text)).getText().toString());

        UnitOrderBean first = OperateFragmentTest.book(token, 42), second = OperateFragmentTest.book(token, 43);
        // Leaving for the order tab and coming back makes the activity build the operate list
        // again; assertNotSame below confirms it is a new fragment.
        main.findViewById(R.id.tab_main_order).performClick();
        main.findViewById(R.id.tab_main_operate).performClick();
        waitFor(() -> MainActivityTest.shown(main, OperateOrderListFragment.class) != null);
        OperateOrderListFragment several = MainActivityTest.shown(main, OperateOrderListFragment.class);
        assertNotSame(none, several);
        ListView rows = several.getListView().getRefreshableView();
        // Exactly the two orders booked above must be listed, so the member must start this test
        // with no current orders.
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("京A·E1003", ((TextView) row.findViewById(R.id.order_carno)).getText().toString());
        OperateFragmentTest.cancel(token, first);
        OperateFragmentTest.cancel(token, second);
    }
}
