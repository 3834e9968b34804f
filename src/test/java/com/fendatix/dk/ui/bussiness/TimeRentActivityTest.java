/*
 * Tests the time-rent search screen: picking outlets on wheel dialogs, setting the start and
 * duration, the night-rent rule, and times passed in through the intent. open waits until the
 * pickup outlets have loaded. dialogAfter waits for a newly shown dialog so that consecutive
 * pickers are not confused, and pick scrolls a BaseWheelView row by row. The search result screen
 * is built from the intent the submit button starts, and its cars are checked against the stub
 * server's bookings.
 */
package com.fendatix.dk.ui.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.ui.widget.BaseWheelView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TimeRentActivityTest extends AppTestBase {

    static TimeRentActivity open(Intent intent) {
        TimeRentActivity a = Robolectric.buildActivity(TimeRentActivity.class, intent).setup().get();
        // Outlets arrive asynchronously, and the outlet fields only hold their values once this
        // list is filled.
        waitFor(() -> a.takeOutlets.size() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for a dialog other than the one shown before. */
    static Dialog dialogAfter(Dialog before) {
        // Passing null accepts the first dialog that shows. Passing the previous dialog waits
        // until a different one is the latest and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Scrolls the outlet wheel to the row showing name and lifts the finger, as a user would. */
    static void pick(Dialog d, String name) {
        BaseWheelView wheel = d.findViewById(R.id.timepicker);
        // Lets the wheel lay out its rows before their texts and heights are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
        int first = -1, row = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            String t = ((TextView) rows.getChildAt(i)).getText().toString();
            // first keeps the index of the first non-empty row, which the scroll offset is
            // measured from. row keeps the last row whose text equals name.
            first = first < 0 && !t.isEmpty() ? i : first;
            row = t.equals(name) ? i : row;
        }
        // Scrolls by whole row heights: with the first named row at child 2 and the target at
        // child 5, the wheel moves three rows. If name is not found, row stays -1.
        wheel.scrollTo(0, (row - first) * rows.getChildAt(0).getHeight());
        // Calling startScrollCheck and then idling a second lets the wheel settle on the scrolled
        // row and report it.
        wheel.startScrollCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view and lets the tap's posted work run (ButterKnife reopens its click debounce so). */
    static List<String> carNumbers(TimeRentSearchResultActivity result) {
        List<String> numbers = new ArrayList<>();
        // getAllData yields plain Objects, so each is cast to UnitCarsBean to read its plate
        // number.
        for (Object car : result.adapter.getAllData()) {
            numbers.add(((UnitCarsBean) car).getCarno());
        }
        return numbers;
    }

    @Test
    public void searchWithPickedOutletsStartAndDurationListsTheFreeCars() {
        signIn("13800000001", "abc123");
        TimeRentActivity a = open(TimeRentActivity.createIntent());
        assertEquals("国贸网点", text(a, R.id.txt_outlets_take));
        assertEquals("国贸网点", text(a, R.id.txt_outlets_ret));
        waitFor(() -> GlobalContext.getInstance().getBanners() != null);

        tap(a.findViewById(R.id.txt_outlets_ret));
        Dialog ret = dialogAfter(null);
        pick(ret, "中关村网点");
        ret.findViewById(R.id.btn_dialog_sure).performClick();
        assertEquals("中关村网点", text(a, R.id.txt_outlets_ret));

        tap(a.findViewById(R.id.unit_start_time));
        Dialog start = dialogAfter(ret);
        // Confirming the start dialog unchanged keeps the default start, which gives the default
        // two-hour total.
        start.findViewById(R.id.btn_dialog_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2小时", text(a, R.id.rent_total));

        tap(a.findViewById(R.id.unit_dur));
        Dialog dur = dialogAfter(start);
        dur.findViewById(R.id.radio_48h).performClick();
        dur.findViewById(R.id.btn_dialog_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar end = (Calendar) a.startCalendar.clone();
        // The 48h radio is expected to set an end 24 hours after the start, so the expected text
        // is the start plus 24 hours.
        end.add(Calendar.HOUR_OF_DAY, 24);
        assertEquals(DateTimeUtils.formatDate(end.getTime(), "MM月dd日 HH:mm"), text(a, R.id.unit_dur));
        assertEquals("24小时", text(a, R.id.rent_total));

        tap(a.findViewById(R.id.btn_submit));
        Intent search = shadowOf(a).getNextStartedActivity();
        // Pickup outlet 1 is the default and return outlet 2 is the one picked above.
        assertEquals(1, search.getLongExtra("takeOutletsId", 0));
        assertEquals(2, search.getLongExtra("retOutletsId", 0));
        TimeRentSearchResultActivity result = Robolectric.buildActivity(TimeRentSearchResultActivity.class, search).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> result.adapter != null);
        assertEquals("中关村网点", text(result, R.id.tv_end_location));
        assertEquals("24小时", text(result, R.id.tv_total));
        // Car 1 is booked within these 24 hours; car 3 stands at another outlet.
        assertTrue(carNumbers(result).contains("京A·E1002"));
        assertFalse(carNumbers(result).contains("京A·E1001"));
        assertFalse(carNumbers(result).contains("京A·E1003"));
    }

    @Test
    public void durationOptionsSetTheEndFromTheStart() {
        signIn("13800000001", "abc123");
        TimeRentActivity a = open(TimeRentActivity.createIntent());
        tap(a.findViewById(R.id.unit_dur));
        Dialog dur = dialogAfter(null);
        TextView endView = dur.findViewById(R.id.unit_end_time);
        int[] radios = {R.id.radio_1h, R.id.radio_2h, R.id.radio_12h, R.id.radio_48h};
        // Radios and hours pair by index: the 12h radio gives an end 4 hours out and the 48h radio
        // one 24 hours out.
        int[] hours = {1, 2, 4, 24};
        for (int i = 0; i < radios.length; i++) {
            dur.findViewById(radios[i]).performClick();
            Calendar end = DateTimeUtils.addTime(a.startCalendar, hours[i], DateTimeUtils.TIME_UNIT.HOURS);
            assertEquals(DateTimeUtils.formatDate(end.getTime(), "MM月dd日 HH:mm"), endView.getText().toString());
        }
        dur.findViewById(R.id.radio_2h).performClick();
        dur.findViewById(R.id.btn_dialog_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dur.isShowing());
        assertEquals("2小时", text(a, R.id.rent_total));
    }

    /** Moves the clock to a zone where the start falls at the hour, then taps night rent in the duration dialog. */
    static TimeRentActivity tapNightRentAt(int hour) {
        // utcHour is the UTC hour of the next slot the screen would offer. The offset below shifts
        // the default zone so that this same instant reads as the wanted local hour.
        int utcHour = (int) (DateTimeUtils.getNextSlotCalendar(20).getTimeInMillis() / 3600000 % 24);
        // Java's remainder can be negative, so adding 36 and taking the remainder again puts the
        // offset in -12..11. For hour 20 and utcHour 2, 18 + 36 = 54, 54 % 24 = 6, and 6 - 12 =
        // -6, so UTC-6 shows 02:00 UTC as 20:00 the day before.
        int offset = ((hour - utcHour) % 24 + 36) % 24 - 12;
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "T" + offset));
        TimeRentActivity a = open(TimeRentActivity.createIntent());
        assertEquals(hour, a.startCalendar.get(Calendar.HOUR_OF_DAY));
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a.findViewById(R.id.unit_dur));
        dialogAfter(before).findViewById(R.id.radio_24h).performClick();
        return a;
    }

    static void shownEnd(Calendar expected) {
        assertEquals(DateTimeUtils.formatDate(expected.getTime(), "MM月dd日 HH:mm"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.unit_end_time)).getText().toString());
    }

    @Test
    public void nightRentEndsNextMorningAndIsRefusedByDay() {
        signIn("13800000001", "abc123");
        // The default zone is saved before tapNightRentAt changes it and is put back in finally,
        // so a failed assertion cannot leave the shifted zone for later tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            // A night rent starting at 20:00 must end 12 hours later on the hour, that is 08:00
            // the next morning.
            Calendar end = DateTimeUtils.addTime(tapNightRentAt(20).startCalendar, 12, DateTimeUtils.TIME_UNIT.HOURS);
            end.set(Calendar.MINUTE, 0);
            shownEnd(end);
            // Starting at 03:00, the end is five hours later, again 08:00 on the hour.
            Calendar morning = DateTimeUtils.addTime(tapNightRentAt(3).startCalendar, 5, DateTimeUtils.TIME_UNIT.HOURS);
            morning.set(Calendar.MINUTE, 0);
            shownEnd(morning);
            TimeRentActivity day = tapNightRentAt(12);
            // At noon the choice is refused with a toast, and the dialog keeps the end the
            // activity already had.
            waitFor(() -> "未到夜租时间，请于17:00后选择".equals(ShadowToast.getTextOfLatestToast()));
            shownEnd(day.endCalendar);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void timesFromTheIntentAreFixedAndAPastStartIsRefused() {
        signIn("13800000001", "abc123");
        Intent intent = TimeRentActivity.createIntent()
                .putExtra("startTime", "2020-03-01 10:00").putExtra("finishTime", "2020-03-02 12:20");
        TimeRentActivity a = open(intent);
        assertEquals("03月01日 10:00", text(a, R.id.unit_start_time));
        // From 10:00 one day to 12:20 the next is 26 hours 20 minutes. The exact 48-hour span
        // below shows no minutes part.
        assertEquals("26小时20分", text(a, R.id.rent_total));
        assertEquals("48小时", text(open(TimeRentActivity.createIntent().putExtra("startTime", "2020-03-01 10:00")
                .putExtra("finishTime", "2020-03-03 10:00")), R.id.rent_total));
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a.findViewById(R.id.unit_start_time));
        tap(a.findViewById(R.id.unit_dur));
        // With both times fixed by the intent, neither picker opens, so the latest dialog is still
        // the one from before.
        assertSame(before, ShadowDialog.getLatestDialog());
        tap(a.findViewById(R.id.btn_submit));
        waitFor(() -> "订单时间已过，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The start passed in lies in the past, so submit shows the refusal toast and starts no
        // search.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
