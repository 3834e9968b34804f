/*
 * Tests the member dashboard against the stub server. launch opens the dashboard with the current
 * global token, text reads a label, click taps and then waits, and confirm presses btn_agree on
 * the latest dialog. The tests cover the greeting, the balance and the links, and a current order
 * from booking through opening, locking and returning. They also cover the update offer when the
 * server reports another version, and the return to login when the server rejects the token.
 */
package com.fendatix.dk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendatix.app.AppBuildConfig;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.bussiness.TimeRentActivity;
import com.fendatix.dk.ui.login.LoginActivity;
import com.sgcc.evs.ego.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class MainMineActivityTest extends AppTestBase {

    static MainMineActivity launch() {
        // The token is read at call time, so a test signs in or sets the token before launching.
        return Robolectric.buildActivity(MainMineActivity.class, MainMineActivity.createIntentWithToken(
                GlobalContext.getInstance().getToken())).setup().get();
    }

    static String text(MainMineActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the view, then lets the debounced click listener take clicks again. */
    static void click(MainMineActivity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails if the action opened no dialog, rather than pressing a button on one that was
        // already dismissed.
        assertTrue(d.isShowing());
        d.findViewById(R.id.btn_agree).performClick();
    }

    @Test
    public void dashboardGreetsTheMemberWithTheBalanceAndOpensItsLinks() {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        MainMineActivity main = launch();
        waitFor(() -> "张伟".equals(text(main, R.id.tv_welcome)));
        assertEquals(" 先生，欢迎回来！", text(main, R.id.tv_txt_welcome));
        // The balance is coupon plus money as a double joined to an empty string, so 10.0 and 5.5
        // must show as "15.5".
        assertEquals("" + (m.coupon + m.money), text(main, R.id.tv_mine_money));

        // tv_car_add and llyt_time both lead to TimeRentActivity.
        int[] links = {R.id.tv_mine, R.id.llyt_money, R.id.llyt_order, R.id.tv_car_add, R.id.llyt_time};
        Class<?>[] screens = {MineActivity.class, MyMoneyActivity.class, MyOrderActivity.class,
                TimeRentActivity.class, TimeRentActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(main, links[i]);
            // Reading the next started intent right after each click pairs it with that link.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(main, R.id.llyt_conn);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(main.getString(R.string.app_mobile), dial.getData().toString());
    }

    @Test
    public void theCurrentOrderIsShownOpenedLockedAndReturned() {
        String token = signIn("13800000003", "abc345");
        // Books car 3 twenty days ahead from 10:00 for two hours, so the dashboard must show 10:00
        // and 12:00.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 20);
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 0);
        // The pattern fixes seconds to 00, so minute-exact times are sent.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        Map<String, String> form = new HashMap<>();
        form.put("access_token", token);
        form.put("carId", "3");
        form.put("type", "0");
        form.put("takeTime", f.format(c.getTime()));
        c.add(Calendar.HOUR_OF_DAY, 2);
        form.put("retTime", f.format(c.getTime()));
        assertTrue(ManagerFactory.getFactory().getManager(OrderApi.class).submitPersonalOrder(form)
                .toBlocking().first().getSuccess());
        // The order just submitted is the last in the stub data. The same object is read later to
        // see its status change.
        StubData.Order order = server.getData().getOrders().get(server.getData().getOrders().size() - 1);

        MainMineActivity main = launch();
        waitFor(() -> "京A·E1003".equals(text(main, R.id.tv_car_no)));
        assertTrue(text(main, R.id.tv_ret_time).startsWith("起租时间：10:00 ("));
        assertTrue(text(main, R.id.tv_return_time).startsWith("预约还车时间：12:00 ("));
        // An order not yet started offers the open button.
        assertEquals(View.VISIBLE, main.tvOpen.getVisibility());

        // 未开门不能锁门：服务器的回答以提示显示
        click(main, R.id.tv_lock);
        // Lock goes through a confirm dialog before its request is sent.
        confirm();
        waitFor(() -> "请先开门取车".equals(ShadowToast.getTextOfLatestToast()));
        click(main, R.id.tv_open);
        waitFor(() -> "开门成功，祝您用车愉快".equals(ShadowToast.getTextOfLatestToast()));
        // The first opening moves the order to status 1, and returning it later moves it to 2.
        assertEquals(1, order.orderStatus);
        assertEquals("open", server.getData().getCar(3).door);

        click(main, R.id.tv_lock);
        confirm();
        waitFor(() -> "锁门成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("locked", server.getData().getCar(3).door);
        // After a lock the dashboard also shows a dialog, and its dialog_content text is checked.
        assertEquals("指令发送成功，如需再次使用车辆请按开门按钮",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());

        click(main, R.id.tv_return);
        confirm();
        // tv_car_add showing again means the dashboard no longer holds a current order.
        waitFor(() -> main.tvCarAdd.getVisibility() == View.VISIBLE);
        assertEquals(2, order.orderStatus);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("还车成功"));
        assertEquals(View.GONE, main.tvOpen.getVisibility());
    }

    @Test
    public void aNewerServerVersionOffersTheUpdateAndTheSameOneDoesNot() {
        signIn("13800000001", "abc123");
        // A version other than the build's makes the dashboard offer an update.
        server.getData().setAppVersion("2.1.0");
        MainMineActivity main;
        try {
            main = launch();
            waitFor(() -> main.updateDialog != null && main.updateDialog.isShowing());
        } finally {
            // The build version is restored even if launch or the wait fails, so later tests see
            // no update.
            server.getData().setAppVersion(AppBuildConfig.VERSION_NAME);
        }
        main.updateDialog.findViewById(R.id.btn_agree).performClick();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The download link ends with the server's version, as in app-2.1.0.apk.
        assertTrue(install.getData().toString().endsWith("app-2.1.0.apk"));
        assertTrue(!main.updateDialog.isShowing());

        MainMineActivity same = launch();
        // Waits at least a second past the greeting, giving a late update dialog time to appear
        // before the test asserts there is none.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until && "张伟".equals(text(same, R.id.tv_welcome)));
        assertNull(same.updateDialog);
    }

    @Test
    public void aTokenTheServerDoesNotKnowIsClearedAndLeadsToTheLogin() {
        GlobalContext.getInstance().setToken("not-a-token");
        MainMineActivity main = launch();
        waitFor(() -> GlobalContext.getInstance().getToken() == null);
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it found, so it can be checked after the wait.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
