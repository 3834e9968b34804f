/*
 * Renews a booked order by moving its end time on the continue screen. The test books a personal
 * order on car 3 starting at a whole hour four hours ahead, opens its detail, and starts the
 * continue screen from the continue button. The continue screen opens with the current end and a
 * proposed end one hour later. Picking the hour two hours past the old end checks the 2h radio
 * button. Submitting moves the server's finishTime, and the detail shows the new end after it
 * receives the result.
 */
package com.fendatix.dk.ui.home;

import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.book;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.fetch;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.onServer;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.open;
import static com.fendatix.dk.ui.home.OrderBussinessDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.widget.TimePicker2;
import com.fendatix.dk.ui.widget.WheelView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class OrderBussinessContinueActivityTest extends AppTestBase {

    /** Settles the wheel on the row showing text, as a finished scroll does. */
    static void pick(WheelView wheel, String text) {
        // indexOf gives -1 if no row shows the text.
        int row = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        // setValueInternal is a private NumberPicker method reached by reflection. Passing true
        // notifies the value listeners, which is what the dialog reads.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, row), ClassParameter.from(boolean.class, true));
    }

    static String format(long time) {
        return DateTimeUtils.formatDate(new Date(time), "yyyy-MM-dd HH:mm");
    }

    @Test
    public void aNewEndPickedOnTheWheelMovesTheOrderOnTheServerAndInTheDetail() {
        signIn("13800000001", "abc123");
        Calendar start = Calendar.getInstance();
        // Clearing the minutes keeps start and end on whole hours; at 09:37 the order starts at
        // 13:00 and ends at 14:00.
        start.set(Calendar.MINUTE, 0);
        start.add(Calendar.HOUR_OF_DAY, 4);
        long id = book(0, 3, start, 1);
        long finish = onServer(id).finishTime;
        OrderBussinessDetailActivity detail = open(OrderBussinessDetailActivity.newIntent(fetch(id)));
        tap(detail.findViewById(R.id.btn_continue));
        Intent request = shadowOf(detail).getNextStartedActivity();
        OrderBussinessContinueActivity renew = Robolectric.buildActivity(OrderBussinessContinueActivity.class, request)
                .setup().get();
        assertEquals(format(finish), text(renew, R.id.endTime));
        // The proposed end is 3600000 ms (one hour) past the current end.
        assertEquals(format(finish + 3600000L), text(renew, R.id.finishTime));

        tap(renew.findViewById(R.id.finishTime));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker2 picker = dialog.findViewById(R.id.timepicker);
        // Only the hour wheel is set, because the end is on a whole hour; 14:00 moves to 16:00
        // with the minutes unchanged.
        pick(picker.getHourWheel(), DateTimeUtils.formatDate(new Date(finish + 2 * 3600000L), "HH"));
        tap(dialog.findViewById(R.id.btn_dialog_sure));
        assertEquals(format(finish + 2 * 3600000L), text(renew, R.id.finishTime));
        assertTrue(((android.widget.RadioButton) renew.findViewById(R.id.radio_2h)).isChecked());

        tap(renew.findViewById(R.id.btn_continue));
        waitFor(() -> "订单续订成功".equals(ShadowToast.getTextOfLatestToast()) && renew.isFinishing());
        assertEquals(finish + 2 * 3600000L, onServer(id).finishTime);
        // Handing back the result makes the detail redraw its end time in its own date format.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, shadowOf(renew).getResultIntent());
        assertEquals(DateTimeUtils.formatDate(new Date(finish + 2 * 3600000L), "MM月dd日 HH:mm（E）"),
                text(detail, R.id.order_finish));
    }
}
