/*
 * Signs in a member, opens the main screen on tab 3 and checks that HomeFragment's rows show
 * figures computed from the stub server's data. It then checks that each tagged menu row starts
 * its screen and that the phone row dials. Rows are found by string tags, and the figure a row
 * shows is its second child.
 */
package com.fendatix.dk.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.activity.MainActivityTest;
import com.fendatix.dk.ui.home.ApprovalListActivity;
import com.fendatix.dk.ui.home.OrderListActivity;
import com.fendatix.dk.ui.old.UserMoneyActivity;
import com.fendatix.dk.ui.setting.SettingAboutActivity;
import com.fendatix.dk.ui.setting.SettingActivity;
import com.fendatix.dk.ui.user.InvoiceListActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;

import stubserver.StubData;

public class HomeFragmentTest extends AppTestBase {

    /**
     * Returns null while the row has fewer than two children, so the test can poll it with waitFor
     * until the member's data has arrived.
     */
    static String subtitle(View home, String tag) {
        ViewGroup row = (ViewGroup) home.findViewWithTag(tag);
        return row.getChildCount() < 2 ? null : ((TextView) row.getChildAt(1)).getText().toString();
    }

    @Test
    public void showsTheMembersDataAndItsMenuOpensTheScreensTheCodeNames() {
        signIn("13800000002", "abc234");
        StubData.Member li = server.getData().getMember("13800000002");
        // Counts only this member's orders of type 0. The row is expected to cap at 10, so with 12
        // such orders it would read "10".
        long orders = server.getData().getOrders().stream().filter(o -> o.person == li.id && o.type == 0).count();
        long messages = server.getData().getMessages(li.id).stream().filter(m -> m.type == 1).count();
        MainActivity main = MainActivityTest.open(MainActivity.createIntentWithTab(3));
        View home = MainActivityTest.shown(main, HomeFragment.class).getView();
        waitFor(() -> subtitle(home, "101") != null);
        // Evaluation runs left to right, so coupon and money are combined before the empty string
        // turns the result into text.
        assertEquals(li.coupon + li.money + "", subtitle(home, "101"));
        assertEquals(Math.min(orders, 10) + "", subtitle(home, "102"));
        assertEquals(messages + "", subtitle(home, "106"));
        assertEquals(li.name, GlobalContext.getInstance().getMember().getName());

        Object[][] menu = {{"100", ApprovalListActivity.class}, {"101", UserMoneyActivity.class},
                {"102", OrderListActivity.class}, {"105", SettingActivity.class},
                {"107", SettingAboutActivity.class}, {"108", InvoiceListActivity.class}};
        // getNextStartedActivity consumes one intent per call, so each click must start exactly
        // the listed screen, and no earlier start can leak into the next check.
        for (Object[] entry : menu) {
            home.findViewWithTag(entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Tag 104 is kept out of the table because it dials instead of starting a screen; the dial
        // URI must equal the app_mobile string resource.
        home.findViewWithTag("104").performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(main.getString(R.string.app_mobile), dial.getData().toString());
    }
}
