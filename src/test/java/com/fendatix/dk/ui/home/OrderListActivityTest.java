/*
 * Tests the order centre: its tabs list personal, unit and cab orders from the stub server, a
 * member without orders sees the empty text, and recreation does not duplicate tab fragments. The
 * static helpers find the visible fragment's pull-to-refresh list once its adapter is set, collect
 * unit order ids from a list, and reach title bar children and the empty text;
 * MessageDetailActivityTest imports loadedList and titleBar from here.
 */
package com.fendatix.dk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.SpecialsOrderBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sgcc.evs.ego.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OrderListActivityTest extends AppTestBase {

    /** The list of the visible fragment (among the activity's or its children), once it has loaded. */
    public static ListView loadedList(List<Fragment> fragments) {
        // A fixed idle first lets pending loads and fragment transactions run before the fragments
        // are scanned.
        idle(600);
        // The first fragment that is added, not hidden and has a view holding the list wins;
        // fragments without the list are skipped, and when none has it an AssertionError is
        // thrown.
        for (Fragment f : fragments) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) {
                PullToRefreshListView list = f.getView().findViewById(R.id.base_pull_refresh_list);
                if (list != null) {
                    // Only an adapter is awaited, not rows, so an empty result still returns its
                    // list, as the empty-member test needs.
                    waitFor(() -> list.getRefreshableView().getAdapter() != null);
                    return list.getRefreshableView();
                }
            }
        }
        throw new AssertionError("no list shown");
    }

    public static ListView loadedList(FragmentActivity activity) {
        return loadedList(activity.getSupportFragmentManager().getFragments());
    }

    /** The ids of the orders the list shows. */
    public static List<Long> ids(ListView list) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Rows of any other type, such as the cab tab's SpecialsOrderBean, are skipped, so a
            // mixed list yields only unit order ids and an empty one yields an empty list.
            if (row instanceof UnitOrderBean) {
                ids.add(((UnitOrderBean) row).getId());
            }
        }
        return ids;
    }

    /** The title bar's left button (0), title (1) or right button (2). */
    public static View titleBar(Activity activity, int child) {
        // Relies on the title view's child order; index 0 is the left button these tests tap to go
        // back.
        return ((ViewGroup) activity.findViewById(R.id.view_title)).getChildAt(child);
    }

    public static String emptyText(FragmentActivity activity) {
        return ((TextView) activity.findViewById(R.id.empty_text)).getText().toString();
    }

    @Test
    public void theTabsListPersonalUnitAndCabOrders() {
        signIn("13800000001", "abc123");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ListView personal = loadedList(activity);
        UnitOrderBean first = (UnitOrderBean) personal.getAdapter().getItem(0);
        assertEquals(0, first.getType());
        tap(activity.findViewById(R.id.btn_unit));
        idle(600);
        // The unit tab reuses the same ListView, so the wait polls until its first row has type 1
        // rather than looking for a new list.
        waitFor(() -> personal.getAdapter().getCount() > 0
                && ((UnitOrderBean) personal.getAdapter().getItem(0)).getType() == 1);
        assertEquals("外出办事", ((UnitOrderBean) personal.getAdapter().getItem(0)).getProfile());

        tap(activity.findViewById(R.id.tab_order_cab));
        ListView cab = loadedList(activity);
        assertEquals(2, cab.getAdapter().getCount());
        assertEquals("北京南站", ((SpecialsOrderBean) cab.getAdapter().getItem(0)).getToAddr());
        // Exactly one receiver registered for this action; a second registration would make the
        // count 2.
        assertEquals(1, shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("hanloon.specialsorder")).count());

        tap(titleBar(activity, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMemberWithoutOrdersSeesTheEmptyText() {
        signIn("13800000003", "abc345");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        assertEquals(0, loadedList(activity).getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.empty_layout).isShown());
        assertEquals(activity.getString(R.string.list_empty_order), emptyText(activity));
    }

    @Test
    public void aRecreatedOrderCentreKeepsOneFragmentPerTab() {
        signIn("13800000003", "abc345");
        ActivityController<OrderListActivity> screen = Robolectric.buildActivity(OrderListActivity.class).setup();
        tap(screen.get().findViewById(R.id.tab_order_cab));
        screen.recreate();
        idle(600);
        // After the first tab and the cab tab have been shown, recreation must leave two
        // fragments, one per shown tab, not extra copies added by the new instance.
        assertEquals(2, screen.get().getSupportFragmentManager().getFragments().size());
    }
}
