/*
 * Has one member book a unit order and another reject it on the stub server, then opens
 * MessageDetailActivity for the resulting message in three ways: from a tap in the message list,
 * from an intent built by newIntent as a push would, and across recreation. It checks the order
 * details shown, that opening marks the message read, and where the title bar's left button leads:
 * back with RESULT_OK to a parent, or on to MainActivity's tab 3 when there is none. Each test
 * passes its own day offset to rejectedOrderMessage.
 */
package com.fendatix.dk.ui.home;

import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.book;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.day;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.text;
import static com.fendatix.dk.ui.home.OrderListActivityTest.loadedList;
import static com.fendatix.dk.ui.home.OrderListActivityTest.titleBar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.AuditApi;
import com.fendatix.dk.bean.MessageBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubData;

public class MessageDetailActivityTest extends AppTestBase {

    /** li's unit order on car 2, rejected by zhang: the server writes li a message about it. */
    static StubData.Message rejectedOrderMessage(int days) {
        // The booking is made while signed in as the second member, so that member owns both the
        // order and the message about it.
        signIn("13800000002", "abc234");
        // The order id kept here is what links the order to the message looked up below.
        long id = book(1, 2, day(days, 14), 2);
        ManagerFactory.getFactory().getManager(AuditApi.class)
                .submitAudit(signIn("13800000001", "abc123"), String.valueOf(id), "3").toBlocking().first();
        long li = server.getData().getMember("13800000002").id;
        // Signing back in as the second member means the screens opened afterwards show that
        // member's messages.
        signIn("13800000002", "abc234");
        return server.getData().getMessages(li).stream()
                .filter(m -> m.unitOrderId.equals(String.valueOf(id))).findFirst().get();
    }

    /** The message as a push hands it on: its id and its order's id. */
    static MessageBean bean(StubData.Message message) {
        // Only the id and order id are filled in, so the details asserted later come from the
        // server rather than from this bean.
        MessageBean bean = new MessageBean();
        bean.setId(message.id);
        bean.setUnitOrderId(message.unitOrderId);
        return bean;
    }

    @Test
    public void aTappedMessageShowsItsOrderIsMarkedReadAndBackRefreshesTheList() {
        StubData.Message message = rejectedOrderMessage(40);
        MessageListActivity messages = MessageListActivityTest.open();
        ListView list = loadedList(messages);
        assertEquals(message.id, ((MessageBean) list.getAdapter().getItem(0)).getId());
        // Before the detail opens the row's msg_icon is GONE; after the round trip below it
        // becomes VISIBLE once the list reloads with the message read.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.msg_icon).getVisibility());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent request = shadowOf(messages).getNextStartedActivity();

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, request).setup().get();
        // The wait also checks readStatus on the server's own message object, so opening the
        // detail must have reached the server.
        waitFor(() -> "李娜".equals(text(detail, R.id.approval_user)) && message.readStatus == 1);
        assertEquals("测试出行", text(detail, R.id.approval_profile));
        assertEquals("公务", text(detail, R.id.approval_type));
        assertEquals("京A·E1002", text(detail, R.id.approval_carno));
        assertEquals("2小时", text(detail, R.id.approval_dur));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.approval_img).getVisibility());

        tap(titleBar(detail, 0));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric does not pass the result back by itself, so it is handed to the list here,
        // and that delivery is what makes the list reload.
        shadowOf(messages).receiveResult(request, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        waitFor(() -> ((MessageBean) list.getAdapter().getItem(0)).getReadStatus() == 1);
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.msg_icon).getVisibility());
    }

    @Test
    public void aMessageOpenedFromAPushGoesBackToTheMainScreen() {
        StubData.Message message = rejectedOrderMessage(41);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                MessageDetailActivity.newIntent(bean(message), false)).setup().get();
        waitFor(() -> "李娜".equals(text(detail, R.id.approval_user)) && message.readStatus == 1);
        tap(titleBar(detail, 0));
        Intent main = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // With false given to newIntent, back starts MainActivity with tabIndex 3 instead of
        // finishing; the -1 default makes the assert fail if the extra is missing.
        assertEquals(3, main.getIntExtra("tabIndex", -1));
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void aRecreatedMessageWithAParentStillFinishesBackToIt() {
        StubData.Message message = rejectedOrderMessage(42);
        ActivityController<MessageDetailActivity> detail = Robolectric.buildActivity(MessageDetailActivity.class,
                MessageDetailActivity.newIntent(bean(message), true)).setup();
        // After recreation back still finishes with RESULT_OK, so the true given to newIntent must
        // survive into the new instance.
        detail.recreate();
        tap(titleBar(detail.get(), 0));
        assertTrue(detail.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());
    }
}
