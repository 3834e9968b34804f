/*
 * Robolectric tests for the invoice list, whose tabs are fragments, each holding its own
 * pull-to-refresh list. rows finds the list inside whichever tab fragment is not hidden, so a test
 * must switch tabs before calling it. One test opens the tab for status 2 and the tab for status
 * 1, checks one row in each, and then opens the detail screen from the issued row. The other shows
 * the empty text to a member with no invoices.
 */
package com.fendatix.dk.ui.user;

import static com.fendatix.dk.ui.user.InvoiceActivityTest.click;
import static com.fendatix.dk.ui.user.InvoiceActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.InvoiceResult;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InvoiceListActivityTest extends AppTestBase {

    /** The list of the tab fragment shown now. */
    static ListView rows(InvoiceListActivity activity) {
        // This returns the first fragment that is not hidden, which assumes the tabs are shown and
        // hidden rather than replaced. If every tab is hidden, the AssertionError fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // The fragment's root view holds the PullToRefreshListView. Its inner ListView is
                // the one that holds the adapter.
                return ((PullToRefreshListView) f.getView().findViewById(R.id.base_pull_refresh_list)).getRefreshableView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void tabsListTheInvoicesByStatusAndARowOpensItsDetail() {
        signIn("13800000001", "abc123");
        InvoiceListActivity activity = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        // This tab is expected to list the status 2 invoices, and tab_message_system the status 1
        // ones, as the item checks below show.
        click(activity, R.id.tab_message_broadcast);
        idle(600);
        ListView issued = rows(activity);
        waitFor(() -> issued.getAdapter() != null && issued.getAdapter().getCount() == 1);
        InvoiceResult row = (InvoiceResult) issued.getAdapter().getItem(0);
        assertEquals(2, row.getCsiStatus());
        View item = issued.getAdapter().getView(0, null, issued);
        assertEquals("示例科技有限公司", ((TextView) item.findViewById(R.id.tv_content)).getText().toString());
        // The amount uses Java's default double text after the currency sign, so 300 shows as
        // "￥300.0".
        assertEquals("￥300.0", ((TextView) item.findViewById(R.id.tv_money)).getText().toString());

        click(activity, R.id.tab_message_system);
        idle(600);
        ListView checked = rows(activity);
        waitFor(() -> checked.getAdapter() != null && checked.getAdapter().getCount() == 1);
        assertEquals(1, ((InvoiceResult) checked.getAdapter().getItem(0)).getCsiStatus());

        // issued still refers to the first tab's list, which is hidden by now. performItemClick
        // still calls its listener, with position 0 and id 0.
        issued.performItemClick(item, 0, 0);
        // This takes the detail intent that Robolectric recorded, and it is then used to build the
        // detail screen directly.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        InvoiceDetailActivity screen = Robolectric.buildActivity(InvoiceDetailActivity.class, detail).setup().get();
        assertEquals("已开票", text(screen, R.id.tv_state));
        assertEquals("公司", text(screen, R.id.tv_type));
        assertEquals("租车费用", text(screen, R.id.tv_content));
        assertEquals("示例科技有限公司", text(screen, R.id.tv_name));
        // The same double formatting gives "300.0" here, followed by a space and the unit.
        assertEquals("300.0 元", text(screen, R.id.tv_money));
        assertEquals("快递", text(screen, R.id.tv_send_way));
        assertEquals("北京", text(screen, R.id.tv_city));
        assertEquals("北京市朝阳区建国路88号", text(screen, R.id.tv_address));
    }

    @Test
    public void aMemberWithoutInvoicesSeesTheEmptyText() {
        signIn("13800000002", "abc234");
        InvoiceListActivity activity = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        idle(600);
        ListView pending = rows(activity);
        waitFor(() -> pending.getAdapter() != null);
        assertEquals(0, pending.getAdapter().getCount());
        // The first fragment is taken to be the tab that opens by default, the same one rows
        // returned above. isShown is true only if the view and all its ancestors are visible.
        View tab = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(tab.findViewById(R.id.empty_layout).isShown());
        // text searches the whole activity, so it finds the first empty_text in the view tree.
        assertEquals(activity.getString(R.string.list_empty_invoice), text(activity, R.id.empty_text));
    }
}
