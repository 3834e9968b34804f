/*
 * Exercises the rows of the about screen. Help and agreement open BaseWebActivity with a title and
 * HTML content, the contact row starts a dial intent for the app's number, and the update row
 * answers UmengUpdateAgent's offered update with either a toast alone or a toast and a dialog.
 * offerNoUpdate resets the agent after each test so an offered update never carries into the next
 * one. Rows are found by child position, so changing their order in the layout breaks these tests.
 */
package com.fendatix.dk.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.BaseWebActivity;
import com.sgcc.evs.ego.R;
import com.umeng.update.UmengUpdateAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingAboutActivityTest extends AppTestBase {

    @After
    public void offerNoUpdate() {
        // Clears both the offered update and any listener, because the agent's state is static and
        // outlives each test.
        UmengUpdateAgent.setOfferedUpdate(null, null);
        UmengUpdateAgent.setUpdateListener(null);
    }

    private static SettingAboutActivity launch() {
        return Robolectric.buildActivity(SettingAboutActivity.class, SettingAboutActivity.getStartIntent()).setup().get();
    }

    /** Rows are separated by lines: row i is child 2i. */
    private static void clickRow(SettingAboutActivity activity, int row) {
        // For example, row 3 is child 6, with the separators at the odd positions.
        tap(((ViewGroup) activity.findViewById(R.id.settingAbout)).getChildAt(2 * row));
    }

    /**
     * Returns the intent the row starts, read through nextStarted from AppTestBase.
     */
    private static Intent nextPage(SettingAboutActivity activity, int row) {
        clickRow(activity, row);
        return nextStarted(activity);
    }

    @Test
    public void helpAndAgreementOpenTheServersPagesAndContactDials() {
        signIn("13800000002", "abc234");
        SettingAboutActivity activity = launch();
        Intent help = nextPage(activity, 0);
        assertEquals(BaseWebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("使用帮助", help.getStringExtra("title"));
        // Building the web page and checking the data it loads shows that the content extra is
        // what the page displays.
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, help).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.baseweb_webview)).getLastLoadDataWithBaseURL().data
                .contains(help.getStringExtra("content")));

        Intent license = nextPage(activity, 2);
        assertEquals(BaseWebActivity.class.getName(), license.getComponent().getClassName());
        assertEquals("用户协议", license.getStringExtra("title"));
        assertTrue(license.getStringExtra("content").contains("取还车辆"));

        Intent dial = nextPage(activity, 3);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data must equal the app_mobile string exactly, so that string must hold the
        // full URI.
        assertEquals(activity.getString(R.string.app_mobile), dial.getData().toString());
    }

    @Test
    public void updateRowFollowsTheUpdateServicesAnswer() {
        SettingAboutActivity activity = launch();
        // No update is offered here, because offerNoUpdate reset the agent after the last test.
        // The row must therefore only toast and show no alert dialog.
        clickRow(activity, 1);
        toast("已是最新版本！");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With an update offered, the same row must toast and show an alert dialog.
        UmengUpdateAgent.setOfferedUpdate("9.9.9", "http://127.0.0.1/app.apk");
        clickRow(activity, 1);
        toast("发现最新版本！");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
