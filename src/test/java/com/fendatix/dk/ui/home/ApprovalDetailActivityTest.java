/*
 * Tests the approval detail screen for unit orders. One member books, and then another member
 * signs in as approver and decides. The assertions show the server state going 1 pending, 2
 * approved, 3 rejected and 4 cancelled, and the approval list tabs are checked after the detail
 * hands back its result. Each test books on a different day offset, so slots never overlap on the
 * shared stub server. A detail opened with hasParent false starts the main screen on back instead
 * of finishing.
 */
package com.fendatix.dk.ui.home;

import static com.fendatix.dk.ui.home.ApprovalListActivityTest.tab;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.book;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.day;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.onServer;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.text;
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

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class ApprovalDetailActivityTest extends AppTestBase {

    /**
     * Only the id is set on the bean, so the screen loads everything else from the server. The
     * wait ends on either a loaded user name or any toast, so an error shown as a toast does not
     * hang the test.
     */
    static ApprovalDetailActivity open(long id, boolean hasParent) {
        UnitOrderBean bean = new UnitOrderBean();
        bean.setId(id);
        ApprovalDetailActivity a = Robolectric.buildActivity(ApprovalDetailActivity.class,
                ApprovalDetailActivity.createIntent(bean, hasParent)).setup().get();
        waitFor(() -> a.order.getUserName() != null || ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    /**
     * Matches orders by id only, so a changed state on the same id still counts as listed.
     */
    static boolean listed(java.util.List<UnitOrderBean> orders, long id) {
        return orders.stream().anyMatch(o -> o.getId() == id);
    }

    @Test
    public void approvingFromThePendingTabMovesTheOrderToTheApprovedTab() {
        signIn("13800000002", "abc234");
        // The order is booked by a member without approval rights; the approver signs in
        // afterwards to see it as pending.
        long id = book(1, 1, day(36, 10), 3);
        signIn("13800000001", "abc123");
        ApprovalListActivity list = ApprovalListActivityTest.open();
        ListView pending = loadedList(list);
        int row = 0;
        // Scans the pending rows for the new order; if it is missing, getItem goes out of range
        // and the test fails.
        while (((UnitOrderBean) pending.getAdapter().getItem(row)).getId() != id) {
            row++;
        }
        pending.performItemClick(pending.getAdapter().getView(row, null, pending), row, row);
        Intent request = shadowOf(list).getNextStartedActivity();
        ApprovalDetailActivity detail = Robolectric.buildActivity(ApprovalDetailActivity.class, request).setup().get();
        waitFor(() -> "李娜".equals(text(detail, R.id.approval_user)));
        assertEquals("测试出行", text(detail, R.id.approval_profile));
        assertEquals("公务", text(detail, R.id.approval_type));
        assertEquals("京A·E1001", text(detail, R.id.approval_carno));
        assertEquals("3小时", text(detail, R.id.approval_dur));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_agreeButton).getVisibility());

        // Messages are counted before approving because an approval must write exactly one message
        // to the booker.
        int before = server.getData().getMessages(onServer(id).person).size();
        tap(detail.findViewById(R.id.btn_agree));
        waitFor(() -> "同意，提交成功！".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());
        assertEquals(2, onServer(id).state);
        assertEquals(before + 1, server.getData().getMessages(onServer(id).person).size());

        // Handing the detail's result to the list makes it reload; the wait ends when the first
        // pending row is no longer the approved order or the list is empty.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        waitFor(() -> pending.getAdapter().getCount() == 0
                || ((UnitOrderBean) pending.getAdapter().getItem(0)).getId() != id);
        assertTrue(!listed(tab(list, R.id.tab_approval_pending), id));
        assertTrue(listed(tab(list, R.id.tab_approval_passed), id));
    }

    @Test
    public void rejectingMovesTheOrderToTheRejectedTabAndOnlyTheApproverMayDecide() {
        signIn("13800000002", "abc234");
        long id = book(1, 1, day(37, 10), 2);
        // The booker opens their own order; disagree is refused with a no-permission toast and the
        // state stays 1.
        ApprovalDetailActivity own = open(id, true);
        tap(own.findViewById(R.id.btn_disagree));
        waitFor(() -> "您没有审批权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, onServer(id).state);

        signIn("13800000001", "abc123");
        ApprovalDetailActivity detail = open(id, true);
        tap(detail.findViewById(R.id.btn_disagree));
        waitFor(() -> "不同意，提交成功！".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());
        assertEquals(3, onServer(id).state);
        assertTrue(listed(tab(ApprovalListActivityTest.open(), R.id.tab_approval_unpassed), id));
    }

    @Test
    public void anOrderTheUserCancelledNeedsNoApprovalAndAPushOpenedDetailGoesBackToTheMainScreen() {
        signIn("13800000002", "abc234");
        long id = book(1, 1, day(38, 10), 2);
        // This StubData.Order object is polled later, so the test sees the server change its state
        // in place.
        StubData.Order order = onServer(id);
        signIn("13800000001", "abc123");
        // hasParent false stands for opening from a push: back starts the main screen and the
        // detail stays open.
        ApprovalDetailActivity pushed = open(id, false);
        assertEquals(View.VISIBLE, pushed.findViewById(R.id.layout_agreeButton).getVisibility());
        tap(OrderListActivityTest.titleBar(pushed, 0));
        Intent main = shadowOf(pushed).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(!pushed.isFinishing());

        signIn("13800000002", "abc234");
        // The booker withdraws through the cancel-approval button, which moves the server state to
        // 4.
        OrderBussinessDetailActivityTest.confirm(
                OrderBussinessDetailActivityTest.open(OrderBussinessDetailActivity.newIntent(
                        OrderBussinessDetailActivityTest.fetch(id))), R.id.btn_cancel_approval);
        waitFor(() -> order.state == 4);
        signIn("13800000001", "abc123");
        ApprovalDetailActivity cancelled = open(id, true);
        // The cancelled notice comes as a dialog after the order loads; waiting for its content
        // view makes sure the test reads that dialog and not an earlier one.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该订单已被用户取消，无需审批！",
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Agreeing finishes with RESULT_OK, so a calling list would refresh.
        tap(dialog.findViewById(R.id.btn_agree));
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cancelled).getResultCode());
    }
}
