/*
 * Robolectric tests for the invoice application form, together with helpers (click, text) that
 * InvoiceListActivityTest imports. The main path starts on the invoice list, whose help button
 * launches the form for a result. openLoaded waits for the default city and address, the city
 * wheel is rolled one row, the fields are filled and submitted, and the invoice stored by the stub
 * server is then checked field by field. The result is then handed back to the list by hand so it
 * reloads with one more row. The second test walks through the form's checks in order and ends
 * with a refusal by the server.
 */
package com.fendatix.dk.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.ui.widget.BaseWheelView;
import com.sgcc.evs.ego.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class InvoiceActivityTest extends AppTestBase {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and lets butterknife's debouncing listener take the next click. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(10);
    }

    /** Rolls the wheel of the dialog shown now on by one row and lets it settle there. */
    static void rollWheelOneRow(Dialog dialog) {
        // Idling first lets the dialog lay out its wheel, so the row height read below is not
        // zero.
        idle(100);
        BaseWheelView wheel = dialog.findViewById(R.id.timepicker);
        // The scroll is exactly one row's height, taken from the first child of the wheel's inner
        // layout. An ACTION_UP at (0, 0) then follows as if a finger had lifted, and idle(200)
        // gives the wheel time to come to rest.
        wheel.scrollTo(0, ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(200);
    }

    static InvoiceActivity openLoaded(Intent intent) {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
        // Both labels must leave their placeholder texts, which shows the default city and address
        // have loaded.
        waitFor(() -> !text(activity, R.id.dialog_city).equals("请选择城市")
                && !text(activity, R.id.dialog_address).equals("请选择地址"));
        return activity;
    }

    @Test
    public void applyFromTheListStoresTheInvoiceAndTheListShowsIt() {
        signIn("13800000001", "abc123");
        long member = server.getData().getMember("13800000001").id;
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        idle(600);
        ListView rows = InvoiceListActivityTest.rows(list);
        waitFor(() -> rows.getAdapter() != null);
        // The list's starting row count, used in the last check to see exactly one new row.
        int before = rows.getAdapter().getCount();

        click(list, R.id.tv_help);
        // The recorded intent is used twice: to build the form here, and later to send the form's
        // result back to the list.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(InvoiceActivity.class.getName(), started.intent.getComponent().getClassName());
        InvoiceActivity activity = openLoaded(started.intent);
        assertEquals("北京", text(activity, R.id.dialog_city));
        assertEquals("张伟 北京市朝阳区建国路88号", text(activity, R.id.dialog_address));
        click(activity, R.id.dialog_city);
        Dialog cities = ShadowDialog.getLatestDialog();
        rollWheelOneRow(cities);
        cities.findViewById(R.id.btn_dialog_sure).performClick();
        // Rolling down one row from the default first city is expected to select the second city.
        assertEquals("上海", text(activity, R.id.dialog_city));
        type(activity, R.id.et_name, "申请科技有限公司");
        type(activity, R.id.et_number, "911101050001");
        type(activity, R.id.et_invoice, "88");
        // The second radio button of each group is expected to be stored as 1 in csiType and
        // csiSendType.
        click(activity, R.id.rb_type_two);
        click(activity, R.id.rb_way_two);
        click(activity, R.id.btn_submit);
        waitFor(activity::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        List<StubData.Invoice> invoices = server.getData().getInvoices(member);
        // The invoice just submitted is taken to be the last one in the member's list.
        StubData.Invoice inv = invoices.get(invoices.size() - 1);
        assertEquals("申请科技有限公司", inv.csiTitle);
        assertEquals("911101050001", inv.csiTariffNo);
        assertEquals(88.0, inv.csiMoney, 0.001);
        assertEquals("上海", inv.csiHost);
        // The stored address is only the address part of the label checked above, without the
        // recipient prefix in front of it.
        assertEquals("北京市朝阳区建国路88号", inv.csiAddress);
        assertEquals(1, inv.csiType);
        assertEquals(1, inv.csiSendType);
        // A new invoice is stored with status 0.
        assertEquals(0, inv.csiStatus);

        // Robolectric does not pass results between the two activities by itself. receiveResult
        // gives the list the form's result intent with RESULT_OK, and the list must then reload
        // and show one more row.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        waitFor(() -> rows.getAdapter().getCount() == before + 1);
    }

    @Test
    public void badFieldsAreRefusedBeforeAndByTheServer() {
        signIn("13800000001", "abc123");
        long member = server.getData().getMember("13800000001").id;
        int before = server.getData().getInvoices(member).size();
        InvoiceActivity activity = openLoaded(InvoiceActivity.createIntent());
        // The checks run in a fixed order: title, then tax number digits, then amount present,
        // then amount digits. Each toast names the first field that fails.
        click(activity, R.id.btn_submit);
        assertEquals("请输入抬头名称", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_name, "个人");
        type(activity, R.id.et_number, "12ab");
        click(activity, R.id.btn_submit);
        assertEquals("税号必须是数字", ShadowToast.getTextOfLatestToast());
        // A cleared tax number passes, since the next refusal is about the amount, so the tax
        // number is optional as long as it holds only digits.
        type(activity, R.id.et_number, "");
        click(activity, R.id.btn_submit);
        assertEquals("请输入开票额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_invoice, "12.5");
        click(activity, R.id.btn_submit);
        // "12.5" is refused as not being a number, so only whole numbers of digits pass.
        assertEquals("开票额必须是数字", ShadowToast.getTextOfLatestToast());

        // "0" passes every check on the form, so this refusal must come from the server. The
        // unchanged invoice count shows nothing was stored.
        type(activity, R.id.et_invoice, "0");
        click(activity, R.id.btn_submit);
        waitFor(() -> "提交失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(before, server.getData().getInvoices(member).size());
    }
}
