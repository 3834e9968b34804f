/*
 * Opens the time-rent result list for a one-hour window and checks which cars the stub server
 * lists for each outlet. search is also the entry point the booking tests use to reach the list.
 * It waits until the first page has produced an adapter. The tests cover the empty-list text and
 * how the take and return outlet ids filter cars.
 */
package com.fendatix.dk.ui.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class TimeRentSearchResultActivityTest extends AppTestBase {

    /** Opens the result list for an hour from the next 20-minute step and waits for its first page. */
    static TimeRentSearchResultActivity search(long take, long ret, String takeName, String retName) {
        Calendar start = DateTimeUtils.getNextSlotCalendar(20);
        Calendar end = DateTimeUtils.addTime(start, 1, DateTimeUtils.TIME_UNIT.HOURS);
        Intent intent = TimeRentSearchResultActivity.createIntent(null, null, take, ret, "1小时", takeName, retName, start, end);
        TimeRentSearchResultActivity result = Robolectric.buildActivity(TimeRentSearchResultActivity.class, intent).setup().get();
        // Advancing the main looper by a second lets posted loading work run before the test
        // starts polling.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The adapter is created only once the first page arrives, so a non-null adapter means the
        // list is loaded.
        waitFor(() -> result.adapter != null);
        return result;
    }

    @Test
    public void anOutletWithoutFreeCarsShowsTheEmptyText() {
        signIn("13800000001", "abc123");
        TimeRentSearchResultActivity result = search(3, 3, "望京网点", "望京网点");
        // Outlet 3 has no free car in this window in the stub data, so the adapter is empty and
        // the empty layout shows the list's empty text.
        assertEquals(0, result.adapter.getAllData().size());
        assertEquals(View.VISIBLE, result.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(result.getString(R.string.list_empty_unitcars),
                ((TextView) result.findViewById(R.id.empty_text)).getText().toString());
        assertEquals("望京网点", ((TextView) result.findViewById(R.id.tv_start_location)).getText().toString());
    }

    @Test
    public void outletIdsFilterOnlyAsAPair() {
        signIn("13800000001", "abc123");
        // Without a return outlet no outlet is sent, so the cars of every outlet are listed.
        assertTrue(TimeRentActivityTest.carNumbers(search(3, 0, "望京网点", null)).contains("京A·E1003"));
        // With a matching pair the car appears at outlet 2 but not at outlet 1, so the filter
        // applies once both ids are set.
        assertTrue(TimeRentActivityTest.carNumbers(search(2, 2, "中关村网点", "中关村网点")).contains("京A·E1003"));
        assertFalse(TimeRentActivityTest.carNumbers(search(1, 1, "国贸网点", "国贸网点")).contains("京A·E1003"));
    }
}
