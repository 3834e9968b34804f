/*
 * Feeds JPushInterface broadcasts to the app and checks which screen it starts and which
 * broadcasts it passes on. push sends the intent, runs the main looper so the receiver finishes,
 * and returns the next started activity; broadcast searches everything sent so far. Custom
 * messages are routed by their content: an order message opens the main screen and is broadcast
 * again, while a location message only goes out as a driver-location broadcast.
 */
package com.fendatix.dk.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.MessageBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.home.ApprovalDetailActivity;
import com.fendatix.dk.ui.home.MessageDetailActivity;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessageReceiverTest extends AppTestBase {

    /** Sends the broadcast JPush sends and returns the activity the receiver then starts. */
    static Intent push(String action, String key, String json) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).putExtra(key, json));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the receiver starts no screen, which the driver-location case relies
        // on.
        return shadowOf(app).getNextStartedActivity();
    }

    static boolean broadcast(String action, String key, String value) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Matches both the action and the extra value, so an earlier broadcast in the same test
        // cannot pass for a later one unless it carries the same text.
        return sent.stream().anyMatch(i -> action.equals(i.getAction()) && value.equals(i.getStringExtra(key)));
    }

    @Test
    public void aCustomMessageOpensTheCabOrdersAndIsPassedOnOrGoesToTheDriverLocation() {
        String order = "{\"orderId\":\"801\",\"status\":\"1\"}";
        Intent main = push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, order);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing tabIndex extra fail the check.
        assertEquals(2, main.getIntExtra("tabIndex", -1));
        // A receiver has no activity context, so any screen it starts must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(broadcast("hanloon.specialsorder", "order_extra", order));

        String driver = "{\"method\":\"location\",\"lat\":\"39.9\"}";
        assertEquals(null, push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, driver));
        assertTrue(broadcast("driverlocation", "drivermessage", driver));
    }

    @Test
    public void anOpenedNotificationGoesToTheScreenItsFlagNames() {
        Intent audit = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA,
                "{\"flag\":\"order-audit\",\"data\":\"{\\\"unitOrderId\\\":107}\"}");
        assertEquals(ApprovalDetailActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(107, ((UnitOrderBean) audit.getParcelableExtra("unitOrderBean")).getId());
        // The default of true makes the check fail if hasParent is absent, so it must be set to
        // false explicitly.
        assertFalse(audit.getBooleanExtra("hasParent", true));

        Intent message = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA,
                "{\"flag\":\"order-message\",\"data\":\"{\\\"unitOrderId\\\":107,\\\"messageId\\\":9}\"}");
        assertEquals(MessageDetailActivity.class.getName(), message.getComponent().getClassName());
        MessageBean bean = message.getParcelableExtra("messageBean");
        // unitOrderId reaches the bean as the text "107", while messageId becomes the numeric id
        // 9.
        assertEquals("107", bean.getUnitOrderId());
        assertEquals(9, bean.getId());

        Intent cancel = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA,
                "{\"flag\":\"order-cancel\",\"data\":\"\"}");
        // A flag with empty data and a payload with no flag at all both lead to the main screen.
        assertEquals(MainActivity.class.getName(), cancel.getComponent().getClassName());
        Intent empty = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{}");
        assertEquals(MainActivity.class.getName(), empty.getComponent().getClassName());
    }
}
