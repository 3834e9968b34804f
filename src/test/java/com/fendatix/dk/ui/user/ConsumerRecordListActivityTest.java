/*
 * Robolectric tests for the record list screen. Each test signs in a stub-server member and opens
 * the screen through open, which builds the activity from the type intent and moves the main
 * looper past the delayed first load. The tests then work out the expected rows from StubData and
 * compare them with the adapter, the title text and the first row's views. Two more tests check
 * the title bar's size and place, and the empty text shown when a member has no records.
 */
package com.fendatix.dk.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubData;

public class ConsumerRecordListActivityTest extends AppTestBase {

    /** The list starts loading half a second after it opens. */
    private static ConsumerRecordListActivity open(int type) {
        // setup() runs the activity through create, start and resume, so its views exist. Idling
        // the paused main looper for 600 ms gets past the 500 ms delay noted above, so the load is
        // under way before any test waits on the adapter.
        ConsumerRecordListActivity activity = Robolectric.buildActivity(ConsumerRecordListActivity.class,
                ConsumerRecordListActivity.createIntent(type)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    /** The title bar's text is its second child. */
    static String title(android.app.Activity activity) {
        // Child 0 of the bar is the back text that the layout test checks, and child 1 is the
        // title.
        return ((TextView) ((CustomTitleView) activity.findViewById(R.id.view_title)).getChildAt(1)).getText().toString();
    }

    @Test
    public void eachTypeListsTheMembersRecords() {
        signIn("13800000001", "abc123");
        StubData data = server.getData();
        long id = data.getMember("13800000001").id;
        // Both types are covered: each pass keeps only that type's records and sorts them newest
        // first, because row 0 is expected to show the newest record.
        for (int type = 0; type <= 1; type++) {
            int t = type;
            List<StubData.Record> mine = data.getRecords(id).stream().filter(r -> r.type == t)
                    .sorted(Comparator.comparingLong((StubData.Record r) -> r.addTime).reversed()).collect(Collectors.toList());
            // This gives the newest record a fixed local time, so the time text expected at the
            // end of the loop is known. It goes through the system zone, so that text is the same
            // wall-clock time with the seconds dropped. The check relies on this edited record
            // being the one the screen lists.
            mine.get(0).addTime = LocalDateTime.of(2030, 1, 2, 8, 41, 7).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            ConsumerRecordListActivity activity = open(type);
            waitFor(() -> activity.adapter != null);
            assertEquals(type == 0 ? "余额明细" : "现金券明细", title(activity));
            // The first page holds at most 10 rows: 3 matching records give 3 rows, and 25 give
            // 10.
            assertEquals(Math.min(10, mine.size()), activity.adapter.getCount());
            ListView list = activity.getListView().getRefreshableView();
            // With a null convertView the adapter inflates a fresh row, so this check does not
            // depend on the ListView having laid out its children.
            View row = activity.adapter.getView(0, null, list);
            assertEquals(mine.get(0).subjectName, ((TextView) row.findViewById(R.id.consumer_subject)).getText().toString());
            assertEquals("2030/01/02 08:41", ((TextView) row.findViewById(R.id.consumer_add)).getText().toString());
        }
    }

    /** The bar is 48 dp high with its back button named, and leaves the window below it to the list. */
    @Test
    public void titleBarLeavesTheWindowBelowItToTheList() {
        signIn("13800000001", "abc123");
        ConsumerRecordListActivity activity = open(0);
        CustomTitleView bar = activity.findViewById(R.id.view_title);
        // 48 dp is converted with the display density and rounded, so at density 1.5 the bar must
        // be 72 px high.
        assertEquals(Math.round(48 * activity.getResources().getDisplayMetrics().density), bar.getHeight());
        assertEquals("返回", ((TextView) bar.getChildAt(0)).getText().toString());
        View list = activity.getListView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        assertTrue(list.getHeight() > 0);
        // The list's top in window coordinates plus its height must equal the decor view's height,
        // which means the list reaches the bottom of the window.
        assertEquals(activity.getWindow().getDecorView().getHeight(), at[1] + list.getHeight());
    }

    @Test
    public void noRecordsShowsTheEmptyText() {
        // The test relies on this member having no type 1 records in the stub data.
        signIn("13800000003", "abc345");
        ConsumerRecordListActivity activity = open(1);
        waitFor(() -> activity.adapter != null);
        assertEquals(0, activity.adapter.getCount());
        // An empty list must show the empty layout along with the consumer screen's own empty-list
        // string.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(activity.getString(R.string.list_empty_consumer),
                ((TextView) activity.findViewById(R.id.empty_text)).getText().toString());
    }
}
