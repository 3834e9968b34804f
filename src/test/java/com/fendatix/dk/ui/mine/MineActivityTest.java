/*
 * Checks the profile screen against the stub server. After signing in, the test opens MineActivity
 * and waits until the member's name shows. It then compares the unit name, the unread-message
 * count, the order count and the summed coupon and money with values taken from the server's data
 * or fetched through OrderApi. Finally it clicks every row in turn and checks which activity each
 * row starts, that the contact row starts a dial intent, and that back finishes the screen.
 */
package com.fendatix.dk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.ui.home.ApprovalListActivity;
import com.fendatix.dk.ui.home.MessageListActivity;
import com.fendatix.dk.ui.login.LogoutActivity;
import com.fendatix.dk.ui.login.ModifyPasswordActivity;
import com.fendatix.dk.ui.setting.SettingAboutActivity;
import com.fendatix.dk.ui.setting.SettingNewActivity;
import com.fendatix.dk.ui.user.InvoiceListActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubData;

public class MineActivityTest extends AppTestBase {

    /**
     * Reads a TextView's text as a String; the cast throws ClassCastException if the id names some
     * other kind of view.
     */
    static String text(MineActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheServersDataAndEachRowOpensItsScreen() {
        String token = signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, MineActivity.createIntent()).setup().get();
        // The profile data arrives asynchronously, so every later assertion waits until the name
        // appears.
        waitFor(() -> "张伟".equals(text(mine, R.id.tv_username)));
        assertEquals(m.unitName, text(mine, R.id.tv_user_type));
        // Only messages of type 1 that are still unread count toward this badge; three such
        // messages give the text "3".
        assertEquals("" + server.getData().getMessages(m.id).stream().filter(x -> x.type == 1 && x.readStatus == 0).count(),
                text(mine, R.id.tv_mine_message));
        // The expected count comes from the same API call with the same arguments, so the test
        // follows whatever the stub returns instead of a fixed number.
        int orders = ManagerFactory.getFactory().getManager(OrderApi.class).getUnitOrders(token, "0", "0")
                .toBlocking().first().getData().getList().size();
        assertEquals("" + orders, text(mine, R.id.tv_mine_order));
        // The sum of coupon and money is turned into text by plain string concatenation, so the
        // screen has to show it in that same form.
        assertEquals("" + (m.coupon + m.money), text(mine, R.id.tv_mine_money));
        assertEquals(View.VISIBLE, mine.rlytApproval.getVisibility());

        // rows and screens are parallel arrays: a click on rows[i] has to start screens[i], so
        // both need the same length and order.
        int[] rows = {R.id.rlyt_approval, R.id.rlyt_invoice, R.id.iv_header, R.id.rlyt_message, R.id.rlyt_order,
                R.id.rlty_money, R.id.rlyt_pwd, R.id.rlyt_set, R.id.rlyt_help, R.id.btn_logout};
        Class<?>[] screens = {ApprovalListActivity.class, InvoiceListActivity.class, MineInfoActivity.class,
                MessageListActivity.class, MyOrderActivity.class, MyMoneyActivity.class, ModifyPasswordActivity.class,
                SettingNewActivity.class, SettingAboutActivity.class, LogoutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            waitFor(() -> true);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }
        mine.findViewById(R.id.rlyt_conn).performClick();
        waitFor(() -> true);
        // The contact row starts an ACTION_DIAL intent rather than one of the app's screens, so it
        // is checked outside the loop.
        Intent dial = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        mine.findViewById(R.id.tv_back).performClick();
        waitFor(mine::isFinishing);
    }
}
