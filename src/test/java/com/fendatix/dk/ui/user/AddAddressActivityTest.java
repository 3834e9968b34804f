/*
 * Covers adding a postal address. The invoice form of a member with no address asks to add one,
 * the add screen saves the address on the stub server as the default, and the resumed invoice form
 * then shows it and opens the address picker. A second test submits with the required fields
 * filled one at a time, each missing field giving its own toast. It then switches the default
 * choice with the wheel dialog and checks that the saved record is not the default. Typing,
 * clicking, reading text and rolling the wheel are shared from InvoiceActivityTest.
 */
package com.fendatix.dk.ui.user;

import static com.fendatix.dk.ui.user.InvoiceActivityTest.click;
import static com.fendatix.dk.ui.user.InvoiceActivityTest.rollWheelOneRow;
import static com.fendatix.dk.ui.user.InvoiceActivityTest.text;
import static com.fendatix.dk.ui.user.InvoiceActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class AddAddressActivityTest extends AppTestBase {

    /**
     * Types all four fields every time, so an empty string clears a value left by an earlier step.
     */
    private static void fill(AddAddressActivity a, String name, String address, String postcode, String contact) {
        type(a, R.id.et_name, name);
        type(a, R.id.et_address, address);
        type(a, R.id.et_postcode, postcode);
        type(a, R.id.et_contact, contact);
    }

    @Test
    public void anAddressSavedFromTheInvoiceFormIsOfferedThere() {
        signIn("13800000003", "abc345");
        // member is the server-side id used to look up saved addresses.
        long member = server.getData().getMember("13800000003").id;
        ActivityController<InvoiceActivity> form = Robolectric.buildActivity(InvoiceActivity.class).setup();
        InvoiceActivity invoice = form.get();
        // The no-address alert appears only after the address request returns, so the test waits
        // for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有设置地址，请去添加地址", shadowOf(none).getMessage().toString());
        none.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle(10) from AppTestBase lets the start posted by the positive button run before the
        // next intent is read.
        idle(10);
        Intent next = shadowOf(invoice).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());

        // Pausing the form first and resuming it after the save mirrors returning from the add
        // screen, which is when the form reloads addresses.
        form.pause();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, next).setup().get();
        fill(add, "李娜", "上海市浦东新区世纪大道100号", "200120", "13800000003");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        List<StubData.Address> saved = server.getData().getAddresses(member);
        assertEquals(1, saved.size());
        assertEquals("200120", saved.get(0).csaPostCode);
        // The member's first address is saved as the default, matching the add screen's initial
        // default choice.
        assertTrue(saved.get(0).csaDefault);

        form.resume();
        // The address field shows the name and the address joined by a single space.
        waitFor(() -> "李娜 上海市浦东新区世纪大道100号".equals(text(invoice, R.id.dialog_address)));
        click(invoice, R.id.dialog_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("地址", ((TextView) picker.findViewById(R.id.txt_dialogTitle)).getText().toString());
        assertTrue(picker.isShowing());
    }

    @Test
    public void requiredFieldsAndTheDefaultChoiceHold() {
        signIn("13800000001", "abc123");
        long member = server.getData().getMember("13800000001").id;
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        assertEquals("是", text(add, R.id.dialog_default));
        // Each row holds name, address, postcode, contact and the expected toast. Each step fills
        // one more field, so the toast names the first field still empty.
        String[][] steps = {{"", "", "", "", "请填写名字"}, {"王强", "", "", "", "请填写地址"},
                {"王强", "广州市天河路1号", "", "", "请填写邮编"}, {"王强", "广州市天河路1号", "510000", "", "请填写手机号"}};
        for (String[] s : steps) {
            fill(add, s[0], s[1], s[2], s[3]);
            click(add, R.id.btn_submit);
            assertEquals(s[4], ShadowToast.getTextOfLatestToast());
        }
        // Counted only after the refused submits, so the size check below proves that only the
        // final submit saved.
        int before = server.getData().getAddresses(member).size();

        click(add, R.id.dialog_default);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rolling one row moves the wheel from the first choice to the second, so the default
        // field changes from 是 to 否.
        rollWheelOneRow(dialog);
        dialog.findViewById(R.id.btn_dialog_sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("否", text(add, R.id.dialog_default));

        fill(add, "王强", "广州市天河路1号", "510000", "13900000000");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        List<StubData.Address> saved = server.getData().getAddresses(member);
        assertEquals(before + 1, saved.size());
        StubData.Address added = saved.get(saved.size() - 1);
        assertEquals("王强", added.csaName);
        assertFalse(added.csaDefault);
    }
}
