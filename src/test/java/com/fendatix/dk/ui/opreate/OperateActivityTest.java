/*
 * Books an order through OperateFragmentTest's helper and opens the operate screen for it after a
 * recreation. It then sends open, lock, whistle and return commands, checking each toast or dialog
 * and the door state of the server's car record. Returning the car must finish the screen and
 * leave every server order with this id at status 2. confirm taps the agree button on the latest
 * dialog and is used wherever a command first asks for confirmation.
 */
package com.fendatix.dk.ui.opreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.fragment.OperateFragmentTest;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class OperateActivityTest extends AppTestBase {

    /**
     * Must run after the confirmation dialog is shown; if the latest dialog has no agree button,
     * this throws.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
    }

    @Test
    public void commandsReachTheCarLockIsConfirmedAndReturnFinishes() {
        String token = signIn(OperateFragmentTest.MOBILE, OperateFragmentTest.PASSWORD);
        UnitOrderBean order = OperateFragmentTest.book(token, 41);
        // car is the live server record, so its door field shows each command's effect without
        // being fetched again.
        StubData.Car car = server.getData().getCar(3);
        // The screen is turned before use: the restored one still addresses the order.
        OperateActivity operate = Robolectric.buildActivity(OperateActivity.class, OperateActivity.createIntent(order))
                .setup().recreate().get();
        assertEquals(order.getCarno(), ((TextView) operate.findViewById(R.id.tv_car_no)).getText().toString());

        operate.findViewById(R.id.btn_operate_open).performClick();
        waitFor(() -> "开门成功，祝您用车愉快".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("open", car.door);
        operate.findViewById(R.id.btn_operate_lock).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        confirm();
        // Waits for a new dialog, different from the confirmation one, that has a content view; it
        // carries the lock result message.
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null);
        assertEquals("指令发送成功，如需再次使用车辆请按开门按钮",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        assertEquals("locked", car.door);
        operate.findViewById(R.id.btn_operate_whistle).performClick();
        waitFor(() -> "鸣笛指令已发送，请留意车辆位置".equals(ShadowToast.getTextOfLatestToast()));

        operate.findViewById(R.id.btn_return).performClick();
        confirm();
        waitFor(operate::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("还车成功"));
        // Fails if any server order with this id has a status other than 2.
        assertFalse(server.getData().getOrders().stream().anyMatch(o -> order.getOrderId().equals(o.orderId) && o.orderStatus != 2));
    }
}
