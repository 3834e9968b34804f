/*
 * Checks that the approval tab of the message list shows the signed-in member's server messages
 * newest first, up to one page. The system and broadcast tabs must show the empty-list text.
 * Expected rows come straight from the stub data, sorted the same way the screen shows them.
 */
package com.fendatix.dk.ui.home;

import static com.fendatix.dk.ui.home.OrderListActivityTest.loadedList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.MessageBean;
import com.sgcc.evs.ego.R;

import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubData;

public class MessageListActivityTest extends AppTestBase {

    static MessageListActivity open() {
        return Robolectric.buildActivity(MessageListActivity.class, MessageListActivity.newIntent()).setup().get();
    }

    @Test
    public void theApprovalTabListsTheMembersMessagesAndTheOtherTabsShowTheEmptyText() {
        signIn("13800000002", "abc234");
        List<StubData.Message> mine = server.getData().getMessages(server.getData().getMember("13800000002").id);
        mine.sort(Comparator.comparingLong((StubData.Message m) -> m.addTime).reversed());
        MessageListActivity activity = open();
        ListView list = loadedList(activity);
        // One page holds at most ten rows: 14 stored messages give 10 rows, and 3 give 3.
        assertEquals(Math.min(10, mine.size()), list.getAdapter().getCount());
        MessageBean first = (MessageBean) list.getAdapter().getItem(0);
        assertEquals(mine.get(0).id, first.getId());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(mine.get(0).title, ((TextView) row.findViewById(R.id.msg_title)).getText().toString());
        assertEquals(mine.get(0).content, ((TextView) row.findViewById(R.id.msg_content)).getText().toString());

        for (int tab : new int[]{R.id.tab_message_system, R.id.tab_message_broadcast}) {
            tap(activity.findViewById(tab));
            // Idles so the tab switch and any loading settle before the check.
            idle(10);
            // Only the fragment that is not hidden belongs to the tapped tab; get() throws if
            // every fragment is hidden.
            View shown = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> !f.isHidden()).findFirst().get().getView();
            assertTrue(shown.findViewById(R.id.empty_layout).isShown());
            assertEquals(activity.getString(R.string.list_empty_msg),
                    ((TextView) shown.findViewById(R.id.empty_text)).getText().toString());
        }
    }
}
